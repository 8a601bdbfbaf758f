package app.click

import android.content.Context
import kotlin.jvm.internal.Intrinsics

object StringResourceUtils {
    // Throws with [resourceName] as message when [tag] is null; [fallback] is the message if the loaded string is null.
    @JvmStatic
    fun getStringResource(tag: String?, resourceName: String?, context: Context, resourceId: Int, fallback: String?): String {
        // Only tag is null-checked; its value is otherwise unused, and the returned string is
        // never null.
        Intrinsics.checkNotNullExpressionValue(tag, resourceName)
        val string = context.getString(resourceId)
        Intrinsics.checkNotNullExpressionValue(string, fallback)
        return string
    }
}
