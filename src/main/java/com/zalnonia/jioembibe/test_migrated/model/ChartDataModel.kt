/*
 * Bundles one chart's title, type string, axis titles and labels, legend keys, RGB colors and rows
 * of float values.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class ChartDataModel(
    var title: String,
    var type: String,
    var titleYAxis: String,
    var titleXAxis: String,
    var listKeys: ArrayList<ChartKeys>,
    var xAxisLabels: ArrayList<String>,
    var yAxisLabels: ArrayList<Int>,
    var chartData: ArrayList<ArrayList<Float>>,
    var listColor: ArrayList<ColorValues>
)
