/*
 * Holds progress, a total, three numbered icon/value/text groups, a card type and a background
 * value, with data-class equality and copy.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class AttemptMetricsModel(
    var progress: Int,
    var totalCount: Int,
    var icon1: Int,
    var val1: Int,
    var text1: String,
    var icon2: Int,
    var val2: Int,
    var text2: String,
    var icon3: Int,
    var val3: Int,
    var text3: String,
    var cardType: String,
    var cardBg: Int
)
