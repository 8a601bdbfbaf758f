/*
 * Builds a Configuration whose locale and layout direction come from the given Locale. The class
 * cannot be built from outside, so its companion function is the usable entry point.
 */
package com.zalnonia.core.utils

import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper protected constructor() : ContextWrapper(null) {
    companion object {
        fun createConfiguration(locale: Locale): Configuration {
            val config = Configuration()
            config.setLayoutDirection(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                config.setLocale(locale)
                val localeList = LocaleList(locale)
                // Side effect: this replaces the process-wide default LocaleList, not just the
                // returned configuration.
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)
            } else {
                config.setLocale(locale)
            }
            return config
        }
    }
}
