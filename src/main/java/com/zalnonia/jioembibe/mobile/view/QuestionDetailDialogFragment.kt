/*
 * Shows a single question in a full-screen dialog by loading a localized question-analysis web
 * page into a WebView and pushing the question into it through JavaScript. onCreate sets the
 * dialog style and onCreateView inflates the binding, gets an activity-scoped
 * RevisionListViewModel and sets up the WebView. onStart shows a shared loader that the WebView
 * client dismisses when the page finishes or the main frame fails. The caller must run
 * onCreateView and setQuestion3 before showQuestionInWebView, which sends the question to the page
 * and starts the attempt-history and concept requests. Their LiveData results go to observers that
 * are handed this fragment, and the page calls back through the JavaScript bridge, where
 * setComponentLoaded and getSelectedVideo do the work.
 */
package com.zalnonia.jioembibe.mobile.view

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.webbridge.WebBridge.WebBridgeHandler
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.common.domain.segment.utils.CrossGradeSearchSegmentUtils
import com.zalnonia.jioembibe.home.model.AttemptHistoryRequest
import com.zalnonia.jioembibe.home.model.ConceptCodeRequest
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import com.google.gson.Gson
import app.cardholder.DispatchingObserver
import app.config.AppConfig
import app.databinding4.QuestionBindingBase
import app.util2.setSafeOnClickListener
import app.observers.TestQuestionHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.elrazo.ClickDispatcher
import app.dialog.LoaderDialog
import app.learn.summary.DataObserver
import app.learn.summary.ResultObserver2
import org.json.JSONObject
import app.observers2.FragmentDataObserver
import app.observers2.ResultObserver
import app.remote.source.RemoteDataHolder
import app.download2.VideoPlayerHelper
import app.webbridge.WebBridge
import app.fragment.ChapterSelectionListener

/**
 * Acts as the bridge handler for the page and as the back button's click target, so one instance
 * gets callbacks from both sources.
 */
class QuestionDetailDialogFragment : DialogFragment(), WebBridgeHandler, View.OnClickListener,
    ChapterSelectionListener {
    /**
     * Must be injected before onCreateView runs, because that method reads it to build the
     * activity-scoped view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set by setQuestion3 and read later by setComponentLoaded and showQuestionInWebView; while it
     * is null, showQuestionInWebView skips both of its network requests.
     */
    private var question: Question? = null
    lateinit var revisionListViewModel: RevisionListViewModel
    lateinit var binding: QuestionBindingBase
    var onCompleteCallback: (() -> Unit)? = null
    private var pageLoaded: Boolean = false
    /**
     * When true, getSelectedVideo sends a search segment event for Primary or Secondary videos,
     * using the values stored by setSearchParams.
     */
    var isSearchEnabled = false
    /**
     * Holds the question serialized by setQuestion3 after the attempt fields have been reset.
     */
    internal var questionJson: String = ""
    private var searchTerm: String = ""
    private var searchPath: String = ""
    private var searchSource: String = ""
    private var errorType: String = ""
    private var questionId: String? = ""
    private var filterType: String = ""

    /**
     * The same repository serves both the CDN URL lookup and the Vimeo URL lookup in
     * getSelectedVideo.
     */
    @Inject
    lateinit var vimeoRepository: RemoteDataHolder
    private fun setupWebView(webView: WebView) {
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            // Runs when the page has loaded; it applies locale padding and then closes the loader
            // that onStart may have opened.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                pageLoaded = true
                LocaleHelper.applyWebViewPadding(view)
                try {
                    // LoaderDialog.dialog is a shared static reference, so it is cleared after
                    // dismissal so later checks do not see a stale dialog.
                    LoaderDialog.dialog?.apply {
                        if (this.isShowing) this.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // On current Android versions this also fires for failed subresources such as
                // images. Only a main frame failure hides the whole web view.
                super.onReceivedError(view, request, error)
                // A null request falls through, because null == false is false, so it is handled
                // like a main-frame failure.
                if (request?.isForMainFrame == false) return
                pageLoaded = false
                // Hides the web view after a main-frame error, so the next onStart finds it
                // invisible and shows the loader again.
                binding.webView.visibility = View.GONE
                try {
                    LoaderDialog.dialog?.apply {
                        if (this.isShowing) this.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
        }
        val webSettings = webView.settings
        webSettings.allowFileAccess = true
        // Returning true consumes every long press, so the web content cannot start text selection
        // or open a context menu.
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false
        // JavaScript must be enabled for both the bridge below and the evaluateJavascript calls in
        // showQuestionInWebView.
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode =
            WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true
        // All four components are zero, which gives a fully transparent background so the dialog's
        // theme shows behind the page.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0))
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Exposes a WebBridge built around this fragment to page scripts under the name
        // CommonAndroidAPI; the overridden handler methods below are what those scripts reach.
        webView.addJavascriptInterface(
            WebBridge(this),
            "CommonAndroidAPI"
        )
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The current locale goes into the query string, for example ?locale=en, so the page can
        // render in the app's language.
        webView.loadUrl(AppConfig.questionWiseAnalysisUrl + "?locale=${LocaleHelper.currentLocale}")
    }

    override fun setQuestion(singQuestionJson: String) {
        TODO("Not yet implemented")
    }

    override fun sendToFeedback(value: String?) {
        TODO("Not yet implemented")
    }

    override fun getQuestion(value: String?): String {
        TODO("Not yet implemented")
    }

    override fun getHint(): String {
        TODO("Not yet implemented")
    }

    override fun inputAnswer(str: String?) {
        TODO("Not yet implemented")
    }

    override fun getQuestionSet(questionSetId: String?): String {
        TODO("Not yet implemented")
    }

    override fun endPractice() {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun getChapterName(): String {
        TODO("Not yet implemented")
    }

    override fun initVoiceInput(consent: String) {
        TODO("Not yet implemented")
    }

    override fun getSections(): String {
        TODO("Not yet implemented")
    }

    /**
     * The page calls this once its component is ready; the question's concept content is then
     * fetched and given to a DataObserver.
     */
    override fun setComponentLoaded() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Reads the question once into a local, so both concept codes and the observer refer
            // to the same object.
            val question1 = question
            try {
                // viewLifecycleOwner throws when the fragment has no view; the surrounding catch
                // logs that case rather than letting the coroutine fail.
                viewLifecycleOwner?.let { owner ->
                    val codes = listOf(
                        (question1?.primaryConceptCode ?: "").trim(),
                        (question1?.secondaryConceptCode ?: "").trim()
                    )
                    // Blank or missing codes stay in the list, so a primary code of " C1 " with a
                    // null secondary code gives "C1,", and a null question gives ",".
                    val codesString = codes.joinToString(",")
                    val codesLiveData = revisionListViewModel.getConceptContent(codesString)

                    codesLiveData.observe(owner, DataObserver(this@QuestionDetailDialogFragment, question1))
                }
            } catch (e: Exception) {
                Log.e(QuestionDetailDialogFragment::class.java.simpleName, e.message.toString())
            }
        }
    }

    override fun selectAnswer(optionId: String?) {
        TODO("Not yet implemented")
    }

    override fun deselectAnswer(optionId: String?) {
        TODO("Not yet implemented")
    }

    override fun getAnswer(): String {
        TODO("Not yet implemented")
    }

    override fun selectQuestion(qListJson: String) {
        TODO("Not yet implemented")
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    override fun getConcept(): String {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackMultipleJson(): String {
        TODO("Not yet implemented")
    }

    override fun shareLiveClass() {
        TODO("Not yet implemented")
    }

    /**
     * Parses the page's JSON, reads its "data" object into Content and then picks a playback
     * route; malformed JSON or a missing "data" object throws into the catch, and nothing happens.
     */
    override fun getSelectedVideo(videoData: String?) {
        try {
            val data = JSONObject(videoData).getJSONObject("data")
            val content = Gson().fromJson(data.toString(), Content::class.java) ?: return

            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    val activity = activity

                    // A CDN url takes precedence, then Vimeo, then direct playback
                    val hasCdnUrl = VideoPlayerHelper.getCdnUrlFromJson(Gson().toJson(content)).isNotEmpty()
                    // A non-empty CDN URL wins; its lookup result is observed on the activity
                    // lifecycle by a FragmentDataObserver.
                    if (hasCdnUrl) {
                        activity?.let { act ->
                            VideoPlayerHelper.fetchCdnUrl(
                                vimeoRepository,
                                VideoPlayerHelper.getCdnUrlFromJson(Gson().toJson(content))
                            ).observe(
                                act,
                                FragmentDataObserver(
                                    act,
                                    content,
                                    this@QuestionDetailDialogFragment
                                )
                            )
                        }
                    } else {
                        // With no CDN URL and a null videoUrl, no playback is started at all.
                        content.videoUrl?.let { url ->
                            if (url.contains("vimeo")) {
                                // A URL containing "vimeo" is resolved through the repository,
                                // using the owner key when there is one, and a ResultObserver
                                // handles the result.
                                activity?.let { act ->
                                    VideoPlayerHelper.fetchVideoUrls(vimeoRepository, url, content.ownerInfo?.key)
                                        .observe(
                                            act,
                                            ResultObserver(act, content, this@QuestionDetailDialogFragment)
                                        )
                                }
                            } else {
                                // Any other URL becomes a player intent; when the fragment has no
                                // activity the intent is null and nothing starts.
                                val intent = activity?.let {
                                    VideoPlayerHelper.createVideoIntent(
                                        url,
                                        Gson().toJson(content),
                                        it
                                    )
                                }
                                intent?.let { startActivity(it) }
                            }
                        }
                    }
                }
            }
            // The analytics event is sent right after the coroutine is launched and does not wait
            // for the video lookup or for playback to start.
            if (isSearchEnabled) {
                // "Secondary" is checked first, so a type containing both words sends the SCON
                // event; a type containing neither sends no event.
                if (content.videoType?.contains("Secondary") == true) {
                    CrossGradeSearchSegmentUtils.SearchQuestionSCONVideoClick(
                        eventLabel_QuestionId = questionId ?: "",
                        searchTerm = searchTerm,
                        searchSource = searchSource,
                        searchPath = searchPath,
                        errorType = errorType,
                        contentId = content.id.orEmpty(),
                        contentSubType = content.category.orEmpty(),
                        title = content.title.orEmpty(),
                        learnPathName = if (content.learnpathName.isNullOrEmpty()) {
                            // When learnpathName is null or empty, the topic learn path name from
                            // the learning map is used, or an empty string when that is absent
                            // too.
                            content.learningMap?.topicLearnpathName.orEmpty()
                        } else {
                            content.learnpathName.orEmpty()
                        },
                        filterType = filterType
                    )
                } else if (content.videoType?.contains("Primary") == true) {
                    CrossGradeSearchSegmentUtils.SearchQuestionPCONVideoClick(
                        eventLabel_QuestionId = questionId ?: "",
                        searchTerm = searchTerm,
                        searchSource = searchSource,
                        searchPath = searchPath,
                        errorType = errorType,
                        contentId = content.id.orEmpty(),
                        contentSubType = content.category.orEmpty(),
                        title = content.title.orEmpty(),
                        learnPathName = if (content.learnpathName.isNullOrEmpty()) {
                            content.learningMap?.topicLearnpathName.orEmpty()
                        } else {
                            content.learnpathName.orEmpty()
                        },
                        filterType = filterType
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getPlatformSessionID(): String {
        TODO("Not yet implemented")
    }

    override fun postClassActivity() {
        TODO("Not yet implemented")
    }

    override fun dismissWebView(option: String) {
        TODO("Not yet implemented")
    }

    override fun showLoader() {
        TODO("Not yet implemented")
    }

    override fun closeLoader() {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackSingleJson(): String {
        TODO("Not yet implemented")
    }

    override fun getEvent(event: String?) {
        TODO("Not yet implemented")
    }

    override fun handleWebViewBack(value: Boolean) {
        TODO("Not yet implemented")
    }
    override fun focusDown() {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        TODO("Not yet implemented")
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun hideKeyboard() {
        TODO("Not yet implemented")
    }

    override fun getPAJNextActivity(activityType: String) {
        TODO("Not yet implemented")
    }

    override fun navigateToScreen(screenType: String) {
        TODO("Not yet implemented")
    }

    override fun getSectionName(): String {
        TODO("Not yet implemented")
    }

    override fun closeWebview() {

    }

    override fun shareHandler(data: String?) {
        TODO("Not yet implemented")
    }

    override fun getEmbiumsEventCallback(data: String?) {
        TODO("Not yet implemented")
    }

    override fun sendEvent(msg: String) {
        TODO("Not yet implemented")
    }

    override fun onClick(view: View?) {

    }

    override fun getQuestion(): String {
        TODO("Not yet implemented")
    }

    override fun setSummaryData(summaryJson: String?) {
        TODO("Not yet implemented")
    }

    override fun closePracticeDialog(summaryJson: String?) {
        TODO("Not yet implemented")
    }

    override fun getData(questionJson: String?) {
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created; ThemeOverlay with
        // STYLE_NORMAL makes the dialog fill the screen.
        setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Inflate the layout only once and reuse it afterwards
            if (!::binding.isInitialized) {
                binding = QuestionBindingBase.inflate(inflater)
            }
            // Scoping the view model to the activity shares one RevisionListViewModel instance
            // with other fragments of the same activity.
            revisionListViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[RevisionListViewModel::class.java]
            setupWebView(binding.webView)
            // Back button clicks go through a ClickDispatcher that wraps this fragment, which is
            // also the View.OnClickListener.
            binding.backButton.setSafeOnClickListener(ClickDispatcher(this))
        } catch (e: Exception) {
        }

        // Return the root view
        return binding.root
    }

    /**
     * Prepares the question for the web view: it stores it, maps its category to a display name
     * and serializes a copy of its state with attempt data reset into questionJson.
     */
    fun setQuestion3(question: com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question) {
        question.category = TestQuestionHelper.toDisplayName(question.category)
        this.question = question
        val gson = Gson()
        // Clear attempt-specific fields before the question is serialized for the web view
        val secondaryConcept = question.secondary_concept
        if (!secondaryConcept.isNullOrEmpty() && secondaryConcept[0] is String) {
            question.secondary_concept = null
        }
        question.questionIndex = null
        // The badge defaults to "NonAttempt" and takes attempt_type when that is present, for
        // example "Correct", before attempt_type itself is cleared below.
        question.attemptTypeBadge = "NonAttempt"
        if (question.attempt_type != null) {
            question.attemptTypeBadge = question.attempt_type
        }
        // The secondary concept, attempt type and practiced flag are reset on the shared object,
        // so the serialized JSON carries no attempt state.
        question.secondary_concept = null
        question.attempt_type = null
        question.practiced_before = false
        // A marking scheme with pmarks of 4 sets marks_obtained to 4.0; without pmarks,
        // marks_obtained is left unchanged.
        question.markingScheme?.pmarks?.let {
            question.marks_obtained = it.toDouble()
        }
        question.cgs = true
        questionJson = gson.toJson(question)
    }

    /**
     * Needs onCreateView to have run because it reads binding; it swaps the web view in for
     * rootLayout and passes the question JSON to the page.
     */
    fun showQuestionInWebView(data: String?) {
        try {

            binding.webView.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE

            // data is inserted into the script text as it is, so it must already be valid
            // JavaScript; a null argument becomes setQuestion(null).
            binding.webView.evaluateJavascript("CommonWebviewAPI.setQuestion($data)", null)
            question?.let { currentQuestion ->
                try {
                    // This request has its own try block, so a failure here still lets the concept
                    // request below run.
                    viewLifecycleOwner?.let { owner ->
                        currentQuestion.question_code?.let { questionCode ->
                            revisionListViewModel.getAttemptHistory(
                                AttemptHistoryRequest().apply {
                                    // History is requested for one question id, question_code;
                                    // when that code is null, no history request is made.
                                    question_ids = arrayListOf(questionCode)
                                })
                                .observe(owner, ResultObserver2(this@QuestionDetailDialogFragment, currentQuestion))
                        }
                    }
                } catch (e: Exception) {
                }

                // Runs whenever a question is set, even if the attempt-history step failed.
                fetchConceptQuestions(currentQuestion)
            }
        }catch (ex: Exception) {
            Log.e(QuestionDetailDialogFragment::class.java.simpleName,ex.message.toString())
        }

    }

    companion object {
        const val MAX_ZERO_SENTINEL = 0
    }

    /**
     * The loader is shown whenever the web view is not visible; onPageFinished or a main-frame
     * error in setupWebView closes it.
     */
    override fun onStart() {
        super.onStart()
        if (!binding.webView.isVisible) {
            LoaderDialog.show(requireContext())
        }
    }

    /**
     * Stores the search context that getSelectedVideo reports in its segment events; the values
     * are used only when isSearchEnabled is true.
     */
    fun setSearchParams(questionId: String,searchTerm: String,searchPath: String,searchSource: String,errorType: String,filterType: String) {
        this.questionId = questionId
        this.searchPath = searchPath
        this.searchTerm = searchTerm
        this.searchSource = searchSource
        this.errorType = errorType
        this.filterType = filterType
    }

    /**
     * Sends the primary and secondary concept codes as a JSON query and hands the results to a
     * DispatchingObserver built around this fragment.
     */
    private fun fetchConceptQuestions(question: Question) {
        try {
            val codes = arrayListOf(
                (question.primaryConceptCode ?: "").trim(),
                (question.secondaryConceptCode ?: "").trim()
            )

            viewLifecycleOwner?.let { owner ->
                val request = ConceptCodeRequest().apply {
                    // The trimmed codes list is placed under the "$in" key of the request's code
                    // map; the backslash only stops Kotlin from reading $in as a string template.
                    code = hashMapOf("\$in" to codes)
                }
                revisionListViewModel.getConcepts(Gson().toJson(request))
                    .observe(owner, DispatchingObserver(this@QuestionDetailDialogFragment))

            }
        } catch (ex: Exception) {
            Log.e(QuestionDetailDialogFragment::class.java.simpleName, ex.message.toString())
        }
    }
}
