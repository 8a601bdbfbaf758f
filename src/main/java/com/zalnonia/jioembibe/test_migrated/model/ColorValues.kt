/*
 * Holds one color as separate red, green and blue integer components.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class ColorValues(
    var redVal: Int,
    var greenVal: Int,
    var blueVal:Int
    )
