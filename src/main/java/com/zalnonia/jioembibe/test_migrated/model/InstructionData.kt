/*
 * Pairs a drawable image with optional instruction text.
 */
package com.zalnonia.jioembibe.test_migrated.model

import android.graphics.drawable.Drawable

data class InstructionData(
    var image: Drawable,
    var instruction: String?
)
