/*
 * Shows one question of a test's question-wise feedback inside a WebView, with a progress header,
 * a small scatter chart in a child container and video links raised by the page. setupViews drives
 * the screen: it takes the activity-scoped TestFeedbackViewModel, builds the title, filters the
 * questions, starts the page load, saves the responses to persistenceManager and wires the header
 * buttons. The page can call back through the WebBridge registered as "CommonAndroidAPI". When
 * setComponentLoaded runs, refreshQuestion pushes the view model's current question into the page,
 * requests that question's attempt history and concepts, and the loader is dismissed.
 * getSelectedVideo turns a video payload from the page into a Content, tracks the click and then
 * plays or hands off the video.
 */
package com.zalnonia.jioembibe.test.view

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.fragment.ChapterSelectionListener
import app.click2.ViewClickListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackOtherDetailSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.gson.Gson
import app.config.AppConfig
import app.binding.LogTags
import app.databinding7.ZoomWebBinding
import app.dialog.LoaderDialog
import app.dialog.showErrorSnackbar
import app.listeners.ClickDispatcher
import app.util2.setSafeOnClickListener
import app.feedback.model.TestFeedbackViewModel
import app.observers.TestQuestionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.listeners.BackClickListener
import onboarding.listeners.ClickDispatcher as ZoomClickListener
import logging.Logger
import app.learn.summary.ResultObserver2
import app.learn.summary.ResultObserver3
import org.json.JSONObject
import app.remote.source.RemoteDataHolder
import app.request.AttemptHistoryRequest2
import app.request.ConceptCodeReq
import app.webbridge.NavigationListener
import app.webbridge.WebBridge
import java.util.Locale
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/**
 * Acts as the listener for the three header buttons and as the handler given to WebBridge, so
 * bridge calls and clicks arrive on this one instance.
 */
class TestFbQuestionDetailFragment :
    BaseViewModelFragment<ZoomWebBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener, NavigationListener,
    WebBridge.WebBridgeHandler {
    /**
     * Injected before setupViews runs, where it creates or returns the activity-scoped view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var analyticsTracker: RemoteDataHolder? = null
    /**
     * Read from the "test_code" argument in setupViews, or empty if the argument is absent; sent
     * with every tracked video click.
     */
    var testCode: String = ""
    /**
     * Filtered list that selectQuestion indexes into and whose size getProgressTitle shows as the
     * total; stays empty until setupViews assigns it.
     */
    var questions: List<TestQuestion> = emptyList()
    /**
     * Replaced in setupViews by the localized all_subjects string, or by an empty string without a
     * context, and saved as "currentQWASubject".
     */
    var selectedSubject: String = "All Subjects"
    /**
     * Cleared on each onResume.
     */
    var isPaused: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_fb_question_detail
    }

    override fun getScreenName(): String {
        return "Test Feedback - Question Details"
    }

    /**
     * The base loader hooks do nothing here; the page load uses LoaderDialog instead, shown in
     * setupWebView and dismissed on page finish or in setComponentLoaded.
     */
    override fun showLoader() {
    }

    override fun closeLoader() {
    }

    fun onShareTestFeedback(shareTestFeedback: Boolean) {
    }

    /**
     * The order matters: the view model must be set before anything reads it, and questions must
     * be filtered before getProgressTitle counts them. An exception at any step ends the setup at
     * that point.
     */
    override fun setupViews() {
        try {
            selectedSubject = context?.getString(R.string.all_subjects) ?: ""
            // Scoped to the activity, so this fragment shares one view model instance, including
            // selectedSubject, currentQuestion and both responses, with every other fragment of
            // that activity that uses the same factory.
            viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(TestFeedbackViewModel::class.java)
            binding?.lifecycleOwner = this
            binding?.setViewModel(viewModel)
            // Both attempts labels are removed from the formatted topic name, and one localized
            // attempts label is then appended. If topicName is null, let yields null, and
            // String?.plus turns it into the text "null" before the suffix.
            val title = viewModel?.topicName?.let {
                Utils.helper.formatAttemptType(it).replace(
                    context?.getString(R.string.attempts_capitalzed) ?: "",
                    ""
                )
                    .replace(context?.getString(R.string.attempts) ?: "", "")
            } + " " + context?.getString(R.string.attempts)
            val modifiedTitle: String = title.replace(
                context?.getString(R.string.unattempted_attempts) ?: "",
                context?.getString(R.string.unattempted_attempts) ?: ""
            )
            binding?.materialTitleView?.text = modifiedTitle
            // With no subject picked on the questions' list, the list stays empty.
            questions = if (viewModel?.selectedSubject != null) {
                // The current question's badge is passed as the filter and topicName as the
                // attempt type; toString on a null badge gives the text "null", which matches no
                // badge.
                filterQuestions(
                    viewModel?.selectedSubject!!,
                    viewModel?.currentQuestion?.attemptTypeBadge.toString(),
                    viewModel?.topicName ?: ""
                )
            } else {
                arrayListOf<TestQuestion>()
            }

            // The start and end events are sent back to back with the same question code and
            // attempt type.
            SegmentUtils.trackEventTestFeedbackQuestionSolutionLoadStart(
                viewModel?.currentQuestion?.question_code.toString(),
                viewModel?.currentQuestion?.attempt_type.toString()
            )
            SegmentUtils.trackEventTestFeedbackQuestionSolutionLoadEnd(
                viewModel?.currentQuestion?.question_code.toString(),
                viewModel?.currentQuestion?.attempt_type.toString()
            )
            testCode = arguments?.getString("test_code") ?: ""
            // Comes after the filtering above, because the total in the title is questions.size.
            binding?.textView?.text = getProgressTitle()
            setupWebView()
            persistAndShowScatter()
            // Each wrapper is built with this fragment as its listener.
            binding?.leftImageView?.setSafeOnClickListener(ViewClickListener(this))
            binding?.centerImageView?.setSafeOnClickListener(BackClickListener(this))
            binding?.rightImageView?.setSafeOnClickListener(ClickDispatcher(this))

        } catch (e: java.lang.Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /**
     * Fills currentno_totalno with the one-based current index and the list size, formatted under
     * Locale.ENGLISH. For example, index 2 of 10 questions gives "3" and "10". A null index gives
     * the text "null".
     */
    fun getProgressTitle(): String {
        return String.format(
            Locale.ENGLISH,
            this.getString(R.string.currentno_totalno),
            viewModel?.currentIndex?.plus(1).toString(),
            questions.size.toString()
        )
    }

    /**
     * Walks every section of the paper. A section is used when its name equals sub or when sub is
     * the localized all_subjects string. "All Attempts" takes all of its questions; any other
     * attempt type keeps only those whose attemptTypeBadge equals the normalized filter. Returns
     * an empty list when the view model, the response or the sections are null. Order follows the
     * sections' key iteration.
     */
    fun filterQuestions(
        sub: String,
        selectedFilter: String,
        attemptType: String,
    ): List<TestQuestion> {

        var filter = selectedFilter
        // both timeliness variants are matched against the plain non-attempt badge
        if (filter == "InTimeNonAttempt" || filter == "OverTimeNonAttempt") {
            filter = "NonAttempt"
        }
        val questionM: MutableList<TestQuestion> = arrayListOf<TestQuestion>()
        val keys = viewModel?.testQuestionResponse?.paper?.sections?.keys
        keys?.forEach {
            val selectedSO = (viewModel?.testQuestionResponse?.paper?.sections?.get(it))
            // Subject matching is exact and case-sensitive.
            if (selectedSO?.name == sub || sub == context?.getString(R.string.all_subjects)) {
                // Compared with a fixed English literal, not with a localized resource.
                if (attemptType == "All Attempts") {
                    selectedSO?.questions?.let { questions ->
                        questionM.addAll(questions)
                    }
                } else {
                    selectedSO?.questions?.forEach { q ->
                        if (q.attemptTypeBadge == filter || filter == context?.getString(R.string.all_subjects)) {
                            questionM.add(q)
                        }
                    }
                }
            }
        }
        // The original selectedFilter, not the normalized one, decides this extra timeliness pass.
        // Elvis binds tighter than "<", so a null timelinessType counts as 0 and is kept as in
        // time. For example, types [null, 0, 1, 2] keep three items for InTimeNonAttempt and one
        // for OverTimeNonAttempt.
        if (selectedFilter == "InTimeNonAttempt") {
            return questionM.filter { it.timelinessType ?: 0 < 1 }.toMutableList()
        } else if (selectedFilter == "OverTimeNonAttempt") {
            return questionM.filter { it.timelinessType == 1 }.toMutableList()
        }
        return questionM

    }

    /**
     * Only OutOfMemoryError is caught here, for example from serializing large responses. Other
     * exceptions propagate to the catch in setupViews.
     */
    fun persistAndShowScatter() {
        try {
            persistenceManager.run {
                // Gson writes a null response as the text "null", so these keys are always
                // written, while "attemptType" is skipped when topicName is null.
                putString2("attemptsResponse", Gson().toJson(viewModel?.attemptsResponse))
                putString2("testfbQWARespone", Gson().toJson(viewModel?.testQuestionResponse))
                viewModel?.topicName?.let { putString2("attemptType", it) }
                putString2("currentQWASubject", selectedSubject)
            }
            binding?.zoomView?.let {
                // Each call replaces whatever the zoom container held with a new scatter fragment.
                // commit() schedules the change and does not run it at once.
                val ft: FragmentTransaction = childFragmentManager.beginTransaction()
                ft.replace(it.id, TestFBScatterFragmentSmall())
                ft.commit()
            }
            binding?.zoomView?.setSafeOnClickListener(ZoomClickListener(this))
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * An index at or past the end wraps to 0. For example, index 5 with 5 questions selects the
     * first one. The list must be non-empty and the index non-negative. currentIndex is not
     * changed here, so the progress title shows whatever index the view model already holds.
     */
    fun selectQuestion(
        questionIndex: Int,
        loadWeb: Boolean,
        isDirectionNext: Boolean,
    ) {
        var questionIndex = questionIndex

        if (questionIndex >= questions.size)
            questionIndex = 0

        viewModel?.currentQuestion = questions.get(questionIndex)

        // Both directions reload the page the same way.
        if (loadWeb) {
            if (isDirectionNext)
                refreshQuestion()
            else
                refreshQuestion()
        }
        binding?.textView?.text = getProgressTitle()
    }

    /**
     * Runs only while the fragment is added, because the observers below need viewLifecycleOwner.
     * The JavaScript call only has an effect once the page has loaded its API, which is why
     * setComponentLoaded calls this. Each call adds new observers to the LiveData values returned
     * for this question.
     */
    fun refreshQuestion() {
        if (isAdded) {
            binding?.textView?.text = getProgressTitle()
            val currentQuestion = viewModel?.currentQuestion
            if (currentQuestion != null) {
                val question = TestQuestionHelper.toQuestion(
                    currentQuestion,
                    null
                )
                val question_json: String = Gson().toJson(question)
                binding?.webView?.evaluateJavascript(
                    "CommonWebviewAPI.setQuestion(" + question_json + ")",
                    null
                )
                val attemptHistoryRequest = AttemptHistoryRequest2()
                // A null question code leaves questionIds at the request's default.
                currentQuestion.code?.let { arrayListOf(it) }
                    ?.let { attemptHistoryRequest.questionIds = it }
                viewModel?.getAttemptHistory(attemptHistoryRequest)?.observe(viewLifecycleOwner,
                    ResultObserver2(
                        currentQuestion, this))

                // Missing concept codes become empty strings, so the query always carries two
                // entries.
                val codes = arrayListOf(
                    currentQuestion.primaryConceptCode ?: "",
                    currentQuestion.secondaryConceptCode ?: ""
                )
                // filled in by the observer once the concepts arrive
                val msg = Ref.ObjectRef<Any?>()
                val conceptCodeReq = ConceptCodeReq()
                val hashMap = HashMap<String, List<String>>()
                // The dollar sign is escaped so the key is the literal "$in". For example, codes
                // ["C1", "C2"] give {"$in": ["C1", "C2"]} under the request's code field.
                hashMap["\$in"] = codes
                conceptCodeReq.code = hashMap
                val where = Gson().toJson(conceptCodeReq)
                viewModel?.getConcepts(where)?.observe(viewLifecycleOwner,
                    ResultObserver3(msg, this))
            }
        } else {
            Log.d(LogTags.TAG, "fragment is not added")
        }
    }

    override fun handleWebViewBack(enabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun getAnswer(): String {
        TODO("Not yet implemented")
    }

    override fun setQuestion(
        singQuestionJson: String,
    ) {
        TODO("Not yet implemented")
    }

    override fun getSectionName(): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun getQuestion(): String {
        TODO("Not yet implemented")
    }

    override fun selectAnswer(answerPayload: String?) {
        TODO("Not yet implemented")
    }

    override fun deselectAnswer(answerPayload: String?) {
        TODO("Not yet implemented")
    }

    override fun getHint(): String {
        TODO("Not yet implemented")
    }

    override fun getSections(): String {
        TODO("Not yet implemented")
    }

    override fun getChapterName(): String {
        TODO("Not yet implemented")
    }

    override fun setSummaryData(summaryData: String?) {
        TODO("Not yet implemented")
    }

    override fun sendToFeedback(data: String?) {
        TODO("Not yet implemented")
    }

    override fun navigateToScreen(data: String) {
        TODO("Not yet implemented")
    }

    override fun dismissWebView(str: String) {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackSingleJson(): String {
        TODO("Not yet implemented")
    }

    override fun closePracticeDialog(data: String?) {
        TODO("Not yet implemented")
    }

    override fun initVoiceInput(data: String) {
        TODO("Not yet implemented")
    }

    override fun getConcept(): String {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionSet(questionSetRequiredJson: String?): String {
        TODO("Not yet implemented")
    }

    override fun getQuestion(questionRequiredJson: String?): String {
        TODO("Not yet implemented")
    }

    override fun getEvent(event: String?) {
    }

    override fun selectQuestion(qListJson: String) {
    }

    override fun navigateTo(
        pageName: String,
        bundle: Bundle,
    ) {
    }

    override fun getPAJNextActivity(msg: String) {
        TODO("Not yet implemented")
    }

    override fun getData(option: String?) {
        TODO("Not yet implemented")
    }

    override fun getPlatformSessionID(): String {
        TODO("Not yet implemented")
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun focusDown() {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        TODO("Not yet implemented")
    }

    // webclient
    class FeedbackWebViewClient : WebViewClient() {
        /**
         * Dismisses and clears the static loader once the page finishes. setComponentLoaded does
         * the same, and the null check makes whichever runs second do nothing. dismiss can throw
         * IllegalArgumentException when the dialog's window is no longer attached, and that case
         * is logged.
         */
        override fun onPageFinished(view: WebView, url: String) {
            try {
                if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) {
                    LoaderDialog.dialog?.dismiss()
                }
                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }
            super.onPageFinished(view, url)
        }
    }

    /**
     * Shows the loader first, so it covers the whole load. It then turns on JavaScript and DOM
     * storage, bypasses the cache and makes the background transparent. If any step throws, the
     * loader is cleared and an error snackbar is shown.
     */
    fun setupWebView() {
        try {
            LoaderDialog.show(requireActivity())
            binding?.webView?.webChromeClient = WebChromeClient()
            binding?.webView?.webViewClient = FeedbackWebViewClient()
            binding?.webView?.settings?.allowFileAccess = true
            binding?.webView?.isLongClickable = false
            binding?.webView?.settings?.javaScriptEnabled = true
            binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            binding?.webView?.settings?.domStorageEnabled = true
            binding?.webView?.setBackgroundColor(Color.argb(0, 0, 0, 0))
            binding?.webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            binding?.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Registered before loadUrl because a JavaScript interface only becomes visible to the
            // page on the next load.
            binding?.webView?.addJavascriptInterface(
                WebBridge(this),
                "CommonAndroidAPI"
            )
            // With a locale code of "en", the query string becomes "?ui=v2&locale=en".
            binding?.webView?.loadUrl(
                AppConfig.questionWiseAnalysisUrl + "?ui=v2&locale=" + LocaleHelper.getLocaleCode()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            try {
                if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) {
                    LoaderDialog.dialog?.dismiss()
                }
                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }
            // The snackbar is shown only when both a context and a root view exist.
            context?.let {
                binding?.root?.let { rootView ->
                    showErrorSnackbar(
                        rootView,
                        this.getString(R.string.something_went_wrong), it)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getTestFeedbackMultipleJson(): String? {
        TODO("Not yet implemented")
    }

    override fun sendEvent(event: String) {
        TODO("Not yet implemented")
    }

    override fun getEmbiumsEventCallback(value: String?) {
        TODO("Not yet implemented")
    }

    override fun closeWebview() {
        TODO("Not yet implemented")
    }

    override fun endPractice() {
        TODO("Not yet implemented")
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    override fun shareLiveClass() {
        TODO("Not yet implemented")
    }

    override fun inputAnswer(answerRequiredPayload: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Bridge methods are called on a WebView background thread, so the work is moved to the main
     * thread. lifecycleScope drops it if the fragment is destroyed. The question is pushed to the
     * page before the loader is dismissed.
     */
    override fun setComponentLoaded() {
        lifecycleScope.launch(Dispatchers.Main) {
            refreshQuestion()
            try {
                if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) {
                    LoaderDialog.dialog?.dismiss()
                }
                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }
        }
    }

    override fun hideKeyboard() {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun postClassActivity() {
        TODO("Not yet implemented")
    }

    override fun shareHandler(shareContent: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Expects JSON with a "data" object that maps onto Content. Primary and secondary videos are
     * tracked with a subtype taken from the first non-empty value of subType, category and
     * contentkeyAttributeType, or an empty string. For example, an empty subType and a category of
     * "Concept" give "Concept". Every parsed Content, tracked or not, goes on to playback, and a
     * parse error is only logged.
     */
    override fun getSelectedVideo(videoData: String?) {
        try {
            Log.i("video data", videoData)
            val dataArray = JSONObject(videoData)
            val data = dataArray.getJSONObject("data")
            val content: Content? = Gson().fromJson(data.toString(), Content::class.java)
            content?.let {
                if (it.videoType == "Primary") {
                    val subType = if (!it.subType.isNullOrEmpty()) it.subType ?: "" else if (!it.category.isNullOrEmpty()) it.category ?: "" else if (!it.contentkeyAttributeType.isNullOrEmpty()) it.contentkeyAttributeType ?: "" else ""
                    TestFeedbackOtherDetailSegment().trackQuestionWiseAnalysisQuestionPCONVideoClick(testCode, it.id, subType, it.title, it.learnpathName)
                } else if (it.videoType == "Secondary") {
                    val subType = if (!it.subType.isNullOrEmpty()) it.subType ?: "" else if (!it.category.isNullOrEmpty()) it.category ?: "" else if (!it.contentkeyAttributeType.isNullOrEmpty()) it.contentkeyAttributeType ?: "" else ""
                    TestFeedbackOtherDetailSegment().trackQuestionWiseAnalysisQuestionSCONVideoClick(testCode, it.id, subType, it.title, it.learnpathName)
                }
            }
            content?.let { makeVimeoCallAndGetUrl(it) }
        } catch (ex: Exception) {
            Log.w("Exception : ", ex.localizedMessage)
        }
    }

    /**
     * The Gson round trip builds a separate Content, of which only cdnUrl is read. A non-empty
     * cdnUrl goes to makeVimeoCall. Otherwise a videoUrl containing "vimeo" goes to
     * makeVimeoCallWithDialog, any other videoUrl opens VideoPlayerActivity, and a null videoUrl
     * does nothing.
     */
    fun makeVimeoCallAndGetUrl(content: Content) {
        val con = Gson().toJson(content)
        val contentSelected: Content = Gson().fromJson(con, Content::class.java)
        val cdnUrl =
            if (!contentSelected.cdnUrl.isNullOrEmpty()) contentSelected.cdnUrl ?: "" else ""

        if (cdnUrl.isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.Main) {
                    makeVimeoCall(content)
                }
            }
        } else {
            val videoUrl = content.videoUrl
            if (videoUrl != null) {
                if (videoUrl.contains("vimeo")) {

                    // Stays null when there is no context, and is then passed on as null.
                    var dialog: AlertDialog? = null
                    this@TestFbQuestionDetailFragment.context?.let {
                        // Not cancelable and with a transparent window, so only the progress
                        // layout shows.
                        dialog = AlertDialog.Builder(it)
                            .setView(LayoutInflater.from(it).inflate(R.layout.progressbar, null))
                            .setCancelable(false)
                            .create()
                        try {
                            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog?.show()
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            Logger.logException(ex)
                        }
                    }

                    CoroutineScope(Dispatchers.Main).launch {
                        withContext(Dispatchers.Main) {
                            makeVimeoCallWithDialog(videoUrl, content, dialog)
                        }
                    }
                } else {
                    var intent: Intent? = null
                    // The intent is built only while the fragment has an activity, and started
                    // only if it was built. It carries the URL and the Content as JSON.
                    activity?.let {
                        val data = Gson().toJson(content)
                        intent = Intent(it, VideoPlayerActivity::class.java)
                        intent?.putExtra("video_url", videoUrl)
                        intent?.putExtra("content_object", data)
                    }
                    intent?.let { startActivity(it) }
                }
            }
        }

    }

    private fun makeVimeoCall(content: Content) {

    }

    private fun makeVimeoCallWithDialog(
        videoId: String,
        content: Content,
        dialog: AlertDialog?,
    ) {

    }
}
