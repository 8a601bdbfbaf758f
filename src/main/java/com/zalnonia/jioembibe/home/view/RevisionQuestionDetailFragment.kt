/*
 * Shows the analysis of one question at a time in a WebView page and feeds that page JSON through
 * the `CommonAndroidAPI` JavaScript bridge. The question comes either from arguments (a list of
 * one) or from the list and position held in the activity-scoped RevisionListViewModel.
 * `fetchQuestionDetail` picks a local cache, an attempt-detail request or a question-detail
 * request, and hands repository results to observer classes that receive this fragment. Pushes to
 * the page can arrive before it reports itself ready, so the question JSON is kept and resent from
 * `setComponentLoaded`. Video clicks from the page are tracked per source screen, then played by
 * one of three playback routes.
 */
package com.zalnonia.jioembibe.home.view

import app.adapter.ClickHandler
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.fragment.ChapterSelectionListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeBookmarkSegment
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeTimelineSegment
import com.zalnonia.jioembibe.home.model.AttemptHistoryRequest
import com.zalnonia.jioembibe.home.model.ConceptCodeRequest
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.gson.Gson
import question.concepts.QuestionConcepts
import app.config.AppConfig
import app.databinding4.QuestionNavBinding
import app.util2.setSafeOnClickListener
import app.observers.TestQuestionHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.gesture.CustomWebViewClient
import app.observers2.DataObserver
import app.observers2.DataWrapperObserver
import app.observers2.DataWrapperObserver2
import app.observers2.FragmentDataObserver
import app.observers2.ResponseObserver
import app.observers2.ResultObserver
import observers.WebViewLongClickListener
import org.json.JSONObject
import app.download2.VideoPlayerHelper
import app.remote.source.RemoteDataHolder
import app.webbridge.WebBridge
import kotlin.jvm.internal.Ref

class RevisionQuestionDetailFragment : BaseViewModelFragment<QuestionNavBinding, RevisionListViewModel>(), WebBridge.WebBridgeHandler, ChapterSelectionListener {
    /**
     * Last serialized question, set in loadQuestionWithConcepts before it is pushed, so
     * setComponentLoaded can resend it if the page was not ready yet.
     */
    var questionJson: String? = null
    /**
     * Resent to the page by setComponentLoaded whenever it is non-null at that moment.
     */
    var attemptHistoryJson: String? = null
    /**
     * Resent to the page by setComponentLoaded whenever it is non-null at that moment, before the
     * attempt history.
     */
    var conceptsJson: String? = null

    /**
     * Must be injected before setupViews runs, because setupViews uses it to obtain the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Passed to VideoPlayerHelper.startPlayback on the CDN path and queried with getVideoUrls on
     * the other remote-URL path in playContent.
     */
    @Inject
    lateinit var vimeoRepository: RemoteDataHolder

    /**
     * Only pushQuestion checks this flag; pushConcepts and pushAttemptHistory write to the page
     * whether or not it is set.
     */
    var componentLoaded = false
    /**
     * Chooses the analytics segment in the two track methods; an empty string or any unlisted
     * value matches no branch, so no event is sent.
     */
    var fromScreen = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_revision_question_detail
    }

    override fun setupViews() {
        // Scoped to the activity, not the fragment, so questions, position and currentQuestion are
        // shared with other fragments of the same activity and survive this fragment being
        // recreated.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RevisionListViewModel::class.java)
        binding?.apply {
            webView.apply {
                webChromeClient = WebChromeClient()
                webViewClient = CustomWebViewClient()
                settings.allowFileAccess = true
                setOnLongClickListener(WebViewLongClickListener)
                isLongClickable = false
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.domStorageEnabled = true
                setBackgroundColor(Color.argb(0, 0, 0, 0))
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // Page script calls into this fragment under the name CommonAndroidAPI; those
                // calls land in the WebBridgeHandler overrides below, such as setComponentLoaded
                // and getSelectedVideo.
                addJavascriptInterface(WebBridge(this@RevisionQuestionDetailFragment), "CommonAndroidAPI")
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // The page gets the same locale value that fetchQuestionDetail puts into the
                // request.
                loadUrl(AppConfig.questionWiseAnalysisUrl + "?locale=" + LocaleHelper.getLocale())
            }
            ivBack.setSafeOnClickListener {
                goBack()
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed and back presses then reach other handlers.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
        // from_screen is optional; when absent or null, fromScreen stays empty and no video-click
        // tracking fires.
        arguments?.apply {
            if (containsKey("from_screen")) {
                fromScreen = getString("from_screen") ?: ""
            }
        }
        // Single-question mode: a Question is built from the arguments and becomes a list of one
        // at position 0, so the counter is formatted with "1" and "1".
        if (arguments?.containsKey("question_id") == true) {
            if (viewModel != null) {
                viewModel!!.position = 0
                // The localized my_attempts string is used as the title shown in
                // tvAttemptTypeTitle just below.
                viewModel!!.searchText = context?.resources?.getString(R.string.my_attempts).toString()
            }
            val question = Question()
            question.question_code = arguments?.getString("question_id")
            question.session_id = arguments?.getString("session_id")
            question.type = arguments?.getString("type")
            viewModel?.questions = arrayListOf(question)
            if (viewModel != null) {
                viewModel!!.currentQuestion = question
            }
            // Called before the counter text is set; the fetch result arrives later through the
            // observers.
            fetchQuestionDetail(viewModel?.currentQuestion)
            binding?.tvAttemptTypeTitle?.text = viewModel?.searchText
            binding?.tvQuestionNumber?.text =
                getString(R.string.currentno_totalno, (viewModel?.position?.plus(1)).toString(), viewModel?.questions?.size?.toString())

            // The list was just set to one item, so this only hides view1 when viewModel is null
            // and the list reads as null.
            if (viewModel?.questions.isNullOrEmpty()) {
                binding?.view1?.visibility = View.GONE
            }
        } else if (viewModel != null) {
            showCurrentQuestion()
        }

        // Both navigation buttons get a click handler built from this fragment; what each one does
        // lives in those handler classes.
        binding?.ivQuestionBackButton?.setSafeOnClickListener(ClickHandler(this))
        binding?.ivQuestionsNextButton?.setSafeOnClickListener(app.clicks.ClickHandler(this))
    }

    override fun getScreenName(): String {
        return "User Home - Revision Lists-Question Details"
    }

    /**
     * Wraps the shared position into range before use: with 5 questions, position -1 becomes 4 and
     * position 5 becomes 0. It then stores the chosen question as current, fetches it and shows
     * the 1-based counter. An empty or null list changes nothing.
     */
    fun showCurrentQuestion() {
        if (viewModel != null && viewModel!!.questions != null && !viewModel!!.questions.isNullOrEmpty()) {
            val size = viewModel!!.questions!!.size
            if (viewModel!!.position < 0) viewModel!!.position = size - 1
            if (viewModel!!.position > size - 1) viewModel!!.position = 0
            val position = viewModel!!.position
            viewModel!!.currentQuestion = viewModel!!.questions!![position]
            fetchQuestionDetail(viewModel!!.currentQuestion)
            binding?.tvQuestionNumber?.text = getString(R.string.currentno_totalno, (position + 1).toString(), size.toString())
        }
    }

    /**
     * Builds one request from the question's session id, code, lower-cased type and the app
     * locale, then takes one of three routes. A cached entry in QuestionConcepts.questionsById is
     * loaded directly. Otherwise a code starting with a letter goes to getQuestionAttemptDetail
     * and any other code goes to getQuestionDetail. Each observer is tied to viewLifecycleOwner.
     */
    fun fetchQuestionDetail(question: Question?) {
        val revisionListRequest = RevisionListRequest()
        revisionListRequest.sessionId = question?.session_id
        revisionListRequest.questionCode = question?.question_code
        revisionListRequest.questionType = question?.type?.lowercase(Locale.getDefault())
        revisionListRequest.locale = LocaleHelper.getLocale()
        // Double quotes are stripped before the first character is tested: "\"AB12\"" becomes AB12
        // and counts as a letter code, while 123 or an empty code does not.
        val questionCode = (revisionListRequest.questionCode ?: "").replace("\"", "")
        // Only ASCII letters count, so a code starting with an accented letter or a digit goes to
        // getQuestionDetail.
        val isAlphaNumeric = questionCode.firstOrNull()?.let { it in 'a'..'z' || it in 'A'..'Z' } == true

        val questionById = QuestionConcepts.questionsById

        // The cache is keyed by question_identifier rather than questionCode, with an empty key
        // used when it is null; a hit skips the network entirely.
        if (questionById?.containsKey(revisionListRequest.question_identifier ?: "") == true) {
            QuestionConcepts.questionsById?.get(revisionListRequest.question_identifier ?: "")?.let {
                loadQuestionWithConcepts(it)
            }
        } else if (isAlphaNumeric) {
            viewModel?.revisionUseCase?.repository?.getQuestionAttemptDetail(revisionListRequest)
                ?.observe(viewLifecycleOwner, FragmentDataObserver(this, Ref.ObjectRef<Any?>(), revisionListRequest))
        } else {
            viewModel?.revisionUseCase?.repository?.getQuestionDetail(revisionListRequest)
                ?.observe(viewLifecycleOwner, ResultObserver(this, Ref.ObjectRef<Any?>(), revisionListRequest))
        }
    }

    /**
     * Chooses among three playback routes. A non-empty cdnUrl goes straight to VideoPlayerHelper.
     * A videoUrl containing "vimeo" first resolves stream URLs through vimeoRepository behind a
     * progress dialog. Any other videoUrl opens VideoPlayerActivity. A null videoUrl without a
     * cdnUrl does nothing.
     */
    fun playContent(content: Content) {
        val gson = Gson()
        val positionBeforeStart = gson.toJson(content)
        // The content is round-tripped through Gson and only the copy's cdnUrl is read, so a null
        // copy or a null cdnUrl both count as empty.
        val contentObj = Gson().fromJson(positionBeforeStart, Content::class.java)
        val cdnUrlNotEmpty = contentObj?.cdnUrl?.isNotEmpty() ?: false
        var progressDialog: AlertDialog? = null
        if (cdnUrlNotEmpty) {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.Main) {
                    val contentJson = Gson().toJson(content)
                    val contentCopy = Gson().toJson(content)
                    // The CDN URL is read back out of the serialized content by the helper and
                    // passed alongside the full JSON.
                    val cdnUrl = VideoPlayerHelper.getCdnUrlFromJson(contentCopy)
                    VideoPlayerHelper.startPlayback(
                        null,
                        this@RevisionQuestionDetailFragment,
                        vimeoRepository,
                        contentJson,
                        cdnUrl,
                        true
                    )
                }
            }
        } else {
            val videoUrl = content.videoUrl

            if (videoUrl != null) {
                // A case-sensitive substring test on the whole URL, so a URL with "Vimeo" in
                // capitals takes the direct-player branch.
                if (videoUrl.contains("vimeo")) {
                    context?.let { cont ->
                        val layout = R.layout.progressbar
                        val layoutInflater: LayoutInflater = LayoutInflater.from(cont)
                        val view = layoutInflater.inflate(layout, null)
                        val alertDialog = AlertDialog.Builder(cont)
                        alertDialog.setView(view)
                        val dialog = alertDialog.create()
                        // Not cancelable, so the user cannot dismiss it by tapping outside or
                        // pressing back while the URLs are fetched; the dialog is passed to the
                        // observer below.
                        dialog.setCancelable(false)
                        progressDialog = dialog
                        // If showing the dialog throws, the error is logged and the URL lookup
                        // below still runs.
                        try {
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.logError(e)
                        }
                    }
                    // Captured as a local so the coroutine gets a stable value; it stays null when
                    // there was no context and no dialog was built.
                    val p = progressDialog
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            activity?.let {
                                // Observed with the activity as owner, so the observer stays
                                // registered until the activity is destroyed, even if this
                                // fragment's view is gone.
                                vimeoRepository.getVideoUrls(content.ownerInfo?.key, videoUrl).observe(
                                    it,
                                    DataWrapperObserver2(p, this@RevisionQuestionDetailFragment, content)
                                )
                            }
                        }
                    }
                } else {
                    // Without an attached activity the intent stays null and no player is started.
                    var intent: Intent? = null
                    activity?.let {
                        val gson1 = Gson()
                        val json = gson1.toJson(content)
                        val playerIntent = Intent(it, VideoPlayerActivity::class.java)
                        // The player gets both the raw URL and the whole content as JSON under
                        // content_object.
                        playerIntent.putExtra("video_url", videoUrl)
                        playerIntent.putExtra("content_object", json)
                        intent = playerIntent
                    }
                    intent?.let { startActivity(it) }
                }
            }
        }
    }

    /**
     * The JSON is spliced unquoted into the script text, so it must be a valid JavaScript
     * expression such as a JSON object. Calls made before componentLoaded or with null are
     * dropped; setComponentLoaded resends questionJson later. On success the WebView is shown and
     * the view1 placeholder hidden.
     */
    fun pushQuestion(question: String?) {
        try {
            if (componentLoaded && question != null) {
                binding?.webView?.visibility = View.VISIBLE
                binding?.view1?.visibility = View.GONE
                binding?.webView?.evaluateJavascript("CommonWebviewAPI.setQuestion($question)", null)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike pushQuestion, this does not wait for componentLoaded, so it runs whenever concepts is
     * non-null.
     */
    fun pushConcepts(concepts: String?) {
        try {
            if (concepts != null) {
                binding?.webView?.visibility = View.VISIBLE
                binding?.view1?.visibility = View.GONE
                binding?.webView?.evaluateJavascript("CommonWebviewAPI.setConcepts($concepts)", null)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Leaves view visibility alone and, like pushConcepts, does not check componentLoaded.
     */
    fun pushAttemptHistory(attemptHistory: String?) {
        try {
            if (attemptHistory != null) {
                binding?.webView?.evaluateJavascript("CommonWebviewAPI.setAttemptHistory($attemptHistory)", null)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called by the page with a JSON string whose "data" object is a Content. Invalid JSON, a
     * missing "data" or a Gson failure all end with nothing played. "Primary" and "Secondary"
     * video types are tracked before playback; other types play untracked.
     */
    override fun getSelectedVideo(videoData: String?) {
        try {
            val jsonObject = JSONObject(videoData)
            val data = jsonObject.getJSONObject("data")
            var content: Content? = null
            try {
                content = Gson().fromJson(data.toString(), Content::class.java)
            } catch (e: Exception) {
            }
            if (content != null) {
                val videoType = content.videoType
                if (videoType == "Primary") {
                    trackPrimaryVideoClick(content)
                } else if (videoType == "Secondary") {
                    trackSecondaryVideoClick(content)
                }
                playContent(content)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The reported type falls back from subType to category to contentkeyAttributeType: subType ""
     * with category "Physics" reports "Physics". The question id depends on the screen: timeline
     * sends question_code, bookmark sends question_id, and revision sends question_id unless it is
     * null or empty, then question_code.
     */
    fun trackSecondaryVideoClick(content: Content) {
        when (fromScreen) {
            "timeline_to_question_detail" -> {
                UserHomeTimelineSegment().trackPracticeQuestionSCONVideoClick(
                    viewModel?.currentQuestion?.question_code,
                    content.id,
                    if (!content.subType.isNullOrEmpty()) {
                        content.subType
                    } else if (!content.category.isNullOrEmpty()) {
                        content.category
                    } else {
                        content.contentkeyAttributeType
                    },
                    content.title,
                    content.learnpathName
                )
            }
            "bookmark_question_detail" -> {
                UserHomeBookmarkSegment().trackSCONVideoBookmarkedQuestionClickEvent(
                    viewModel?.currentQuestion?.question_id,
                    content.id,
                    if (!content.subType.isNullOrEmpty()) {
                        content.subType
                    } else if (!content.category.isNullOrEmpty()) {
                        content.category
                    } else {
                        content.contentkeyAttributeType
                    },
                    content.title,
                    content.learnpathName
                )
            }
            "revision_question_detail" -> {
                // let is called without ?. here, so it may be null, and the result is then null.
                val qCode = viewModel?.currentQuestion.let {
                    if (viewModel?.currentQuestion?.question_id.isNullOrEmpty())
                        it?.question_code else it?.question_id
                }
                UserHomeRevisionListSegment().trackQuestionSCONVideoClick(
                    qCode,
                    content.id,
                    if (!content.subType.isNullOrEmpty()) {
                        content.subType
                    } else if (!content.category.isNullOrEmpty()) {
                        content.category
                    } else {
                        content.contentkeyAttributeType
                    },
                    content.title,
                    content.learnpathName
                )
            }
        }
    }

    /**
     * Mirrors trackSecondaryVideoClick, calling the PCON events of the same three segments with
     * the same fallbacks for id and type.
     */
    fun trackPrimaryVideoClick(content: Content) {

        when (fromScreen) {
            "timeline_to_question_detail" -> {
                UserHomeTimelineSegment().trackPracticeQuestionPCONVideoClick(
                    viewModel?.currentQuestion?.question_code,
                    content.id,
                    if (!content.subType.isNullOrEmpty()) {
                        content.subType
                    } else if (!content.category.isNullOrEmpty()) {
                        content.category
                    } else {
                        content.contentkeyAttributeType
                    },
                    content.title,
                    content.learnpathName
                )
            }
            "bookmark_question_detail" -> {
                UserHomeBookmarkSegment().trackPCONVideoBookmarkedQuestionClickEvent(
                    viewModel?.currentQuestion?.question_id,
                    content.id,
                    if (!content.subType.isNullOrEmpty()) {
                        content.subType
                    } else if (!content.category.isNullOrEmpty()) {
                        content.category
                    } else {
                        content.contentkeyAttributeType
                    },
                    content.title,
                    content.learnpathName
                )
            }
            "revision_question_detail" -> {
                val qCode = viewModel?.currentQuestion.let {
                    if (viewModel?.currentQuestion?.question_id.isNullOrEmpty())
                        it?.question_code else it?.question_id
                }
                UserHomeRevisionListSegment().trackQuestionPCONVideoClick(
                    qCode,
                    content.id,
                    if (!content.subType.isNullOrEmpty()) {
                        content.subType
                    } else if (!content.category.isNullOrEmpty()) {
                        content.category
                    } else {
                        content.contentkeyAttributeType
                    },
                    content.title,
                    content.learnpathName
                )
            }
        }
    }

    /**
     * With a "source" argument the whole activity is finished; otherwise only this destination is
     * popped off the navigation back stack.
     */
    fun goBack() {
        if (arguments?.containsKey("source") == true) {
            activity?.finish()
        } else {
            NavHostFragment.findNavController(this@RevisionQuestionDetailFragment).popBackStack()
        }
    }

    /**
     * Prepares a cached or fetched question for the page. It copies the three timestamps into the
     * t_ fields (0.0 when absent), clears questionIndex, drops a secondary_concept list of plain
     * strings and converts category to its display name. It then stores and pushes the JSON and
     * requests concept content for both concept codes.
     */
    fun loadQuestionWithConcepts(question: Question) {
        question.t_started_at = question.test_started_at ?: 0.0
        question.t_last_save = question.attempted_at ?: 0.0
        question.t_first_look = question.first_looked_at ?: 0.0
        question.questionIndex = null
        // Only the first element's type is checked; a list whose first element is not a String is
        // kept as is.
        if (question.secondary_concept?.isNotEmpty() == true && question.secondary_concept?.get(
                0
            ) is String
        ) {
            question.secondary_concept = null
        }
        question.category =
            TestQuestionHelper.toDisplayName(question.category)
        // Stored before pushing, so a push dropped because the page is not loaded is resent by
        // setComponentLoaded.
        this.questionJson = Gson().toJson(question)
        pushQuestion(questionJson)

        val primaryConceptCode = (question.primaryConceptCode ?: "").trim()
        val secondaryConceptCode = (question.secondaryConceptCode ?: "").trim()
        // An empty code is still joined, so primary "C1" with no secondary sends "C1," and no
        // codes at all sends ",".
        val concepts = arrayListOf(primaryConceptCode, secondaryConceptCode)
        viewModel?.getConceptContent((concepts.joinToString(",")))
            ?.observe(this.viewLifecycleOwner, DataWrapperObserver(Ref.ObjectRef<Any?>(), this, question))
    }

    /**
     * Wraps the codes in a map under the single key "$in", sets it as the request's code and sends
     * the request to getConcepts as a JSON string; the response goes to a ResponseObserver bound
     * to this fragment.
     */
    fun fetchConceptDetails(concept: List<String>) {
        val request = ConceptCodeRequest()
        val code: HashMap<String, List<String>> = HashMap()
        code["\$in"] = concept
        request.code = code
        viewModel?.getConcepts(Gson().toJson(request))
            ?.observe(this.viewLifecycleOwner, ResponseObserver(Ref.ObjectRef<Any?>(), this))
    }

    fun fetchAttemptHistory(question: Question) {
        val attemptHistoryRequest = AttemptHistoryRequest()
        // The request always carries exactly one id, an empty string when question_code is null.
        attemptHistoryRequest.question_ids = arrayListOf(question.question_code ?: "")
        viewModel?.getAttemptHistory(attemptHistoryRequest)
            ?.observe(this.viewLifecycleOwner, DataObserver(this, question))
    }

    override fun hideKeyboard() = hideKeyboard2()

    override fun handleWebViewBack(productsLoaded: Boolean) {
    }

    // Replays data that arrived before the web component finished loading.
    override fun setComponentLoaded() {
        // Set before the replay so the componentLoaded check in pushQuestion passes.
        componentLoaded = true
        // evaluateJavascript must run on the UI thread, so the replay is posted to Main; it
        // resends question, then concepts, then attempt history.
        lifecycleScope.launch(Dispatchers.Main) {
            questionJson?.let { pushQuestion(it) }
            conceptsJson?.let { pushConcepts(it) }
            attemptHistoryJson?.let { pushAttemptHistory(it) }
        }
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun closePracticeDialog(s: String?) {
        TODO("Not yet implemented")
    }

    override fun sendToFeedback(s: String?) {
        TODO("Not yet implemented")
    }

    override fun initVoiceInput(str: String) {
        TODO("Not yet implemented")
    }

    fun setBridgeFlag(flag: Boolean) {
        TODO("Not yet implemented")
    }

    override fun dismissWebView(event: String) {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackMultipleJson(): String {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun getPAJNextActivity(option: String) {
        TODO("Not yet implemented")
    }

    /**
     * From here to the end of the class the bridge callbacks do nothing, and those that return a
     * value give an empty string or 0.
     */
    override fun focusUp() {}

    override fun focusDown() {}

    override fun selectQuestion(qListJson: String) {}

    override fun getEvent(s: String?) {}

    override fun selectAnswer(s: String?) {}

    override fun showLoader() {}

    override fun closeLoader() {}

    override fun getTestFeedbackSingleJson(): String {
        return ""
    }

    override fun closeWebview() {}

    override fun deselectAnswer(s: String?) {}

    override fun sendEvent(value: String) {}

    override fun setSummaryData(s: String?) {}

    override fun setQuestion(singQuestionJson: String) {}

    override fun getHint(): String {
        return ""
    }

    override fun getPlatformSessionID(): String {
        return ""
    }

    override fun shareHandler(s: String?) {}

    override fun close() {}

    override fun getChapterJson(): String {
        return ""
    }

    override fun navigateToScreen(msg: String) {}

    override fun getData(): String {
        return ""
    }

    override fun getConcept(): String {
        return ""
    }

    override fun getAnswer(): String {
        return ""
    }

    override fun endPractice() {}

    override fun getQuestionSet(s: String?): String {
        return ""
    }

    override fun getChapterName(): String {
        return ""
    }

    override fun getQuestionNumber(): Int {
        return 0
    }

    override fun inputAnswer(s: String?) {}

    override fun getSectionName(): String {
        return ""
    }

    override fun getEmbiumsEventCallback(s: String?) {}

    override fun getSections(): String {
        return ""
    }

    override fun getData(s: String?) {}

    override fun getQuestion(s: String?): String {
        return ""
    }

    override fun postClassActivity() {}

    override fun getQuestion(): String {
        return ""
    }

    override fun shareLiveClass() {}
}
