/*
 * Pairs an Int color value with a name for one chart key.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class ChartKeys(
    var keyColor: Int,
    var keyName: String
)
