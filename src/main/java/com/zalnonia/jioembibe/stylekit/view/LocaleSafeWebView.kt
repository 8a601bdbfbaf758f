/*
 * When the WebView is constructed, it applies the language from LocaleHelper as the JVM default
 * locale and to the resources of the view's context. It also applies it to the application
 * context's resources when that is a different object.
 */
package com.zalnonia.jioembibe.stylekit.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.webkit.WebView
import com.zalnonia.core.utils.LocaleHelper
import java.util.Locale

class LocaleSafeWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    init {

        val context = this.context
        // Built from a language code only, so the locale carries no country.
        val locale = Locale(LocaleHelper.currentLanguage())
        Locale.setDefault(locale)
        val remoteconfiguration = Configuration()
        remoteconfiguration.setLocale(locale)
        context.resources.updateConfiguration(
            remoteconfiguration,
            context.resources.displayMetrics
        )
        // Avoids updating the same resources twice when the view was inflated with the application
        // context.
        if (context != context.applicationContext) {
            val resources: Resources = context.applicationContext.resources
            resources.updateConfiguration(
                remoteconfiguration,
                resources.displayMetrics
            )
        }
    }

}
