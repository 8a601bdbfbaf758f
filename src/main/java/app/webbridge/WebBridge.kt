/*
 * Exposes @JavascriptInterface methods that a WebView page can call, and forwards each call to one
 * of three optional handlers. Most calls go to handler, the invoice and payment-dismiss calls go
 * to paymentHandler, and the three calendar calls go to calendarHandler. When the target handler
 * is null, the call does nothing and getters return null, or -1 for getQuestionNumber. Some
 * methods drop a null argument before it reaches the handler, and a few forward to a handler
 * method with a different name. WebView runs these methods on its own background thread rather
 * than the main thread.
 */
package app.webbridge

import android.webkit.JavascriptInterface

import org.json.JSONException

/**
 * Only handler is a var, so the general handler can be replaced or cleared after construction; the
 * payment and calendar handlers are fixed for the bridge's lifetime.
 */
class WebBridge(
    var handler: WebBridgeHandler? = null,
    val paymentHandler: PaymentHandler? = null,
    val calendarHandler: CalendarHandler? = null
) {

    @JavascriptInterface
    fun dismissWebView(option: String) {
        handler?.dismissWebView(option)
    }

    @JavascriptInterface
    fun inputAnswer(answer: String?){
        handler?.inputAnswer(answer)
    }
    /**
     * This overload takes a key and returns nothing to the page; the no-argument getData below is
     * the one that returns the handler's string.
     */
    @JavascriptInterface
    fun getData(key: String?) {
        handler?.getData(key)
    }
    @JavascriptInterface
    fun getData(): String? {
        return handler?.getData()
    }
    @JavascriptInterface
    fun getQuestion(key: String?): String? {
        return handler?.getQuestion(key)
    }
    @JavascriptInterface
    fun getQuestion(): String? {
        return handler?.getQuestion()
    }
    @JavascriptInterface
    fun getEvent(key: String?) {
        handler?.getEvent(key)
    }
    @JavascriptInterface
    fun selectAnswer(choice: String?) {
        handler?.selectAnswer(choice)
    }
    @JavascriptInterface
    fun deselectAnswer(choice: String?) {
        handler?.deselectAnswer(choice)
    }
    /**
     * A null question is dropped here because handler.setQuestion accepts only non-null strings.
     */
    @JavascriptInterface
    fun setQuestion(question: String?) {
        question?.let { handler?.setQuestion(it) }
    }
    @JavascriptInterface
    fun endPractice() {
        handler?.endPractice()
    }
    /**
     * Forwards to handler.selectQuestion, the same target as getSelectedQuestion; a null list
     * never reaches it. A JSONException thrown by the handler is not caught here and passes back
     * out of the bridge call.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun setQuestionList(list: String?) {
        list?.let { handler?.selectQuestion(it) }
    }
    /**
     * The handler accepts null, but a null list is still filtered out, so setSummaryData is called
     * only with real strings.
     */
    @JavascriptInterface
    fun setSummaryData(list: String?) {
        list?.let { handler?.setSummaryData(it) }
    }
    /**
     * Returns true whether or not any handler is set.
     */
    @JavascriptInterface
    fun showConcept(): Boolean {
        return true
    }
    @JavascriptInterface
    fun getConcept(): String? {
        return handler?.getConcept()
    }
    @JavascriptInterface
    fun getAnswer(): String? {
        return handler?.getAnswer()
    }
    @JavascriptInterface
    fun getHint(): String? {
        return handler?.getHint()
    }
    @JavascriptInterface
    fun setAnswer(): String? {
        return handler?.getAnswer()
    }
    @JavascriptInterface
    fun downloadInvoice(orderId: String) = paymentHandler?.downloadInvoice(orderId)
    @JavascriptInterface
    fun dismissPaymentWebView() = paymentHandler?.dismissPaymentWebView()
    @JavascriptInterface
    fun shareHandler(j: String?) {
        handler?.shareHandler(j)
    }
    /**
     * The body is empty; the page's request to move focus up reaches handler only through focusUp.
     */
    @JavascriptInterface
    fun setFocusUp() {}
    @JavascriptInterface
    fun focusRight() {
        handler?.focusRight()
    }
    @JavascriptInterface
    fun focusLeft() {
        handler?.focusLeft()
    }
    @JavascriptInterface
    fun focusDown() {
        handler?.focusDown()
    }
    @JavascriptInterface
    fun focusUp() {
        handler?.focusUp()
    }
    @JavascriptInterface
    fun postClassActivity() {
        handler?.postClassActivity()
    }
    @JavascriptInterface
    fun shareLiveClass() {
        handler?.shareLiveClass()
    }
    @JavascriptInterface
    fun closeWebview() {
        handler?.closeWebview()
    }
    @JavascriptInterface
    fun setComponentLoaded() {
        handler?.setComponentLoaded()
    }
    @JavascriptInterface
    @Throws(JSONException::class)
    fun closePracticeDialog(msg: String?) {
        handler?.closePracticeDialog(msg)
    }
    @JavascriptInterface
    fun initVoiceInput(value: String) {
        handler?.initVoiceInput(value)
    }
    @JavascriptInterface
    fun sendEvent(event: String) {
        handler?.sendEvent(event)
    }
    @JavascriptInterface
    fun getChapterName(): String? {
        return handler?.getChapterName()
    }
    @JavascriptInterface
    fun getSectionName(): String? {
        return handler?.getSectionName()
    }
    @JavascriptInterface
    fun getTestFeedbackSingleJson(): String? {
        return handler?.getTestFeedbackSingleJson()
    }
    @JavascriptInterface
    fun getTestFeedbackMultipleJson(): String? {
        return handler?.getTestFeedbackMultipleJson()
    }
    @JavascriptInterface
    fun hideKeyboard() {
        handler?.hideKeyboard()
    }
    @JavascriptInterface
    fun getQuestionSet(key: String?): String? {
        return handler?.getQuestionSet(key)
    }
    @JavascriptInterface
    fun showLoader() {
        handler?.showLoader()
    }
    @JavascriptInterface
    fun closeLoader() {
        handler?.closeLoader()
    }
    @JavascriptInterface
    fun navigateToScreen(str: String) {
        handler?.navigateToScreen(str)
    }
    @JavascriptInterface
    fun getSections(): String? {
        return handler?.getSections()
    }
    @JavascriptInterface
    fun close() {
        handler?.close()
    }
    @JavascriptInterface
    fun getChapterJson(): String? {
        return handler?.getChapterJson()
    }
    @JavascriptInterface
    fun getPlatformSessionID(): String? {
        return handler?.getPlatformSessionID()
    }
    /**
     * A null playbackJson is dropped even though handler.getSelectedVideo accepts null.
     */
    @JavascriptInterface
    fun getSelectedVideo(playbackJson: String?) {
        playbackJson?.let { handler?.getSelectedVideo(it) }
    }
    /**
     * The bridge returns a primitive Int, so a missing handler maps to -1 instead of null.
     */
    @JavascriptInterface
    fun getQuestionNumber(): Int {
        return handler?.getQuestionNumber() ?: -1
    }
    @JavascriptInterface
    fun handleWebViewBack(param: Boolean) {
        handler?.handleWebViewBack(param)
    }
    @JavascriptInterface
    fun sendToFeedback(sessionId: String?) {
        handler?.sendToFeedback(sessionId)
    }
    @JavascriptInterface
    fun getEmbiumsEventCallback(data: String?) {
        handler?.getEmbiumsEventCallback(data)
    }
    /**
     * Same forwarding as setQuestionList: a non-null arrayJson goes to handler.selectQuestion.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getSelectedQuestion(arrayJson: String?) {
        arrayJson?.let { handler?.selectQuestion(it) }
    }
    @JavascriptInterface
    fun getPAJNextActivity(msg: String) {
        handler?.getPAJNextActivity(msg)
    }

    /**
     * Calendar calls go only to calendarHandler; they never go to handler, even if handler is also
     * a CalendarHandler.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun onSetDateRange(data: String) {
        calendarHandler?.onSetDateRange(data)
    }

    @JavascriptInterface
    fun onItemClick(data: String) {
        calendarHandler?.onItemClick(data)
    }

    @JavascriptInterface
    fun onShowCalendar() {
        calendarHandler?.onShowCalendar()
    }

    /**
     * Receives nearly every page call; each bridge method above maps to one member here, usually
     * with the same name.
     */
    interface WebBridgeHandler {
        fun close()
        fun getData(json: String?)
        fun focusRight()

        fun getEvent(jsonEvent: String?)
        fun selectAnswer(jsonQuestion: String?)
        fun deselectAnswer(jsonQuestion: String?)
        /**
         * Takes a non-null string, which is why both bridge methods that reach it drop null input
         * first.
         */
        @Throws(JSONException::class)
        fun selectQuestion(jsonQuestion: String)
        fun shareHandler(certificateJson: String?)
        fun postClassActivity()
        fun shareLiveClass()
        fun closeWebview()
        fun setComponentLoaded()
        fun setQuestion(jsonQuestion: String)
        fun getQuestion(eventJson: String?): String?
        fun getQuestion(): String?
        fun endPractice()
        fun getAnswer(): String?
        fun getHint():String?
        fun getConcept(): String?
        fun inputAnswer(answer: String?)
        fun setSummaryData(jsonString: String?)
        fun dismissWebView(option: String)
        fun getData(): String?
        @Throws(JSONException::class)
        fun closePracticeDialog(jsonEvent: String?)
        fun initVoiceInput(params: String)
        fun sendEvent(event: String)
        fun getChapterName(): String?
        fun getSelectedVideo(playbackJson: String?)
        fun getSectionName(): String?
        fun getTestFeedbackSingleJson(): String?
        fun getTestFeedbackMultipleJson(): String?
        fun focusLeft()
        fun focusDown()
        fun focusUp()
        fun hideKeyboard()
        fun getQuestionSet(arrayJson: String?): String?
        fun showLoader()
        fun closeLoader()
        fun navigateToScreen(str: String)
        fun getSections(): String?
        fun getChapterJson(): String?
        fun getPlatformSessionID(): String?
        fun getQuestionNumber(): Int
        fun handleWebViewBack(param: Boolean)
        fun sendToFeedback(sessionId: String?)
        fun getEmbiumsEventCallback(data: String?)
        fun getPAJNextActivity(msg: String)
    }

    /**
     * Separate from WebBridgeHandler, so a payment handler needs to implement only these two
     * calls.
     */
    interface PaymentHandler {
        fun downloadInvoice(orderId: String)
        fun dismissPaymentWebView()
    }

    /**
     * Extends WebBridgeHandler, so any calendar handler must also implement every general
     * callback, even though the bridge sends only the three calendar calls to it.
     */
    interface CalendarHandler : WebBridgeHandler{
        fun onItemClick(data: String)
        fun onShowCalendar()
        @Throws(JSONException::class)
        fun onSetDateRange(data: String)
    }
}
