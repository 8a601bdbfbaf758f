package com.zalnonia.jioembibe.stylekit.view

import android.webkit.WebViewClient

/**
 * The live class page's client: pages and links load inside the activity's WebView.
 */
class LiveClassWebViewClient : WebViewClient()
