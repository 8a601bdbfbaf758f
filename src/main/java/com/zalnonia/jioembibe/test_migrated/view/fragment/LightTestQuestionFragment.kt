/*
 * Runs a test question screen inside a WebView. The page at AppConfig.webViewUrl is loaded with a
 * JavascriptBridge registered as CommonAndroidAPI, and this fragment is the bridge's listener, so
 * the page can report load completion, answer changes and events back. Once loading is reported,
 * renderQuestion converts the view model's current question to JSON with Gson, pushes it through
 * CommonWebviewAPI.setQuestionDetails, and then requests the session status. Answers are kept in
 * the view model's testManager and logged through the view model; choice clicks are also sent to
 * TestTakingSegmentUtils tracking. A connectivity receiver, registered between onResume and
 * onPause, reloads the page when the network comes back.
 */
package com.zalnonia.jioembibe.test_migrated.view.fragment

import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import achieve.callbacks.ResultObserver
import app.cardholder.DispatchingObserver
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.Gson
import app.config.AppConfig
import app.databinding7.WebViewBinding
import app.dialog.showErrorSnackbar
import app.home.ui2.DataWrapperObserver
import jsbridge.JavascriptBridge
import jsbridge.JavascriptBridge.JavascriptBridgeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ConnectivityReceiver
import network.ConnectivityReceiver.ConnectivityListener
import app.observers.TestQuestionHelper
import org.json.JSONObject
import app.learn.summary.FragmentObserver
import app.test.touch.TestTouchListener
import app.webbridge.DialogActionListener
import app.test2.QuestionWebViewClient as TestWebViewClient

class LightTestQuestionFragment : BaseFragment<WebViewBinding, TestActivityViewModel>(),
    JavascriptBridgeListener, ConnectivityListener, DialogActionListener {

    /**
     * Stops fetchQuestionData from starting a second session-status request. It is set before the
     * request and checked by every non-initial call.
     */
    internal var isLoadRequested: Boolean = false
    private var isFromAchieve: Boolean = false
    private var isPrerequisitesTest: Boolean = false
    private var isDoubleFeedbackTest: Boolean = false
    private var sessionId: String? = null
    private var trackingSessionId: String? = null
    /**
     * When true, the next successful resume_test_session load in onAction refetches question data
     * and then clears the flag.
     */
    internal var isReloadPending = false

    private val tagName = LightTestQuestionFragment::class.java.name
    /**
     * Called at the end of each successful renderQuestion with whether next and previous
     * navigation are possible. The host must assign it first. Reading it unassigned throws, and
     * renderQuestion's catch turns that into the error snackbar.
     */
    lateinit var onNewQuestionLoad: (canGoNext: Boolean, canGoPrevious: Boolean) -> Unit
    /**
     * Module name sent with tracking events. onViewCreated replaces it with ACHIEVE when the test
     * comes from achieve.
     */
    private var moduleName = TestTakingSegmentUtils.getTestModuleName()

    /**
     * Created on first use, which is onResume. The listener set here is set again in onResume
     * because onPause clears it.
     */
    val networkChangeReceiver: ConnectivityReceiver by lazy {
        ConnectivityReceiver().apply {
            listener = this@LightTestQuestionFragment
        }
    }

    // False once the fragment's view has been destroyed
    private var isViewActive = true

    override val analyticsSource: String = ""
    override val trackingName: String = ""
    override val analyticsSection: String = ""
    override val analyticsFeature: String = ""
    override val analyticsCategory: String = ""
    override val analyticsLabel: String = ""

    override fun getLayoutId() = R.layout.fragment_light_test_question

    override fun getViewModelClass(): Class<TestActivityViewModel> =
        TestActivityViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Clears isViewActive before the view goes, so setComponentLoaded's coroutine stops setting
     * isFinishedLiveData from this point on.
     */
    override fun onDestroyView() {
        // Set the false while destroying fragment
        isViewActive = false
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the receiver registered in onResume and drops its listener, so no reload is
        // attempted while the fragment is paused.
        context?.unregisterReceiver(networkChangeReceiver)
        networkChangeReceiver.listener = null
    }

    override fun onResume() {
        super.onResume()
        Utils.logScreenView("Test - Questions", "")
        networkChangeReceiver.listener = this
        // Connectivity broadcasts are received only while resumed. onPause undoes this, so each
        // register is paired with one unregister.
        context?.registerReceiver(
            networkChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewActive = true

        // The flags default to false and the session id to null when the arguments lack them.
        arguments?.let {
            isFromAchieve = it.getBoolean("is_test_is_from_achieve", false)
            isPrerequisitesTest = it.getBoolean("is_prerequisites_test", false)
            isDoubleFeedbackTest = it.getBoolean("is_double_feedback_test", false)
            sessionId = it.getString("session_id", null)
        }

        // Only achieve tests carry a session id into tracking. For any other test,
        // trackingSessionId stays null.
        if (isFromAchieve) {
            moduleName = TestTakingSegmentUtils.ACHIEVE
            trackingSessionId = sessionId
        }

        // Any failure while configuring or loading the WebView is logged and shown with the error
        // snackbar instead of crashing. The observer setup below still runs.
        try {
            binding?.webView?.webChromeClient = WebChromeClient()
            binding?.webView?.webViewClient = TestWebViewClient(
                this
            )
            binding?.webView?.settings?.allowFileAccess = true
            binding?.webView?.setOnLongClickListener { true }

            binding?.webView?.isLongClickable = false
            // JavaScript and DOM storage must be on for the page and its bridge to work. Caching
            // is off, so each load fetches the page again.
            binding?.webView?.settings?.javaScriptEnabled = true
            binding?.webView?.settings?.domStorageEnabled = true
            binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            // The page calls into this fragment through the name CommonAndroidAPI. The bridge gets
            // this fragment as its listener.
            binding?.webView?.addJavascriptInterface(
                JavascriptBridge(this),
                "CommonAndroidAPI"
            )
            binding?.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            binding?.webView?.setBackgroundColor(Color.TRANSPARENT)
            binding?.webView?.setOnTouchListener(TestTouchListener(this))

            val url = AppConfig.webViewUrl
            binding?.webView?.apply {
                setOnLongClickListener { true }
                isLongClickable = false
                isHapticFeedbackEnabled = false
                loadUrl(url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let { context ->
                binding?.root?.showErrorSnackbar(getString(R.string.something_went_wrong), context)
            }
        }
        // Observed with the view lifecycle, so the observer goes away with the view and is added
        // again on the next onViewCreated.
        viewModel.isQuestionChangedLiveData.observe(viewLifecycleOwner, DataWrapperObserver(this))
        // The host must be LightModeTestActivity. This cast is outside the try, so any other host
        // throws here.
        with(requireActivity() as LightModeTestActivity) {
            showFloaterForIndicatingAccessEndsOn()
        }
    }

    /**
     * A true value reloads the whole page from its URL. A false value is ignored.
     */
    override fun onNetworkConnectionChanged(isToBeLoaded: Boolean) {
        if (isToBeLoaded) {
            try {
                binding?.webView?.loadUrl(AppConfig.webViewUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                context?.let { context ->
                    binding?.root?.showErrorSnackbar(
                        getString(R.string.something_went_wrong),
                        context
                    )
                }
            }
        }
    }

    /**
     * Builds the message from the limit_test string by replacing placeholders. For a current main
     * category MCQ whose compulsory entry is 5, #s1 becomes 5 and #s2 becomes MCQ. With no entry
     * or no list, #s1 becomes the text null. With no current question, #s2 becomes empty.
     */
    override fun showQuestionLimitDialog() {
        var message: String
        viewModel.testManager.apply {
            val compulsoryQuestionList =
                getCurrentSection().compulsaryQuestionList
            val category = compulsoryQuestionList?.get(
                currentQuestion?.mainCategory
            ).toString()

            message = getString(R.string.limit_test)
            message = message.replace(
                "#s1", category
            )
            message = message.replace(
                "#s2", currentQuestion?.mainCategory ?: ""
            )
        }
        activity?.let { currentActivity ->

            TestQuestionHelper.showDialogWithDefaults(
                currentActivity,
                "limit_crossed_dialog",
                currentActivity.supportFragmentManager,
                null,
                message,
                null,
                null,
                null,
                "",
                null,
                isFromAchieve, isPrerequisitesTest,
                isDoubleFeedbackTest
            )
        }
    }

    /**
     * Runs on Main because setting LiveData.value and calling the WebView are only allowed on the
     * main thread. Nothing happens while the test manager has no current question.
     */
    override fun setComponentLoaded() {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.testManager.currentQuestion?.let {
                // The flag keeps the finished state from being set after the view is destroyed.
                // renderQuestion still runs in that case.
                if (isViewActive) viewModel.isFinishedLiveData.value = true

                renderQuestion()
            }
        }
    }

    /**
     * Expects JSON such as
     * {"type":"event","data":{"event_type":"select_answer","question_code":"Q1","event_info":"A"}},
     * which logs a select_answer for Q1 with A. Other types and event types are ignored. Any parse
     * error or missing key is swallowed, so the raw text is logged in every case.
     */
    override fun handleWebEvent(eventInfo: String?) {
        try {
            val eventJson = JSONObject(eventInfo)
            when (eventJson.getString("type")) {
                "event" -> {
                    val dataEvent = eventJson.getJSONObject("data")
                    val eventType = dataEvent.getString("event_type")

                    // input_focus only sends tracking, and input_answer does nothing here.
                    when (eventType) {
                        "input_focus" -> {
                            //Action: Input Answer Click || Feature: Input Answer
                            viewModel.getTestByCode(viewModel.testManager.getTest().test_code!!)
                                ?.let { testFragment ->
                                    TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                                        testFragment.test_code.toString(),
                                        "TQ_Input_Answer_Click",
                                        testFragment.testMetaInfoV2?.result?.name.toString(),
                                        testFragment.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                                        viewModel.testManager.currentQuestion?.mainCategory.toString(),
                                        viewModel.testManager.currentQuestion?.code.toString(),
                                        TestTakingSegmentUtils.getTestTakingAnsQuestionFeatureName(),
                                        module = moduleName,
                                        pajSessionId = trackingSessionId,
                                        pajId = ((activity as LightModeTestActivity).generatedPajId),
                                        certificationTestState = ((activity as LightModeTestActivity).testState),
                                        pajTotalSteps = (activity as LightModeTestActivity).numOfSteps,
                                        source = TestTakingSegmentUtils.ANDROID_WEBVIEW
                                    )
                                }
                        }
                        "select_answer" -> {
                            // Only logs. The stored answer is not changed by this event.
                            viewModel.logTestEvent(
                                dataEvent.getString("question_code"),
                                dataEvent.getString("event_info"),
                                "select_answer"
                            )
                        }
                        "input_answer" -> {
                        }
                        "deselect_answer" -> {
                            // Unlike select_answer, this also clears the stored answer, but only
                            // once the test is loaded.
                            onAnswerDeselected(dataEvent.getString("event_info"))
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
        Log.d("events data", eventInfo ?: "")
    }

    override fun getScreenName() = "Test Taking"
    override fun getTrackingValue(label: String) = ""
    override fun getTrackingLabel(label: String) = ""
    override fun getTrackingCount() = 0
    override fun getAnalyticsScreen() = ""
    override fun onTrackingEvent(label: String) {}

    /**
     * resume_test_session observes a fresh session load and refetches question data once if a
     * reload is pending. take_test_session closes the activity. Other types are ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        when {
            type == "resume_test_session" -> {
                viewModel.loadSessionForTest(viewModel.testManager.getTest().test_code.toString())
                    .observe(
                        viewLifecycleOwner,
                        {
                            if (it.status == Status.SUCCESS) {
                                if (isReloadPending) {
                                    // Passes isInitialCall as false, so the fetch is skipped while
                                    // isLoadRequested is still set.
                                    fetchQuestionData(false)
                                    isReloadPending = false
                                }
                            }
                        }
                    )
            }

            type == "take_test_session" -> {
                activity?.finish()
            }
        }
    }

    /**
     * Copies a non-empty saved answer into the test manager only once the test is loaded, but
     * returns it either way. An empty saved answer is returned as an empty string.
     */
    override fun getSavedAnswer(): String {
        val savedAnswer = viewModel.savedAnswer
        if (savedAnswer != "" && viewModel.isTestLoaded()) {
            viewModel.testManager.setCurrentAnswer(savedAnswer)
        }
        return savedAnswer
    }

    /** The screen's buttons: save and go on, go back, and clear the current answer. */
    fun saveAndNext() = viewModel.saveAnswer(true)

    fun showPrevious() = viewModel.goToPreviousQuestion()

    /**
     * The current answer is read before onAnswerDeselected clears it, so the log gets the old
     * value. The clear and the log happen only once the test is loaded, but the question is sent
     * again in either case.
     */
    fun clearResponse() {
        onAnswerDeselected(viewModel.testManager.currentAnswer)
        // The question is sent again so the page shows it unanswered.
        viewModel.testManager.currentQuestion?.let { sendQuestionToWebView(it) }
    }

    /**
     * The input is only logged. The question code comes from the current question, not from the
     * page.
     */
    override fun onAnswerDeselected(input: String?) {
        if (viewModel.isTestLoaded()) {
            viewModel.testManager.setCurrentAnswer("")
            viewModel.logTestEvent(
                viewModel.testManager.currentQuestion?.code,
                input,
                "deselect_answer"
            )
        }
    }

    /**
     * A null or empty answer is stored as an empty string. Both branches log select_answer with
     * the answer as it was given. Nothing happens until the test is loaded.
     */
    override fun onAnswerSelected(answer: String?) {
        if (viewModel.isTestLoaded()) {
            if (answer == "" || answer == null) {
                viewModel.testManager.setCurrentAnswer("")
                viewModel.logTestEvent(
                    viewModel.testManager.currentQuestion?.code,
                    answer,
                    "select_answer"
                )
            } else {
                viewModel.testManager.setCurrentAnswer(answer)
                viewModel.logTestEvent(
                    viewModel.testManager.currentQuestion?.code,
                    answer,
                    "select_answer"
                )
            }
        }
    }

    /**
     * Stores the answer only when the lookup by test code finds a test and the answer is non-null.
     * Tracking is sent only for choice-type questions, while the answer is stored for every type.
     */
    override fun trackAnswerSelected(answer: String?) {
        if (viewModel.isTestLoaded()) {
            viewModel.getTestByCode(viewModel.testManager.getTest().test_code!!)
                ?.let { testFragment ->
                    answer?.let { answer ->
                        if (TestQuestionHelper.isChoiceType(viewModel.testManager.currentQuestion?.mainCategory)) {
                            TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                                testFragment.test_code.toString(),
                                "TQ_Select_Answer_Click",
                                testFragment.testMetaInfoV2?.result?.name.toString(),
                                testFragment.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                                viewModel.testManager.currentQuestion?.mainCategory.toString(),
                                viewModel.testManager.currentQuestion?.code.toString(),
                                TestTakingSegmentUtils.getTestTakingAnsQuestionFeatureName(),
                                module = moduleName,
                                pajSessionId = trackingSessionId,
                                pajId = ((activity as LightModeTestActivity).generatedPajId),
                                certificationTestState = ((activity as LightModeTestActivity).testState),
                                pajTotalSteps = (activity as LightModeTestActivity).numOfSteps,
                                source = TestTakingSegmentUtils.ANDROID_WEBVIEW
                            )
                        }
                        viewModel.testManager.setCurrentAnswer(answer)
                        Log.d("answer", answer)
                    }
                }
        }
    }

    private fun fetchQuestionData(isInitialCall: Boolean) {
        try {
            // An initial call always fetches. Any other call fetches only while no load has been
            // requested; this flag is cleared here only when the request fails to start.
            if (isLoadRequested == false || isInitialCall) {
                isLoadRequested = true
                // A null test_code throws here; the catch clears the flag so a later call can fetch.
                viewModel.getCurrentSessionStatus(viewModel.testManager.getTest().test_code!!)
                    .observe(
                        viewLifecycleOwner,
                        FragmentObserver(this, isInitialCall)
                    )
            }
        } catch (e: Exception) {
            isLoadRequested = false
        }
    }

    /**
     * Resets the stored answer, logs the view and checks the time before pushing the question, so
     * each question starts on the page with no stored answer.
     */
    fun renderQuestion() {
        viewModel.testManager.setCurrentAnswer("")
        viewModel.logViewQuestion()
        viewModel.notifyTimeUp()
        try {
            // Observers are removed before adding because renderQuestion runs once per question
            // load. Without the removal, each call would add another observer for the same owner.
            viewModel.currentQuestionLiveData.removeObservers(viewLifecycleOwner)
            viewModel.currentQuestionLiveData.observe(
                viewLifecycleOwner,
                DispatchingObserver(this)
            )

            viewModel.testCodeLiveData.removeObservers(viewLifecycleOwner)
            viewModel.testCodeLiveData.observe(
                viewLifecycleOwner,
                ResultObserver(this)
            )

            viewModel.testManager.currentQuestion?.apply {
                // Attempts are allowed only while time remains. This flag reaches the page inside
                // the JSON.
                isAttemptAllowed = viewModel.hasTimeRemaining()
            }
            Log.i("allowed", viewModel.testManager.currentQuestion?.isAttemptAllowed.toString())
            // The question is converted with the selected language and start state, then sent as a
            // JavaScript call whose argument is the JSON literal.
            val json = Gson().toJson(
                TestQuestionHelper.toTestQuestionWE(
                    viewModel.testManager.currentQuestion,
                    viewModel.selectedLanguage,
                    viewModel.hasStarted
                )
            )

            binding?.webView?.evaluateJavascript(
                "CommonWebviewAPI.setQuestionDetails($json)",
                null
            )
            // fetchQuestionData observes with the view lifecycle owner, which exists only while
            // there is a view.
            if (view != null) {
                fetchQuestionData(false)
            }
            // Reports navigation availability to the host after the question is sent. This is
            // skipped if any earlier step throws.
            onNewQuestionLoad(
                viewModel.canGoToNext(),
                viewModel.canGoToPrevious()
            )
        } catch (e: Exception) {
            e.printStackTrace()

            context?.let { context ->
                binding?.root?.showErrorSnackbar(getString(R.string.something_went_wrong), context)
            }
        }
    }

    /**
     * Copies the current question's category, mainCategory, sequence and version onto the given
     * question, changing the passed object. It also refreshes the attempt flag, then sends the
     * question the way renderQuestion does. Unlike renderQuestion, it does not reset the answer,
     * log the view or refetch.
     */
    fun sendQuestionToWebView(testQuestion: TestQuestion) {
        testQuestion.apply {
            category = viewModel.testManager.currentQuestion?.category
            mainCategory = viewModel.testManager.currentQuestion?.mainCategory
            sequence = viewModel.testManager.currentQuestion?.sequence
            version = viewModel.testManager.currentQuestion?.version
            isAttemptAllowed = viewModel.hasTimeRemaining()
        }
        val json = Gson().toJson(
            TestQuestionHelper.toTestQuestionWE(
                testQuestion,
                viewModel.selectedLanguage, viewModel.hasStarted
            )
        )

        binding?.webView?.evaluateJavascript(
            "CommonWebviewAPI.setQuestionDetails($json)",
            null
        )
    }
}
