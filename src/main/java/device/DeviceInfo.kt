package device

import android.content.res.Configuration
import com.zalnonia.jioembibe.common.domain.application.AppGlobals

/**
 * The device details that events and layouts read, from the application context.
 */
object DeviceInfo {
    val appVersionName: String
        get() = AppGlobals.context.packageManager
            .getPackageInfo(AppGlobals.context.packageName, 0).versionName ?: ""

    val screenResolution: String
        get() = AppGlobals.context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }

    /** The screen's diagonal in inches, to one decimal. */
    val screenSize: String
        get() = AppGlobals.context.resources.displayMetrics.let {
            val inches = Math.hypot(it.widthPixels / it.xdpi.toDouble(), it.heightPixels / it.ydpi.toDouble())
            String.format(java.util.Locale.US, "%.1f", inches)
        }

    val isTablet: Boolean
        get() = (AppGlobals.context.resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
