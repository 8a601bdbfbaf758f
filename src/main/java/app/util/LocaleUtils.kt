package app.util

import java.util.Locale
import kotlin.jvm.internal.Intrinsics

object LocaleUtils {
    /**
     * Lower-cases [value] with the default locale; the two names are used as messages
     * for the null checks on the locale and on the result.
     */
    @JvmStatic
    fun toLowerCaseDefault(localeExpression: String?, value: String, resultExpression: String?): String {
        // The result follows the device default locale, so under Turkish "I" becomes dotless "ı".
        val locale = Locale.getDefault()
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression)
        val lowerCased = value.lowercase(locale)
        Intrinsics.checkNotNullExpressionValue(lowerCased, resultExpression)
        return lowerCased
    }
}
