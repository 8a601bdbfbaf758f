package app.observers2

import android.content.Context
import android.view.LayoutInflater
import kotlin.jvm.internal.Intrinsics

/**
 * The checks run in the order inflater, context, value, so the first null among them is the one
 * named in the exception.
 */
object ViewArgumentValidator {
    // Throws a NullPointerException naming the parameter when a required argument is null
    @JvmStatic
    fun validateArguments(
        inflater: LayoutInflater?, inflaterName: String, context: Context?,
        contextName: String, value: String?, valueName: String
    ) {
        Intrinsics.checkNotNullParameter(inflater, inflaterName)
        Intrinsics.checkNotNullParameter(context, contextName)
        Intrinsics.checkNotNullParameter(value, valueName)
    }
}
