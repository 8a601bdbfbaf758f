package app.achieve.ui

import android.text.SpannableString
import kotlin.jvm.internal.Intrinsics

object SpannableFactory {
    @JvmStatic
    fun create(
        primaryColor: String?,
        secondaryColor: String,
        textValue: String
    ): SpannableString {
        // This throws when secondaryColor is null. The colours are never applied to the returned
        // text.
        Intrinsics.checkNotNullParameter(secondaryColor, "secondaryColor")
        return SpannableString(textValue)
    }
}
