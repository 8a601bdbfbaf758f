package mi

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The object a test question's page reaches as "CommonAndroidAPI": the page's answers, events and
 * load notice go to the question screen. Calls come on the WebView's bridge thread; those that show
 * something are handed to the main thread.
 */
class JavascriptBridge(private val listener: JavascriptBridgeListener) {
    private val main = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun selectAnswer(value: String?) = listener.selectAnswer(value)

    @JavascriptInterface
    fun deselectAnswer(value: String?) = listener.onAnswerDeselected(value)

    @JavascriptInterface
    fun getAnswer(): String = listener.getInitialAnswer()

    @JavascriptInterface
    fun setComponentLoaded() = listener.onComponentLoaded()

    @JavascriptInterface
    fun notify(value: String?) = listener.onNotified(value)

    @JavascriptInterface
    fun sendEvent(eventData: String?) = listener.handleWebEvent(eventData)

    @JavascriptInterface
    fun trackAnswer(value: String?) = listener.trackAnswerSelection(value)

    @JavascriptInterface
    fun showLimitCrossedDialog() {
        main.post { listener.showLimitCrossedDialog() }
    }

    interface JavascriptBridgeListener {
        fun getExtraText(time: String?): String
        fun getDefaultCount(): Int
        fun getOverrideText(secs: String?): String
        fun getStatusTag(): String
        fun getSubjectTag(): String
        fun getSessionTag(): String
        fun getSourceTag(): String
        fun getQuestionTag(): String
        fun getLabelTag(): String
        fun getCategoryTag(): String
        fun getScreenName(): String
        fun selectAnswer(value: String?)
        fun onAnswerDeselected(value: String?)
        fun getInitialAnswer(): String
        fun onComponentLoaded()
        fun onNotified(value: String?)
        fun handleWebEvent(eventData: String?)
        fun trackAnswerSelection(selectedValue: String?)
        fun showLimitCrossedDialog()
    }
}
