/*
 * Reports device traits as display strings: total RAM rounded up to whole gigabytes, a tablet or
 * mobile label, and the window size in pixels. Every call reads system services through
 * AppGlobals.context, so that context must already be set.
 */
package com.zalnonia.jioembibe.stylekit.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import kotlin.math.ceil

object DeviceInfo {

    fun getTotalMemory(): String {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = AppGlobals.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        // totalMem is in bytes, so dividing by 1024³ yields gigabytes. For example, 3.6 GB ceils
        // to 4.0, which renders as "4.0 GB" because ceil returns a Double.
        val availableMegs = mi.totalMem.toDouble() / (1024 * 1024 * 1024)
        return "${ceil(availableMegs)} GB"
    }

    fun getDeviceType(): String {
        return when {
            Utils.helper.isTablet() -> "Tablet"
            else -> "Mobile"
        }
    }

    fun getScreenSize(): String {
        val mDisplayMetrics = DisplayMetrics()

        val wm = AppGlobals.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        fun getValue(): String {
            // From API 30 the size comes from the current window bounds; earlier versions fill
            // DisplayMetrics from the default display. Both paths format it as width x height,
            // e.g. "1080x2340".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds: Rect = wm.currentWindowMetrics.bounds
                return "${bounds.width()}x${bounds.height()}"
            }
            wm.defaultDisplay
                .getMetrics(mDisplayMetrics)
            return "${mDisplayMetrics.widthPixels}x${mDisplayMetrics.heightPixels}"
        }

        return getValue()
    }
}
