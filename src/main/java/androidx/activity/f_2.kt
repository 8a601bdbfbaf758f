package androidx.activity

import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Intrinsics

object f_2 {
    /**
     * Checks that [activity1] is not null, reporting [paramName] otherwise, and returns empty display metrics.
     */
    @JvmStatic
    public fun a(activity1: FragmentActivity?, paramName: String?): DisplayMetrics {
        // Throws NullPointerException naming paramName when activity1 is null. The returned
        // metrics are unfilled.
        Intrinsics.checkNotNullParameter(activity1, paramName)
        return DisplayMetrics()
    }
}
