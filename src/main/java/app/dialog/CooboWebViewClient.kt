/*
 * Watches the Coobo web view. A loaded resource whose URL contains learnhub.example sets the
 * activity's webViewPausable, each finished page calls onPlayerReady, and any SSL error cancels
 * the load.
 */
package app.dialog

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalnonia.jioembibe.stylekit.view.CooboActivity

class CooboWebViewClient(private val activity: CooboActivity) : WebViewClient() {

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        if(url?.contains("learnhub.example") == true){
            activity.webViewPausable = true
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.onPlayerReady()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) = handler.cancel()
}
