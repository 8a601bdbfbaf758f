/*
 * Keeps every link a page follows inside the same WebView, logging each request before loading it.
 */
package app.practice.summary

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.Logger

class WebViewUrlClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Logger.log("shouldOverrideUrlLoading 1 $request")
        Logger.log("shouldOverrideUrlLoading 2 ${request?.url}")
        // Returning true stops the system from handling the navigation. A null request loads the
        // string null.
        view?.let { it.loadUrl(request?.url.toString()) }
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }
}
