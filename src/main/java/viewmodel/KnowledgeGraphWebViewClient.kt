package viewmodel

import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.zalnonia.jioembibe.stylekit.model.KgwidgetLang
import content.viewmodel.ContentSummaryViewModel

/**
 * The topic summary's knowledge graph: once the page has loaded, its language and the topic of the
 * summary are handed to the page's script, then its progress view is drawn.
 */
class KnowledgeGraphWebViewClient(
    private val viewModel: ContentSummaryViewModel,
    private val webView: WebView
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        val lang = KgwidgetLang()
        lang.setLocale(webView.context)
        webView.evaluateJavascript("setLangauge(${Gson().toJson(lang)})", null)
        webView.evaluateJavascript("setDataFromApi(${Gson().toJson(viewModel.content)})", null)
        webView.evaluateJavascript("javascript:handleOnViewProgress()", null)
    }
}
