package app.test2

import android.webkit.WebView
import app.base.BaseFragment
import app.gesture.CustomWebViewClient

/**
 * The web view client of a test's question and paper pages: links stay inside the web view, and a
 * finished page dismisses the loader of the screen that shows it.
 */
class QuestionWebViewClient(private val fragment: BaseFragment<*, *>? = null) : CustomWebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        fragment?.lifecycleHelper?.dismissDialog()
        super.onPageFinished(view, url)
    }
}
