package jsbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The object the light-mode test question's page reaches as "CommonAndroidAPI": the page's
 * answers, events and load notice go to the question screen. Calls come on the WebView's bridge
 * thread; those that show something are handed to the main thread.
 */
class JavascriptBridge(private val listener: JavascriptBridgeListener) {
    private val main = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun selectAnswer(answer: String?) = listener.onAnswerSelected(answer)

    @JavascriptInterface
    fun deselectAnswer(answer: String?) = listener.onAnswerDeselected(answer)

    @JavascriptInterface
    fun getAnswer(): String = listener.getSavedAnswer()

    @JavascriptInterface
    fun setComponentLoaded() {
        main.post { listener.setComponentLoaded() }
    }

    @JavascriptInterface
    fun sendEvent(eventInfo: String?) = listener.handleWebEvent(eventInfo)

    @JavascriptInterface
    fun trackAnswer(answer: String?) = listener.trackAnswerSelected(answer)

    @JavascriptInterface
    fun showLimitCrossedDialog() {
        main.post { listener.showQuestionLimitDialog() }
    }

    interface JavascriptBridgeListener {
        val analyticsSource: String
        val trackingName: String
        val analyticsSection: String
        val analyticsFeature: String
        val analyticsCategory: String
        val analyticsLabel: String
        fun getScreenName(): String
        fun getTrackingValue(label: String): String
        fun getTrackingLabel(label: String): String
        fun getTrackingCount(): Int
        fun getAnalyticsScreen(): String
        fun onTrackingEvent(label: String)
        fun showQuestionLimitDialog()
        fun setComponentLoaded()
        fun handleWebEvent(eventInfo: String?)
        fun getSavedAnswer(): String
        fun onAnswerDeselected(input: String?)
        fun onAnswerSelected(answer: String?)
        fun trackAnswerSelected(answer: String?)
    }
}
