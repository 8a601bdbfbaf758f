package com.zalnonia.jioembibe.onboarding.view

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.zalnonia.core.utils.LocaleHelper
import app.config.AppConfig

/**
 * The homework sign-in screens' terms view: the terms and conditions page (isTerms) or the privacy
 * policy, the pages TermsAndConditionFragment shows; Back closes it through onBack.
 */
@Composable
fun TermsCondition(isTerms: Boolean, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl(
                    if (isTerms) "${AppConfig.assetsBaseUrl}production/web-assets/static_html/terms_conditions/" +
                        LocaleHelper.getLocaleCode() + "/terms_conditions.html"
                    else "${AppConfig.assetsBaseUrl}mobile-application-files/privacy-policies/mobile_app_privacy_policy.html?app_name=Zalnonia"
                )
            }
        }
    )
}
