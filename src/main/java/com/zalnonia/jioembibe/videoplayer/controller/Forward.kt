package com.zalnonia.jioembibe.videoplayer.controller

import android.content.Context
import android.util.AttributeSet

/**
 * The player's skip-forward control: the Rewind control drawn mirrored, so its arc and arrows
 * turn the other way.
 */
class Forward @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Rewind(context, attrs) {
    init {
        scaleX = -1f
    }

    companion object {
        const val UNSET = 0
    }
}
