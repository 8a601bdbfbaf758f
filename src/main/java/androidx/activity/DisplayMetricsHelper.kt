package androidx.activity

import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Intrinsics

object DisplayMetricsHelper {
    /**
     * Checks that [activity] is not null, reporting [paramName] otherwise, and returns empty display metrics.
     */
    @JvmStatic
    public fun newDisplayMetrics(activity: FragmentActivity?, paramName: String?): DisplayMetrics {
        // Throws NullPointerException naming paramName when activity is null. The returned
        // metrics are unfilled.
        Intrinsics.checkNotNullParameter(activity, paramName)
        return DisplayMetrics()
    }
}
