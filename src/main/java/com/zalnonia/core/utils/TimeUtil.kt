package com.zalnonia.core.utils

import com.instacart.library.truetime.TrueTime

class TimeUtil {
    // TrueTime's synced time, or the device clock while TrueTime is not initialised
    fun getTrueTime(): Long = try {
        TrueTime.now().time
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
}
