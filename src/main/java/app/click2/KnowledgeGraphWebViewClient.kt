/*
 * Feeds data into the knowledge graph page once it has loaded. When the page finishes, it
 * serialises a KgwidgetLang set from the WebView's context to JSON with Gson. It then calls three
 * page functions in order: first the language, then the fragment's apiData, then a progress
 * handler.
 */
package app.click2

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalnonia.jioembibe.stylekit.model.KgwidgetLang
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView
import com.google.gson.Gson

class KnowledgeGraphWebViewClient(
    private val webView: LocaleSafeWebView,
    private val fragment: ImmersiveFullDialogFragment
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    /**
     * The scripts run only after loading finishes, because the page functions they call do not
     * exist before that.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        val lang = KgwidgetLang()
        lang.setLocale(webView.context)
        val gson = Gson()
        val myJson = gson.toJson(lang)
        // The JSON object is inserted directly as the function's argument.
        webView.evaluateJavascript("setLangauge($myJson)", null)
        // Reads apiData at this moment, so a value set on the fragment after the page finishes is
        // not sent.
        webView.evaluateJavascript("setDataFromApi(${fragment.apiData})", null)
        webView.evaluateJavascript("javascript:handleOnViewProgress()", null)
    }
}
