/*
 * Lets pages in the monetisation web view open and close popup windows by hosting each one as a
 * full-size child WebView inside the main web view.
 */
package app.listeners

import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import com.zalnonia.jioembibe.onboarding.view.fragments.MonetisationWebViewFragment

class MonetisationChromeClient(
    private val fragment: MonetisationWebViewFragment
) : WebChromeClient() {
    override fun onCreateWindow(
        view: WebView?, isDialog: Boolean, isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        var newWebView = WebView(fragment.requireContext())
        newWebView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
        }
        // Reusing this client means popups opened from the popup, and its own close, come back
        // through these methods.
        newWebView.webChromeClient = this
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        fragment.binding.webView.addView(newWebView, params)
        (resultMsg?.obj as WebView.WebViewTransport).webView = newWebView
        resultMsg.sendToTarget()
        return true
    }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        // Only child popups are detached and destroyed; the main web view is left alone.
        if (window == null || window === fragment.binding.webView) return
        (window.parent as? ViewGroup)?.removeView(window)
        window.destroy()
    }
}
