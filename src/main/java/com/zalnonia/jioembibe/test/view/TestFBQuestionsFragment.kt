/*
 * Shows the question-wise analysis of a finished test: a summary of attempt counts by kind, a
 * subject spinner, a small scatter chart and a web page that lists the questions of the chosen
 * kind. setupViews takes the attempt, feedback and paper responses from the activity-scoped
 * TestFeedbackViewModel and copies each question's first matching attempt into the paper's
 * questions. It then filters those questions with selectAttemptType and loads the page. The page
 * calls back through the WebBridge registered as CommonAndroidAPI. When it calls
 * setComponentLoaded, the filtered questionList is sent to it as JSON. When the user picks a
 * question, getSelectedQuestion rebuilds it as a TestQuestion, stores it and its index in the view
 * model and navigates to the detail screen. The filter state (currentSubject, badge code, label
 * and questionList) lives in fields and is also written to persistenceManager by saveState.
 */
package com.zalnonia.jioembibe.test.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalnonia.core.constants.AppConstants as AppState
import app.listeners.ClickDispatcher as ActionIconClickListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.PrimaryConcept
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackOtherDetailSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.QuestionItem
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestionResponse
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import app.config.AppConfig
import app.databinding7.ResultDetailBinding
import app.dialog.LoaderDialog
import app.dialog.showErrorSnackbar
import app.util2.setSafeOnClickListener
import app.feedback.model.TestFeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.test.listeners.TestFBQuestionsClickListener.INSTANCE as CardClickListener
import app.test.listeners.TestFBQuestionsSpinnerListener
import app.webbridge.NavigationListener
import org.json.JSONException
import org.json.JSONObject
import questionjson.AnswerListTypeToken
import app.observers.TestQuestionHelper as QuestionJsonMapper
import reporting.ErrorReporter
import scatter.ScatterClickListener
import app.webbridge.DialogActionListener
import app.webbridge.WebBridge
import webbridge.WebViewListener
import onboarding.listeners.ClickDispatcher as WebViewClickListener
import javax.inject.Inject

/**
 * Implements the web view listener and bridge handler so the page's JavaScript calls land here;
 * for this list page the calls that do work are setComponentLoaded, getSelectedQuestion (also
 * reached through selectQuestion) and navigateTo. It also handles taps on the summary's
 * attempt-kind texts through onClick.
 */
@Instrumented
class TestFBQuestionsFragment : BaseViewModelFragment<ResultDetailBinding, TestFeedbackViewModel>(),
    NavigationListener, WebViewListener, WebBridge.WebBridgeHandler,
    View.OnClickListener {

    companion object {
        /**
         * Spinner position selected at setup; index 0 is the "All subjects" entry, which
         * setupViews always adds first.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Either the regular or the retake attempts, chosen in setupViews. Its attempts feed the merge
     * into questions and the percentage in filterQuestionList, and its sectionSummaryList feeds
     * the counts and the spinner.
     */
    var attemptsResponse: FeedbackAttemptsResponse? = null
    /**
     * Per-question feedback (practice history and concepts), merged into a question only when that
     * question also has an attempt.
     */
    var feedbackQuestionResponse: FeedbackQuestionResponse? = null
    /**
     * The paper whose sections hold the questions that every filter walks. It is the same object
     * as the view model's testQuestionResponse, so the merge in setupViews changes the view
     * model's questions too.
     */
    var testResponse: TestQuestionResponse? = null

    /**
     * Counts per attempt kind, recomputed by updateAttemptCounts; onClick only switches to a kind
     * whose count is above zero.
     */
    var perfectCount: Int = 0
    var wastedCount: Int = 0
    var incorrectCount: Int = 0
    var tooFastCorrectCount: Int = 0
    var overtimeCorrectCount: Int = 0
    var overtimeIncorrectCount: Int = 0
    var intimeUnattemptedCount: Int = 0
    var overtimeUnattemptedCount: Int = 0
    /**
     * Sum of the eight kind counts, shown on the "all attempts" text.
     */
    var totalAttemptCount: Int = 0
    /**
     * Subject the list is filtered by: a section name or the localized "All subjects" string.
     * selectAttemptType copies it from the view model's childId before filtering.
     */
    var currentSubject: String = ""
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * True when AppState.isRatingPrompted is false. Only then are the summary texts clickable and
     * do filter changes resend the list to the page and save state.
     */
    var interactive: Boolean = false
    /**
     * The small scatter chart placed in zoomLayout; saveState replaces it with a new instance on
     * each call, and onDestroy drops it.
     */
    var scatterFragment: Fragment? = null

    /**
     * Starts from the "CountValue" argument; filterQuestionList overwrites it with the number of
     * matching attempts whenever there are any attempts.
     */
    var attemptCount: Int = 0
    /**
     * Test code from the "test_code" argument, sent with the question-click tracking event.
     */
    var testCode: String = ""
    /**
     * Questions of the current subject and attempt kind, set by filterQuestionList and sent to the
     * page by refreshQuestionView.
     */
    var questionList: List<TestQuestion> = emptyList()
    /**
     * Badge value matched against each question's attemptTypeBadge, such as "Perfect" or
     * "NonAttempt"; attemptTypeLabel is the localized text shown for it.
     */
    var attemptBadgeCode: String = ""
    var attemptTypeLabel: String = ""
    override fun getUserData(): String {
        TODO("Not yet implemented")
    }

    override fun openPage(page: String?) {
    }

    override fun logError(message: String?) {
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    override fun getToken(): String {
        TODO("Not yet implemented")
    }

    override fun updateProgress(progress: String?) {
    }

    override fun logEvent(event: String) {
        TODO("Not yet implemented")
    }

    /**
     * Nothing happens when the page reports ready; the loader shown by loadWebView closes in
     * setComponentLoaded instead.
     */
    override fun onPageReady() {
    }

    override fun onPageError() {
    }

    override fun playVideo(videoData: String) {
    }

    override fun playVoice(voiceData: String?) {
    }

    /**
     * Handles the page's pick of a question. The argument is JSON holding "pos" and a "data"
     * object. The data is parsed into a Question and tracked, then converted to a TestQuestion on
     * the main thread. That TestQuestion is stored as the view model's currentQuestion, together
     * with its index among the questions of the same subject and badge, before the detail screen
     * opens.
     */
    override fun getSelectedQuestion(qListJson: String) {
        try {
            val json = JSONObject(qListJson)
            // getInt and getJSONObject throw JSONException when a key is missing or has the wrong
            // type; the catch at the end then ends the handler, so nothing is tracked or
            // navigated.
            val position = json.getInt("pos")
            val data = json.getJSONObject("data")
            // Gson reads text, so the data object is first turned back into its JSON string with
            // JSONObjectInstrumentation.toString.
            val question = Gson().fromJson<Question>(
                JSONObjectInstrumentation.toString(
                    data
                ), Question::class.java
            )
            val trackScreenClick = TestFeedbackOtherDetailSegment()
            // The id for tracking falls back in order: question_id, then question_code, then code.
            // For example, with question_id empty and question_code "Q12", "Q12" is sent.
            val questionId = if (question.question_id.isNullOrEmpty())
                if (question.question_code.isNullOrEmpty()) question.code else question.question_code
            else question.question_id
            trackScreenClick.trackQuestionWiseAnalysisQuestionClick(
                testCode,
                questionId,
                question.category,
                question.learningMap?.learnpathName
            )

            // Runs on the main thread because it writes view-model state and then navigates, and
            // NavController calls belong on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                // Convert the selected web question into the model used by the detail screen
                viewModel?.let { vm ->
                    val testQuestion = TestQuestion()
                    // Copies the web question's fields one by one into the model the detail screen
                    // reads; numeric fields such as idealTime, version and difficultyLevel are
                    // converted with toInt.
                    testQuestion.markingScheme = question?.markingScheme
                    testQuestion.sequence = question?.sequence
                    testQuestion.idealTime = question?.idealTime?.toInt()
                    testQuestion.version = question?.version?.toInt()
                    testQuestion.code = question?.code
                    val questionItem = QuestionItem()
                    questionItem.body = question?.body
                    val answers = question?.answers
                    // Answers are retyped by writing them to JSON and reading them back with the
                    // answer list's type token; any failure in that round trip gives an empty
                    // answer list instead of stopping the handler.
                    questionItem.answers = try {
                        val gson = Gson()
                        gson.fromJson(gson.toJson(answers), AnswerListTypeToken().type)
                    } catch (e: Exception) {
                        emptyList()
                    }
                    questionItem.passageBody = question?.passage_body
                    testQuestion.questionInDefault = questionItem
                    testQuestion.category = question?.category
                    testQuestion.language = question?.language
                    testQuestion.difficultyBand = question?.difficultyBand
                    testQuestion.difficultyLevel = question?.difficultyLevel?.toInt()
                    testQuestion.answerSelectedOption = question?.answerSelectedOption
                    testQuestion.attemptTypeBadge = question?.attemptTypeBadge
                    // tags is cast and assigned only when present, so a question without tags
                    // keeps the TestQuestion's own value.
                    if (question?.tags != null) {
                        testQuestion.tags = question.tags as List<String>
                    }
                    testQuestion.explanation = question?.explanation
                    testQuestion.correctAnswerCsv = question?.correctAnswerCsv
                    testQuestion.correctAnswer = question?.correctAnswer
                    // Missing timing values become 0.0, so the detail screen always gets numbers.
                    testQuestion.marks_obtained = question?.marks_obtained ?: 0.0
                    testQuestion.first_looked_at = question?.first_looked_at ?: 0.0
                    testQuestion.t_first_look = question?.t_first_look ?: 0.0
                    testQuestion.t_last_save = question?.t_last_save ?: 0.0
                    testQuestion.timeSpent = question?.timeSpent ?: 0.0
                    testQuestion.attempted_at = question?.attempted_at ?: 0.0
                    // test_started_at may be any Number (0L when missing) and is converted once.
                    // The same value fills both test_started_at and t_started_at, as setupViews
                    // does with the attempts' start time.
                    val testStartedAt: Number = question?.test_started_at ?: 0L
                    testQuestion.test_started_at = testStartedAt.toDouble()
                    testQuestion.primaryConceptCode = question?.primaryConceptCode
                    testQuestion.t_started_at = testStartedAt.toDouble()
                    testQuestion.timelinessType = question?.timelinessType
                    testQuestion.practiced_before = question?.practiced_before
                    testQuestion.practice_badge = question?.practice_badge
                    testQuestion.primary_concept = question?.primary_concept
                    testQuestion.secondary_concept = question?.secondary_concept as List<PrimaryConcept>?
                    vm.currentQuestion = testQuestion
                }
                // The subject comes from the view model's childId and is stored both here and on
                // the view model, so the detail screen works with the same subject.
                val selectedSubject = viewModel?.childId.toString()
                currentSubject = selectedSubject
                viewModel?.selectedSubject = selectedSubject
                // Finds the picked question's position among the questions of the same subject and
                // badge, in paper order, by counting until the code matches. For example, with
                // badge "Incorrect" and codes [Q7, Q2, Q9], picking Q9 gives index 2.
                viewModel?.let { vm ->
                    var index = 0
                    vm.selectedSubject?.let { subject ->
                        val badge = question?.attemptTypeBadge.toString()
                        val code = question?.code.toString()
                        val iterator = getQuestionsByAttempt(subject, badge).iterator()
                        while (iterator.hasNext() && iterator.next().code != code) {
                            index++
                        }
                    }
                    vm.currentIndex = index
                }
                // Navigation happens only when the fragment has arguments. The same bundle goes to
                // the detail screen, and the paper response is put on the view model for it to
                // read.
                arguments?.let { bundle ->
                    viewModel?.testQuestionResponse = testResponse
                    navigateTo("test_feedback_qwa_detail", bundle)
                }
            }
        } catch (e: JSONException) {
        }
    }

    override fun showToast(toastMsg: String?) {
        TODO("Not yet implemented")
    }

    override fun onRetry() {
    }

    override fun onWebBackPressed() {
        TODO("Not yet implemented")
    }

    /**
     * Maps page names to navigation actions and ignores other names. Each branch first checks that
     * the current destination still offers the action. NavController.navigate throws
     * IllegalArgumentException for an action the current destination lacks, which can happen when
     * a second call arrives after the first has already navigated.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        if (pageName == "test_feedback_qwa_detail") {
            val navController = findNavController()
            if (navController.currentDestination?.getAction(R.id.action_nav_feedback_questions_to_nav_feedback_questions_detail) != null) {
                navController.navigate(
                    R.id.action_nav_feedback_questions_to_nav_feedback_questions_detail,
                    bundle,
                    null
                )
            }
        } else if (pageName == "test_feedback_scatter") {
            // Same guard, for the action to the small scatter screen.
            val navController = findNavController()
            if (navController.currentDestination?.getAction(R.id.action_nav_feedback_questions_to_nav_feedback_scatter_small) != null) {
                navController.navigate(
                    R.id.action_nav_feedback_questions_to_nav_feedback_scatter_small,
                    bundle,
                    null
                )
            }
        }
    }

    override fun selectOption(option: String) {
        TODO("Not yet implemented")
    }

    override fun onSubmit() {
    }

    override fun reloadWebContent() {
        TODO("Not yet implemented")
    }

    override fun performAction(actionPerforms: String?) {
    }

    override fun openAssessment(assessmentCode: String?) {
        TODO("Not yet implemented")
    }

    /**
     * With the network back, any shown custom dialog is dismissed and the page is loaded again.
     * Without it, "no_network_dialog" is shown. Its "retry" action checks connectivity itself, and
     * "close" leaves the screen.
     */
    override fun onNetworkStatusChanged(isNetworkAvailable: Boolean) {
        if (isNetworkAvailable) {
            Utils.customScreenDialog?.dismissDialog()
            loadWebView()
        } else {
            Utils.showDialog(
                "no_network_dialog",
                childFragmentManager,
                object : DialogActionListener {
                    override fun onAction(type: String, inputValue: String) {
                        if (type == "retry") {
                            // Counts as connected unless the check below says otherwise.
                            var isConnectedNew = true

                            // From API 23 (M) the active network's capabilities are read, and a
                            // cellular, Wi‑Fi or Ethernet transport counts as connected. An
                            // exception while reading them is reported and counts as not
                            // connected. Older versions use
                            // activeNetworkInfo.isConnectedOrConnecting instead.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                val connectivityManager =
                                    AppGlobals.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                try {
                                    val networkCapabilities =
                                        connectivityManager.getNetworkCapabilities(
                                            connectivityManager.activeNetwork
                                        )
                                    isConnectedNew = networkCapabilities != null &&
                                            (networkCapabilities.hasTransport(
                                                NetworkCapabilities.TRANSPORT_CELLULAR
                                            ) ||
                                                    networkCapabilities.hasTransport(
                                                        NetworkCapabilities.TRANSPORT_WIFI
                                                    ) ||
                                                    networkCapabilities.hasTransport(
                                                        NetworkCapabilities.TRANSPORT_ETHERNET
                                                    ))
                                } catch (e: Exception) {
                                    ErrorReporter.report(e)
                                    isConnectedNew = false
                                }
                            } else {
                                val connectivityManager =
                                    AppGlobals.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val networkInfo = connectivityManager.activeNetworkInfo
                                isConnectedNew =
                                    networkInfo != null && networkInfo.isConnectedOrConnecting
                            }
                            // When connected, setupViews runs in full again: it rereads the view
                            // model, refilters the questions and reloads the page. Otherwise a
                            // toast asks the user to connect.
                            if (isConnectedNew) {
                                Utils.customScreenDialog?.dismissDialog()
                                setupViews()
                            } else
                                context?.let {
                                    Toast.makeText(
                                        it, it.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                        } else if (type == "close") {
                            // Close dismisses the dialog and pops this screen off the back stack.
                            Utils.customScreenDialog?.dismissDialog()
                            this@TestFBQuestionsFragment.findNavController().popBackStack()
                        }
                    }

                }
            )
        }
    }


    /**
     * Configures the web view and loads the question-wise analysis page. The loader shown first
     * stays open until the page calls setComponentLoaded. If setup throws, the loader is closed
     * here and an error snackbar is shown instead.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebView() {
        try {
            LoaderDialog.show(requireActivity())
            SegmentUtils.trackEventTestFeedbackQWAquestionListExpandLoadStart(
                "question_wise_analysis_questions_list_paint_start",
                ""
            )
            binding?.webView?.apply {
                webChromeClient = WebChromeClient()
                // Uses the web view client type declared in TestFbQuestionDetailFragment, so this
                // list and the detail screen share that page handling.
                webViewClient = TestFbQuestionDetailFragment.FeedbackWebViewClient()
                settings.allowFileAccess = true
                isLongClickable = false
                isFocusable = false
                // JavaScript and DOM storage are needed for the page and its bridge calls;
                // LOAD_NO_CACHE makes each load fetch from the network rather than the cache.
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.domStorageEnabled = true
                // A fully transparent background lets the fragment's own background show behind
                // the page.
                setBackgroundColor(Color.argb(0, 0, 0, 0))
                // The page reaches this fragment as the JavaScript object CommonAndroidAPI,
                // through a WebBridge built with this fragment as its handler.
                addJavascriptInterface(WebBridge(this@TestFBQuestionsFragment), "CommonAndroidAPI")
                // The URL carries ui=v2 and the app's current language code as locale, for example
                // "...?ui=v2&locale=en".
                loadUrl(AppConfig.questionWiseAnalysisUrl + "?ui=v2&locale=" + LocaleHelper.getLanguageCode())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            try {
                // The loader is dismissed only if it exists and is showing, and the shared
                // reference is cleared either way. An IllegalArgumentException from dismissing is
                // logged rather than thrown.
                if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                    LoaderDialog.dialog!!.dismiss()
                }
                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }

            context?.let {
                binding?.root?.let { root ->
                    showErrorSnackbar(
                        root, getString(R.string.something_went_wrong),
                        it
                    )
                }
            }
        }
    }

    override fun getAppVersion(): String {
        TODO("Not yet implemented")
    }

    override fun getHeaders(): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionData(questionCode: String?): String {
        TODO("Not yet implemented")
    }

    override fun getSubjectData(subject: String?): String {
        TODO("Not yet implemented")
    }

    override fun getBaseUrl(): String {
        return ""
    }

    override fun shareText(str: String) {
        TODO("Not yet implemented")
    }

    override fun showLoader() {
    }

    override fun getDeviceInfo(): String {
        TODO("Not yet implemented")
    }

    override fun getUserProfile(): String {
        TODO("Not yet implemented")
    }

    override fun usePreSignedUrl(preSignedUrl: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Called by the page once its component has loaded. On the main thread it sends the current
     * questionList to the page, or hides the web view when the list is empty, and only then closes
     * the loader that loadWebView opened.
     */
    override fun setComponentLoaded() {
        lifecycleScope.launch(Dispatchers.Main) {
            refreshQuestionView()

            try {
                if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                    LoaderDialog.dialog!!.dismiss()
                }

                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }
        }
    }

    override fun onDismiss() {
    }

    override fun getConfig(): String {
        return ""
    }

    override fun getChildData(): String {
        return ""
    }

    override fun getSessionData(): String {
        return ""
    }

    override fun updateAttempt(attempt: String?) {
    }

    override fun setSingleQuestion(singQuestionJson: String) {
    }

    override fun showMessage(msg: String) {

    }

    override fun updateValue(value: String) {
    }

    override fun openUrl(url: String?) {
    }

    override fun onSessionExpired() {
    }

    override fun hideLoader() {
    }

    override fun updateTitle(title: String?) {
    }

    override fun close() {
    }

    override fun getQuestionCount(): Int {
        return 0
    }

    override fun getSelectedLanguage(): String {
        return ""
    }

    /** The page's getSelectedQuestion: the bridge hands the question picked from the list on here. */
    override fun selectQuestion(jsonQuestion: String) = getSelectedQuestion(jsonQuestion)

    // The web bridge's other calls: the question list's page makes none of them, so each does nothing.
    override fun getData(json: String?) {}
    override fun navigateToScreen(str: String) {}
    override fun focusRight() {}
    override fun getEvent(jsonEvent: String?) {}
    override fun selectAnswer(jsonQuestion: String?) {}
    override fun deselectAnswer(jsonQuestion: String?) {}
    override fun shareHandler(certificateJson: String?) {}
    override fun postClassActivity() {}
    override fun shareLiveClass() {}
    override fun closeWebview() {}
    override fun setQuestion(jsonQuestion: String) {}
    override fun getQuestion(eventJson: String?): String? = null
    override fun getQuestion(): String? = null
    override fun endPractice() {}
    override fun getAnswer(): String? = null
    override fun getHint(): String? = null
    override fun getConcept(): String? = null
    override fun inputAnswer(answer: String?) {}
    override fun setSummaryData(jsonString: String?) {}
    override fun dismissWebView(option: String) {}
    override fun closePracticeDialog(jsonEvent: String?) {}
    override fun initVoiceInput(params: String) {}
    override fun sendEvent(event: String) {}
    override fun getChapterName(): String? = null
    override fun getSelectedVideo(playbackJson: String?) {}
    override fun getSectionName(): String? = null
    override fun getTestFeedbackSingleJson(): String? = null
    override fun getTestFeedbackMultipleJson(): String? = null
    override fun focusLeft() {}
    override fun focusDown() {}
    override fun focusUp() {}
    override fun hideKeyboard() {}
    override fun getQuestionSet(arrayJson: String?): String? = null
    override fun closeLoader() {}
    override fun getSections(): String? = null
    override fun getChapterJson(): String? = null
    override fun getPlatformSessionID(): String? = null
    override fun getQuestionNumber(): Int = 0
    override fun handleWebViewBack(param: Boolean) {}
    override fun sendToFeedback(sessionId: String?) {}
    override fun getEmbiumsEventCallback(data: String?) {}
    override fun getPAJNextActivity(msg: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arrayListOf(
            getString(R.string.all_attempts),
            getString(R.string.too_fast_correct_attempts),
            getString(R.string.perfect_attempts),
            getString(R.string.overtime_correct_attempts),
            getString(R.string.wasted_attempts),
            getString(R.string.incorrect_attempts),
            getString(R.string.overtime_incorrect_attempts),
            getString(R.string.intime_unattempted),
            getString(R.string.overtime_unattempted)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_f_b_questions
    }

    override fun getScreenName(): String {
        return ("Test Feedback - Question Analysis")
    }

    /**
     * Builds the whole screen, and runs again after a successful network retry. The responses are
     * read from the view model first, then attempts are merged into the paper's questions, and
     * childId gets a default before the list is filtered and the page loads. The listeners,
     * counts, spinner and saveState come last.
     */
    override fun setupViews() {
        // The view model is scoped to the activity, so this screen shares its responses,
        // filterType and currentQuestion with the other feedback screens of that activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(TestFeedbackViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setDetail(viewModel)
        interactive = !AppState.isRatingPrompted
        try {
            // Only a useRetakeAttempts of exactly false selects the regular attempts; true or null
            // selects the retake attempts. Any exception while reading finishes the activity.
            attemptsResponse =
                if (viewModel?.useRetakeAttempts == false) viewModel?.attemptsResponse else viewModel?.retakeAttemptsResponse
            feedbackQuestionResponse = viewModel?.questionFeedback
            testResponse = viewModel?.testQuestionResponse
        } catch (exption: Exception) {
            activity?.finish()
        }
        updateStatusIcons()


        attemptCount = arguments?.getInt("CountValue") ?: 0
        testCode = arguments?.getString("test_code") ?: ""
        // Merges attempt data into every question of every section. Only the first attempt with
        // the question's code is used, and questions without a code or without an attempt are left
        // unchanged. Feedback data is copied only for questions that had an attempt.
        testResponse?.paper?.sections?.keys?.forEach { key ->
            testResponse?.paper?.sections?.get(key)?.questions?.forEach { question ->
                val candidateAttempts = question.code?.let { Code ->
                    attemptsResponse?.attempts?.filter { it.questionCode == Code }
                }
                val candidateAttempt =
                    if (candidateAttempts.isNullOrEmpty()) null else candidateAttempts[0]
                val candidateQuestion =
                    question.code?.let { Code ->
                        feedbackQuestionResponse?.question?.firstOrNull { it.questionCode == Code }
                    }


                // Timing fields become doubles, with 0.0 when missing. first_looked_at and
                // t_first_look both come from tFirstLook, and attempted_at comes from tFirstSave.
                // Both start times come from the response's startedAtInMilliSec, or 0 without one.
                candidateAttempt?.let { it ->
                    question.apply {
                        answerSelectedOption = it.answerSelectedOption
                        attemptTypeBadge = it.attemptTypeBadge
                        if (it.tags != null) {
                            tags = it.tags as List<String>
                        }
                        explanation = it.explanation
                        correctAnswerCsv = it.correctAnswerCsv
                        correctAnswer = it.correctAnswer
                        marks_obtained = it.marks?.toDouble() ?: 0.0
                        first_looked_at = it.tFirstLook?.toDouble() ?: 0.0
                        t_first_look = it.tFirstLook?.toDouble() ?: 0.0
                        t_last_save = it.tLastSave?.toDouble() ?: 0.0
                        timelinessType = it.timelinessType
                        attempted_at = it.tFirstSave?.toDouble() ?: 0.0
                        test_started_at = (attemptsResponse?.startedAtInMilliSec ?: 0).toDouble()
                        primaryConceptCode = it.primaryConceptCode
                        t_started_at = (attemptsResponse?.startedAtInMilliSec ?: 0).toDouble()
                    }

                    candidateQuestion?.let { feedbackQuestion ->
                        question.apply {
                            practiced_before = feedbackQuestion.practicedBefore
                            practice_badge = feedbackQuestion.practiceBadge
                            primary_concept = feedbackQuestion.primaryConcept
                            secondary_concept = feedbackQuestion.secondaryConcept as List<PrimaryConcept>?
                        }
                    }
                }
            }
        }


        // An empty or missing childId falls back to the localized "All subjects" string, which
        // every filter treats as no subject restriction.
        if (viewModel?.childId.isNullOrEmpty()) {
            viewModel?.childId = context?.getString(R.string.all_subjects) ?: ""
        }
        // The filter runs before the web view loads, so questionList is ready when the page calls
        // setComponentLoaded. The kind is the one the detail's count button named (topicName).
        viewModel?.let { it.filterType = it.topicName; selectAttemptType(it.filterType) }
        loadWebView()
        SegmentUtils.trackEventTestFeedbackQuestionLoadEnd("")

        binding?.imageOne?.let {
            it.setSafeOnClickListener(ActionIconClickListener(this))
        }

        // The summary texts get this fragment as their click listener, and the counts are
        // computed, only when interactive; onClick relies on those counts to decide whether a kind
        // can be chosen.
        if (interactive) {
            binding?.summaryBinding?.allAttemptsText?.setOnClickListener(this)
            binding?.summaryBinding?.perfectAttemptsText?.setOnClickListener(this)
            binding?.summaryBinding?.incorrectText?.setOnClickListener(this)
            binding?.summaryBinding?.wastedText?.setOnClickListener(this)
            binding?.summaryBinding?.tooFastCorrectText?.setOnClickListener(this)
            binding?.summaryBinding?.overtimeCorrectText?.setOnClickListener(this)
            binding?.summaryBinding?.overtimeIncorrectText?.setOnClickListener(this)
            binding?.summaryBinding?.intimeUnattemptedText?.setOnClickListener(this)
            binding?.summaryBinding?.overtimeUnattemptedText?.setOnClickListener(this)
            updateAttemptCounts()
        }
        binding?.webView?.let {
            it.setSafeOnClickListener(WebViewClickListener(this))
        }

        // Spinner entries: "All subjects" first, then each non-empty section name once. The
        // HashSet drops duplicates, and the names follow the set's iteration order, not the order
        // of the summary list.
        val subjects = ArrayList<String>()
        subjects.add(context?.getString(R.string.all_subjects) ?: "")
        val chapter = HashSet<String>()
        attemptsResponse?.scoreListInfo?.sectionSummaryList?.forEach {
            val sName = it.name
            if (!sName.isNullOrEmpty())
                chapter.add(sName)
        }
        subjects.addAll(chapter)

        //for setting the data in spinner
        val adapter =
            activity?.let {
                ArrayAdapter(
                    it,
                    R.layout.spinner_item_with_icon,
                    subjects
                )
            }
        adapter?.setDropDownViewResource(R.layout.spinner_item)
        // apply the adapter to the spinner
        binding?.summaryBinding?.subjectSpinner?.adapter = adapter
        // Position 0 selects "All subjects"; the item listener is attached afterwards with the
        // same list of names.
        binding?.summaryBinding?.subjectSpinner?.setSelection(DEFAULT_POSITION)

        binding?.summaryBinding?.subjectSpinner?.onItemSelectedListener =
            TestFBQuestionsSpinnerListener(this, subjects)
        // Saves state and attaches the scatter chart and its click handlers.
        saveState()

    }

    /**
     * Puts a new small scatter fragment into zoomLayout with a replace, so any previous fragment
     * in that container is removed. Without a binding no transaction runs, but the new fragment is
     * still kept in scatterFragment.
     */
    fun attachScatterFragment() {
        scatterFragment = TestFBScatterFragmentSmall()
        binding?.zoomLayout?.let { layout ->
            childFragmentManager.beginTransaction()
                .replace(layout.id, scatterFragment as TestFBScatterFragmentSmall)
                .commit()
        }
    }

    /**
     * Marks the start of the load for tracking; setupViews sends the matching end event right
     * after it starts the page load.
     */
    override fun onStart() {
        super.onStart()
        SegmentUtils.trackEventTestFeedbackQuestionLoadStart("")
    }

    /**
     * Drops the chart and paper references and unbinds the binding before the base class's
     * onDestroy.
     */
    override fun onDestroy() {
        scatterFragment = null
        testResponse = null
        binding?.unbind()
        binding = null
        super.onDestroy()
    }

    /**
     * Maps the current filterType, a localized label, to the icon for its group. The groups are:
     * perfect; too-fast or overtime correct; wasted, incorrect or overtime incorrect; and
     * unattempted or all attempts. The labels are compared as strings from the current context, so
     * filterType must hold the same localized text that selectAttemptType and onClick use.
     */
    fun getStatusDrawableRes(): Int {
        return when (viewModel?.filterType) {
            context?.getString(R.string.perfect_attempts) -> {
                R.drawable.qwa_perfect
            }
            context?.getString(R.string.too_fast_correct_attempts),
            context?.getString(R.string.overtime_correct_attempts),
            -> {
                R.drawable.qwa_too_fastcorrect
            }

            context?.getString(R.string.wasted_attempts),
            context?.getString(R.string.incorrect_attempts),
            context?.getString(R.string.overtime_incorrect_attempts),
            -> {
                R.drawable.qwa_incorrect
            }

            context?.getString(R.string.overtime_unattempted),
            context?.getString(R.string.intime_unattempted),
            context?.getString(R.string.all_attempts),
            -> {
                R.drawable.qwa_unattempted
            }

            else -> 2131232553
        }
    }

    /**
     * Both status images get the same drawable, loaded separately for each; without a context both
     * are set to null.
     */
    fun updateStatusIcons() {
        binding?.imageThree?.setImageDrawable(context?.let {
            ContextCompat.getDrawable(
                it,
                getStatusDrawableRes()
            )
        })
        binding?.imageTwo?.setImageDrawable(context?.let {
            ContextCompat.getDrawable(
                it,
                getStatusDrawableRes()
            )
        })
    }


    /**
     * Recomputes the per-kind counts for the view model's childId and writes each into its summary
     * text as the count followed by its label. Six counts come from the section summaries. The two
     * unattempted counts come from the view model's countFilteredQuestions with "NonAttempt": true
     * for in time, false for overtime. Without a context or childId, those two counts are 0.
     */
    @SuppressLint("SetTextI18n")
    fun updateAttemptCounts() {
        val scoreListInfo = attemptsResponse
        totalAttemptCount = 0
        perfectCount = 0
        incorrectCount = 0
        wastedCount = 0
        tooFastCorrectCount = 0
        overtimeCorrectCount = 0
        overtimeIncorrectCount = 0
        intimeUnattemptedCount = 0
        // Only sections whose name equals childId are kept unless childId is "All subjects";
        // without section summaries the six summed counts stay 0.
        val list = if (scoreListInfo?.scoreListInfo?.sectionSummaryList != null) {
            if (viewModel?.childId != context?.getString(R.string.all_subjects)) {
                attemptsResponse?.scoreListInfo?.sectionSummaryList?.filter { it.name == viewModel?.childId }
            } else {
                attemptsResponse?.scoreListInfo?.sectionSummaryList
            }
        } else null

        // Each section's values are read through Utils.getIntValue on their string form and summed
        // across the kept sections.
        list?.forEach {
            perfectCount = perfectCount.plus(Utils.getIntValue(it.perfectCount.toString()))
            incorrectCount = incorrectCount.plus(Utils.getIntValue(it.incorrectCount.toString()))
            wastedCount = wastedCount.plus(Utils.getIntValue(it.wastedCount.toString()))
            tooFastCorrectCount = tooFastCorrectCount.plus(Utils.getIntValue(it.tooFastCorrectCount.toString()))
            overtimeCorrectCount = overtimeCorrectCount.plus(Utils.getIntValue(it.otcCount.toString()))
            overtimeIncorrectCount = overtimeIncorrectCount.plus(Utils.getIntValue(it.otiCount.toString()))
        }
        intimeUnattemptedCount = viewModel?.childId?.let {
            context?.let { context ->
                viewModel?.countFilteredQuestions(
                    context,
                    it, "NonAttempt", true
                )
            }
        } ?: 0
        overtimeUnattemptedCount = viewModel?.childId?.let {
            context?.let { context ->
                viewModel?.countFilteredQuestions(
                    context,
                    it, "NonAttempt", false
                )
            }
        } ?: 0
        // total of every attempt type count
        totalAttemptCount =
            perfectCount + incorrectCount + wastedCount + tooFastCorrectCount + overtimeCorrectCount + overtimeIncorrectCount + intimeUnattemptedCount + overtimeUnattemptedCount

        // For example, 2 perfect, 3 incorrect, 1 in-time unattempted and zeros elsewhere give a
        // total of 6, shown as "6" followed by the all-attempts label.
        binding?.summaryBinding?.allAttemptsText?.apply {
            text = "$totalAttemptCount ${getString(R.string.all_attempts)}"
        }
        binding?.summaryBinding?.perfectAttemptsText?.apply {
            text = "$perfectCount ${getString(R.string.perfect_attempts)}"
        }
        binding?.summaryBinding?.overtimeCorrectText?.apply {
            text = "$overtimeCorrectCount ${getString(R.string.overtime_correct_attempts)}"
        }

        binding?.summaryBinding?.tooFastCorrectText?.apply {
            text =
                "$tooFastCorrectCount ${getString(R.string.too_fast_correct_attempts)}"
        }

        binding?.summaryBinding?.incorrectText?.apply {
            text = "$incorrectCount ${getString(R.string.incorrect_attempts)}"
        }

        binding?.summaryBinding?.overtimeIncorrectText?.apply {
            text =
                "$overtimeIncorrectCount ${getString(R.string.overtime_incorrect_attempts)}"
        }
        binding?.summaryBinding?.wastedText?.apply {
            text = "$wastedCount ${getString(R.string.wasted_attempts)}"
        }
        binding?.summaryBinding?.intimeUnattemptedText?.apply {
            text = "$intimeUnattemptedCount ${getString(R.string.intime_unattempted)}"
        }

        binding?.summaryBinding?.overtimeUnattemptedText?.apply {
            text = "$overtimeUnattemptedCount ${getString(R.string.overtime_unattempted)}"
        }

    }

    /**
     * Sets the filter for an attempt kind given as its localized label. It picks the badge code
     * and label, filters the questions and updates the titles, and when interactive it also
     * resends the list and saves state. The subject is copied from the view model's childId first.
     * A null or unknown label keeps the "TooFastCorrect" defaults set before the when.
     */
    fun selectAttemptType(attemptType: String?) {
        this.currentSubject = viewModel?.childId.toString()
        attemptBadgeCode = "TooFastCorrect"
        attemptTypeLabel = getString(R.string.too_fast_correct_attempts)
        // Stays null except for the two unattempted kinds. Both of those share the badge
        // "NonAttempt", and this value tells filterQuestionList whether to keep in-time
        // ("NonAttempt") or overtime unattempted questions.
        var toomuchTime: String? = null

        when (attemptType) {
            context?.getString(R.string.all_attempts) -> {
                attemptBadgeCode = "AllAttempts"
                attemptTypeLabel = getString(R.string.all_attempts)
                SegmentUtils.trackEventTestFeedbackTooFastCorrectAttemptsPageLoadStart("")
                SegmentUtils.trackEventTestFeedbackTooFastCorrectAttemptsPageLoadEnd("")
            }
            context?.getString(R.string.too_fast_correct_attempts) -> {
                attemptBadgeCode = "TooFastCorrect"
                attemptTypeLabel = getString(R.string.too_fast_correct_attempts)
                SegmentUtils.trackEventTestFeedbackTooFastCorrectAttemptsPageLoadStart("")
                SegmentUtils.trackEventTestFeedbackTooFastCorrectAttemptsPageLoadEnd("")
            }

            context?.getString(R.string.perfect_attempts) -> {
                attemptBadgeCode = "Perfect"
                attemptTypeLabel = getString(R.string.perfect_attempts)
                SegmentUtils.trackEventTestFeedbackPerfectAttemptPageLoadStart("")
                SegmentUtils.trackEventTestFeedbackPerfectAttemptPageLoadEnd("")
            }
            context?.getString(R.string.overtime_correct_attempts) -> {
                attemptBadgeCode = "OvertimeCorrect"
                attemptTypeLabel = getString(R.string.overtime_correct_attempts)

                SegmentUtils.trackEventTestFeedbackOvertimeCorrectAttemptsPageLoadStart("")
                SegmentUtils.trackEventTestFeedbackOvertimeCorrectAttemptsPageLoadEnd("")
            }
            context?.getString(R.string.wasted_attempts) -> {
                attemptBadgeCode = "Wasted"
                attemptTypeLabel = getString(R.string.wasted_attempts)
                SegmentUtils.trackEventTestFeedbackWastedAttemptsPageLoadStart("")
                SegmentUtils.trackEventTestFeedbackWastedAttemptsPageLoadEnd("")
            }
            context?.getString(R.string.incorrect_attempts) -> {
                attemptBadgeCode = "Incorrect"
                attemptTypeLabel = getString(R.string.incorrect_attempts)
                SegmentUtils.trackEventTestFeedbackInCorrectAttemptsPageLoadStart("")
                SegmentUtils.trackEventTestFeedbackInCorrectAttemptsPageLoadEnd("")
            }
            context?.getString(R.string.overtime_incorrect_attempts) -> {
                attemptBadgeCode = "OvertimeIncorrect"
                attemptTypeLabel = getString(R.string.overtime_incorrect_attempts)
                SegmentUtils.trackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadStart("")
                SegmentUtils.trackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadEnd("")
            }
            context?.getString(R.string.intime_unattempted) -> {
                attemptBadgeCode = "NonAttempt"
                attemptTypeLabel = getString(R.string.intime_unattempted)
                toomuchTime = "NonAttempt"
                SegmentUtils.trackEventTestFeedbackUnattemptsPageLoadStart("")
                SegmentUtils.trackEventTestFeedbackUnattemptsPageLoadEnd("")
            }
            context?.getString(R.string.overtime_unattempted) -> {
                attemptBadgeCode = "NonAttempt"
                attemptTypeLabel = getString(R.string.overtime_unattempted)
                toomuchTime = "OverTimeNonAttempt"

                SegmentUtils.trackEventTestFeedbackUnattemptsPageLoadStart("")
                SegmentUtils.trackEventTestFeedbackUnattemptsPageLoadEnd("")
            }
        }

        // Filtering runs before the refresh below, so the page receives the new questionList.
        filterQuestionList(attemptBadgeCode, attemptTypeLabel, toomuchTime)

        // Outside interactive mode the page gets the list only through setComponentLoaded.
        if (interactive) {
            refreshQuestionView()
            saveState()
        }

        // Both titles and the hint below name the chosen kind by its label.
        binding?.titleView?.text =
            getString(R.string.attempt_graph_showing, attemptTypeLabel)
        binding?.subtitleView?.text = getString(R.string.question_list, attemptTypeLabel)

        binding?.percentView?.text =
            "${getString(R.string.click_to_understand)} $attemptTypeLabel"
    }

    /**
     * Collects questions, in section then paper order, from sections named subject, or from all
     * sections for "All subjects", whose badge equals attemptType exactly. "AllATTEMPTS", compared
     * with case, takes every question of those sections. For example, subject "Physics" with
     * "Perfect" returns only Physics questions badged "Perfect".
     */
    fun getQuestionsByAttempt(subject: String, attemptType: String): ArrayList<TestQuestion> {
        val questionsList = ArrayList<TestQuestion>()
        testResponse?.paper?.sections?.keys?.forEach { key ->
            val section = testResponse?.paper?.sections?.get(key)
            if (section?.name == subject || subject == context?.getString(
                    R.string.all_subjects
                )
            ) {
                section?.questions?.forEach { question ->
                    if (question.attemptTypeBadge == attemptType || attemptType == "AllATTEMPTS")
                        questionsList.add(question)
                }
            }
        }
        return questionsList
    }

    /**
     * Sends the filtered questions to the page; any exception on the way shows an error snackbar
     * instead of propagating.
     */
    fun refreshQuestionView() {
        try {
            // An empty list hides the web view and its label. sendQuestionListToWebView makes the
            // web view and its label visible again.
            if (questionList.isNotEmpty()) {
                sendQuestionListToWebView(questionList)
            } else {
                binding?.webView?.visibility = View.GONE
                binding?.subtitleView?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let {
                binding?.root?.let { root ->
                    showErrorSnackbar(
                        root,
                        getString(R.string.something_went_wrong),
                        it
                    )
                }
            }
        }
    }

    /**
     * Turns each question into the page's JSON shape with QuestionJsonMapper.toQuestion, with null
     * as the second argument. It then serializes the list and calls the page's
     * CommonWebviewAPI.setQuestionList with it. The JSON array text is written straight in as the
     * call's argument, which works because a JSON array is also a valid JavaScript expression.
     */
    fun sendQuestionListToWebView(questionList: List<TestQuestion>) {
        val questionListJsonInfoList = ArrayList<Any?>()
        questionList.forEachIndexed { index, questionInfo ->
            val questionJsonInfo = QuestionJsonMapper.toQuestion(
                questionInfo,
                null
            )
            questionListJsonInfoList.add(questionJsonInfo)
        }
        val segmentUtils = SegmentUtils
        segmentUtils.trackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadStart("")
        // Shows the web view and subtitle again in case an earlier empty list hid them.
        binding?.webView?.visibility = View.VISIBLE
        binding?.subtitleView?.visibility = View.VISIBLE
        // serializeNulls writes absent fields as null in the JSON instead of leaving them out.
        val gson: Gson = Gson().newBuilder().serializeNulls().create()
        val qListJson: String = gson.toJson(questionListJsonInfoList)
        // Sending Question List to Web View
        binding?.webView?.evaluateJavascript("CommonWebviewAPI.setQuestionList($qListJson)", null)
        segmentUtils.trackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadEnd("")


    }

    /**
     * Each summary text sets the view model's filterType and filters by its kind, but only when
     * that kind's count is above zero; otherwise a no-data message is shown at the tapped view.
     * The clicked view is matched by comparing its id with each text's id, and the status icons
     * are updated after every tap.
     */
    override fun onClick(v: View?) {


        when (v?.id) {
            binding?.summaryBinding?.allAttemptsText?.id -> {
                if (totalAttemptCount > 0) {
                    viewModel?.filterType =
                        getString(R.string.all_attempts)
                    selectAttemptType(getString(R.string.all_attempts))

                } else
                    context?.let { v?.let { view -> Utils.showNoDataMessage(view, it) } }
            }


            binding?.summaryBinding?.perfectAttemptsText?.id -> {
                if (perfectCount > 0) {
                    viewModel?.filterType =
                        getString(R.string.perfect_attempts)
                    selectAttemptType(getString(R.string.perfect_attempts))

                } else
                    context?.let { v?.let { view -> Utils.showNoDataMessage(view, it) } }
            }


            binding?.summaryBinding?.overtimeCorrectText?.id -> {
                if (overtimeCorrectCount > 0) {
                    viewModel?.filterType =
                        getString(R.string.overtime_correct_attempts)
                    selectAttemptType(getString(R.string.overtime_correct_attempts))
                } else
                    context?.let { v?.let { view -> Utils.showNoDataMessage(view, it) } }
            }

            binding?.summaryBinding?.tooFastCorrectText?.id -> {
                if (tooFastCorrectCount > 0) {
                    viewModel?.filterType =
                        getString(R.string.too_fast_correct_attempts)
                    selectAttemptType(getString(R.string.too_fast_correct_attempts))
                } else
                    context?.let { v?.let { view -> Utils.showNoDataMessage(view, it) } }
            }
            binding?.summaryBinding?.incorrectText?.id -> {
                if (incorrectCount > 0) {
                    viewModel?.filterType =
                        getString(R.string.incorrect_attempts)
                    selectAttemptType(getString(R.string.incorrect_attempts))
                } else
                    context?.let { v?.let { view -> Utils.showNoDataMessage(view, it) } }
            }

            binding?.summaryBinding?.overtimeIncorrectText?.id -> {
                if (overtimeIncorrectCount > 0) {
                    viewModel?.filterType =
                        getString(R.string.overtime_incorrect_attempts)
                    selectAttemptType(getString(R.string.overtime_incorrect_attempts))
                } else
                    context?.let { v?.let { view -> Utils.showNoDataMessage(view, it) } }
            }

            binding?.summaryBinding?.wastedText?.id -> {
                if (wastedCount > 0) {
                    viewModel?.filterType =
                        getString(R.string.wasted_attempts)
                    selectAttemptType(getString(R.string.wasted_attempts))
                } else
                    context?.let { v?.let { view -> Utils.showNoDataMessage(view, it) } }
            }
            binding?.summaryBinding?.intimeUnattemptedText?.id -> {
                if (intimeUnattemptedCount > 0) {
                    viewModel?.filterType =
                        getString(R.string.intime_unattempted)
                    selectAttemptType(getString(R.string.intime_unattempted))
                } else
                    context?.let { v?.let { view -> Utils.showNoDataMessage(view, it) } }
            }
            binding?.summaryBinding?.overtimeUnattemptedText?.id -> {
                if (overtimeUnattemptedCount > 0) {
                    viewModel?.filterType =
                        getString(R.string.overtime_unattempted)
                    selectAttemptType(getString(R.string.overtime_unattempted))
                } else
                    context?.let { v?.let { view -> Utils.showNoDataMessage(view, it) } }
            }
        }
        updateStatusIcons()
    }

    /**
     * True when at least one question has the given code; for example, "Q2" in [Q1, Q2] gives
     * true.
     */
    fun containsQuestion(questionCode: String, questionList: List<TestQuestion>): Boolean {
        val candidateList = questionList.filter { it.code == questionCode }
        return candidateList.size > 0
    }

    /**
     * Builds questionList for the current subject, badge and timeliness, and writes the summary
     * line with the share of attempts the list covers. Questions come from sections named like
     * currentSubject, or from all sections for "All subjects", whose badge equals
     * attemptBadgeCode. "AllATTEMPTS" in any letter case, such as "AllAttempts", takes every
     * question.
     */
    fun filterQuestionList(
        attemptBadgeCode: String,
        attemptLabel: String,
        toomuchTime: String?
    ) {
        val candidateQuestionList = ArrayList<TestQuestion>()

        val subject = currentSubject
        testResponse?.paper?.sections?.keys?.forEach { key ->
            val section = testResponse?.paper?.sections?.get(key)
            if (section?.name == subject || subject == context?.getString(
                    R.string.all_subjects
                )
            ) {
                section?.questions?.forEach { question ->
                    if (question.attemptTypeBadge == attemptBadgeCode || attemptBadgeCode.equals("AllATTEMPTS", true))
                        candidateQuestionList.add(question)
                }
            }
        }

        // Unattempted kinds are split by timelinessType, with null read as 0. "NonAttempt" keeps
        // values below 1, and any other non-null value keeps exactly 1. For example,
        // timelinessType values [0, 1, null] keep the first and third for in time and the second
        // for overtime.
        val updatedList = when (toomuchTime) {
            null -> {
                candidateQuestionList
            }
            "NonAttempt" -> {
                candidateQuestionList.filter { (it.timelinessType ?: 0) < 1 }
            }
            else -> {
                candidateQuestionList.filter { (it.timelinessType ?: 0) == 1 }
            }
        }

        questionList = updatedList

        var percentage = 0
        if (!attemptsResponse?.attempts.isNullOrEmpty()) {
            // An attempt matches when its badge equals the acronym and its question is in the
            // filtered list. With "AllATTEMPTS" in any case, every attempt whose question is in
            // the filtered list matches.
            val matchingCount = attemptsResponse?.attempts?.filter {
                (it.attemptTypeBadge == attemptBadgeCode || attemptBadgeCode.equals("AllATTEMPTS", true)) && containsQuestion(
                    it.questionCode.toString(),
                    updatedList
                )
            }?.size

            // Denominator: all attempts for "All subjects"; otherwise only attempts whose question
            // belongs to a section named currentSubject, found through getQuestionsByAttempt with
            // "AllATTEMPTS".
            val totalCount = if (currentSubject == context?.getString(R.string.all_subjects)) {
                // For all subjects, count every attempt
                attemptsResponse?.attempts?.size
            } else {
                // Otherwise, get attempts for the specific subject
                attemptsResponse?.attempts?.filter { it ->
                    containsQuestion(
                        it.questionCode.toString(),
                        getQuestionsByAttempt(currentSubject, "AllATTEMPTS")
                    )
                }?.size
            }

            // attemptCount follows the number of matching attempts; it keeps its earlier value
            // when there are no attempts at all.
            attemptCount = matchingCount ?: 0

            // The percentage is truncated, not rounded: 2 matching of 3 total gives 66. No
            // matches, or no total, gives 0.
            percentage = if (matchingCount == null || matchingCount == 0 || totalCount == null) {
                0
            } else {
                ((matchingCount.toDouble() / totalCount.toDouble()) * 100).toInt()
            }

        }

        // The summary line puts the percentage with a "%" sign, the kind's label and the subject
        // into the showing_attempts_percentage string; with no attempts it shows 0%.
        binding?.durationView?.text =
            context?.getString(
                R.string.showing_attempts_percentage,
                percentage.toString().plus("%"),
                attemptLabel,
                currentSubject
            )
    }

    override fun onResume() {
        super.onResume()
        // Tracks a screen view each time the fragment resumes.
        Utils.trackScreenView("Test Feedback - Questionwise Analysis", "")

    }

    /**
     * Writes the attempts and paper responses as JSON, the filterType when set, and currentSubject
     * to persistenceManager, then attaches the scatter chart and the click handlers for zoomLayout
     * and cardView. Any throwable from these steps, including one from the attach, is printed and
     * reported, not rethrown.
     */
    fun saveState() {
        try {
            persistenceManager.putString2(
                "attemptsResponse",
                Gson().toJson(attemptsResponse)
            )
            persistenceManager.putString2(
                "testfbQWARespone",
                Gson().toJson(testResponse)
            )

            viewModel?.filterType?.let { persistenceManager.putString2("attemptType", it) }
            persistenceManager.putString2("currentQWASubject", currentSubject)

            attachScatterFragment()
            binding?.zoomLayout?.let {
                it.setSafeOnClickListener(ScatterClickListener(this))
            }
            binding?.cardView?.let {
                it.setSafeOnClickListener(CardClickListener)
            }


        } catch (err: Throwable) {
            err.printStackTrace()
            ErrorReporter.report(err)
        }
    }

}
