/*
 * Lays out a full-screen Compose column with an optional top app bar above an embedded Android
 * WebView. The WebView loads a static HTML page from the configured assets host, picked by locale
 * code. The caller owns showHeader and the back action, and nothing else is held here. The URL is
 * set only in the AndroidView factory, which runs when the view is created, so a later locale
 * change does not reload the page.
 */
package com.zalnonia.jioembibe.onboarding.view

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.config.AppConfig
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R

/**
 * The terms and conditions page that TermsAndConditionFragment shows, for the homework dashboard:
 * a WebView on the page of the user's locale, under a bar whose back arrow calls onBack when
 * showHeader is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TermsAndConditionScreen(showHeader: Boolean, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        // With showHeader false there is no bar and so no on-screen back arrow, and the WebView
        // takes the whole column.
        if (showHeader) {
            TopAppBar(
                title = { Text(stringResource(R.string.terms_and_conditions)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) } }
            )
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // JavaScript and DOM storage are set before loadUrl, so the page has them from
                    // its first load.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // The URL is the assets base, the fixed path, the locale code and the file
                    // name; with a locale code of "en" it ends in
                    // "terms_conditions/en/terms_conditions.html".
                    loadUrl("${AppConfig.assetsBaseUrl}production/web-assets/static_html/terms_conditions/"
                        .plus(LocaleHelper.getLocaleCode())
                        .plus("/terms_conditions.html"))
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
