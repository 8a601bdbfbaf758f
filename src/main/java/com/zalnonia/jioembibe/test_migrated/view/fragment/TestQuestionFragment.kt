/*
 * Shows one test question in a WebView and passes data both ways between the page's JavaScript
 * bridge and TestActivityViewModel. onViewCreated reads the arguments, sets up the WebView,
 * registers the bridge and loads AppConfig.testQuestionUrl. When the page calls onComponentLoaded,
 * loadQuestionIntoWebView sends the current question as JSON to the page and reports whether
 * navigation is possible through onNewQuestionLoad. Answer callbacks from the page update
 * testManager's current answer and log events, and handleWebEvent parses raw event JSON. A
 * connectivity receiver is registered in onResume and unregistered in onPause, and it reloads the
 * page when the network comes back.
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.Gson
import app.learn.summary.FragmentObserver
import app.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mi.JavascriptBridge
import app.config.AppConfig
import org.json.JSONObject
import app.observers.TestQuestionHelper
import app.databinding7.WebViewLayoutBinding
import app.test2.QuestionWebViewClient
import app.webbridge.DialogActionListener
import network.ConnectivityReceiver
import app.home.ui2.DataWrapperObserver
import app.cardholder.DispatchingObserver
import app.dialog.showErrorSnackbar

/**
 * Acts as the listener for JavascriptBridge and ConnectivityReceiver, and QuestionWebViewClient is
 * given this instance. Most bridge callbacks do nothing unless viewModel.isTestLoaded() is true.
 */
class TestQuestionFragment :
    BaseFragment<WebViewLayoutBinding, TestActivityViewModel>(), JavascriptBridge.JavascriptBridgeListener,
    ConnectivityReceiver.ConnectivityListener, DialogActionListener {
    private val className = TestQuestionFragment::class.java.name
    /**
     * Starts as the default test module and becomes ACHIEVE in onViewCreated when the achieve flag
     * is set. It is sent as module_name by both tracking calls.
     */
    private var segmentModuleName = TestTakingSegmentUtils.testModuleName

    /**
     * Built on first access, which is the first onResume. The listener is assigned at that
     * creation and again on each onResume.
     */
    val networkChangeReceiver by lazy { ConnectivityReceiver().apply { listener = this@TestQuestionFragment } }
    /**
     * If this is true when a resume_test_session load succeeds, onAction fetches the session
     * status once and then clears it.
     */
    var pendingLoad = false
    /**
     * Stays true until onDestroyView. onComponentLoaded checks it so that it does not post
     * isFinishedLiveData after the view is gone.
     */
    var isViewActive = true

    override fun getLayoutId(): Int = R.layout.fragment_test_question

    override fun getViewModelClass(): Class<TestActivityViewModel> =
        TestActivityViewModel::class.java

    /**
     * Receives (canGoToNext, canGoToPrevious). It must be assigned before loadQuestionIntoWebView
     * runs; otherwise the access throws, the catch there handles it, and a snackbar is shown.
     */
    lateinit var onNewQuestionLoad: (Boolean, Boolean) -> Unit
    /**
     * Set to true when fetchTestData starts an observation. In this class it is reset only when
     * that call fails, so later non-forced fetches are skipped until something else clears it.
     */
    var isFetching = false
    /**
     * "take_test_session" finishes the host activity. "resume_test_session" loads the session for
     * the current test code. Any other type is ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        if (type == "take_test_session") {
            (activity as? FragmentActivity)?.finish()
        } else if (type == "resume_test_session") {
            val session =
                viewModel.loadSessionForTest(viewModel.testManager.getTest().test_code.toString())
            // The observer stays attached for the whole view lifetime, so every SUCCESS emission
            // checks pendingLoad again.
            session.observe(viewLifecycleOwner, Observer {
                if (it.status == Status.SUCCESS) {
                    if (pendingLoad) {
                        fetchTestData(false)
                        // Clearing the flag stops later SUCCESS emissions from fetching again.
                        pendingLoad = false
                    }
                }
            })
        }
    }

    /**
     * These overrides return fixed values: empty text and a count of zero.
     */
    override fun getExtraText(time: String?): String = ""


    override fun getDefaultCount(): Int = 0


    override fun getOverrideText(secs: String?): String = ""


    override fun getStatusTag(): String = ""

    /**
     * Each tag getter returns a private value that is fixed as an empty string.
     */
    private val subjectTag = ""
    override fun getSubjectTag(): String = subjectTag
    private val sessionTag = ""
    override fun getSessionTag(): String = sessionTag

    private val sourceTag = ""
    override fun getSourceTag(): String = sourceTag
    private val questionTag = ""
    override fun getQuestionTag(): String = questionTag

    private val labelTag = ""
    override fun getLabelTag(): String = labelTag
    private val categoryTag = ""
    override fun getCategoryTag(): String = categoryTag

    override fun getScreenName(): String = "Test Taking"

    /**
     * These three flags come from the fragment arguments and are passed unchanged into the
     * limit-crossed dialog.
     */
    var isFromAchieve = false
    var isPrerequisitesTest = false
    var isDoubleFeedbackTest = false
    var sessionId: String? = null
    /**
     * Set only when isFromAchieve is true; otherwise tracking events send null.
     */
    var trackingSessionId: String? = null

    /**
     * Stores a non-empty value as given. A null or empty value is stored as "". Both branches log
     * select_answer with the raw value, so the log may get null while the stored answer is "".
     */
    override fun selectAnswer(value: String?) {
        if (viewModel.isTestLoaded()) {
            if (value != null && value.isNotEmpty()) {
                viewModel.testManager.setCurrentAnswer(value)
                viewModel.logTestEvent(
                    viewModel.testManager.currentQuestion?.code,
                    value,
                    "select_answer"
                )
            } else {
                viewModel.testManager.setCurrentAnswer("")
                viewModel.logTestEvent(
                    viewModel.testManager.currentQuestion?.code,
                    value,
                    "select_answer"
                )
            }
        }
    }

    override fun onAnswerDeselected(value: String?) {
        if (viewModel.isTestLoaded()) {
            viewModel.testManager.setCurrentAnswer("")
            viewModel.logTestEvent(
                viewModel.testManager.currentQuestion?.code,
                value,
                "deselect_answer"
            )
        }
    }

    /**
     * Always returns the saved answer as it is. It copies that answer into testManager only when
     * the answer is non-empty and the test is loaded.
     */
    override fun getInitialAnswer(): String {
        val savedAnswer = viewModel.savedAnswer
        if (savedAnswer != "") {
            if (viewModel.isTestLoaded())
                viewModel.testManager.setCurrentAnswer(savedAnswer)
        }
        return savedAnswer
    }

    override fun onComponentLoaded() {
        // Runs on the main dispatcher so that setting the LiveData value and the WebView calls
        // happen on the main thread, whichever thread the callback arrived on.
        lifecycleScope.launch(Dispatchers.Main) {
            // With no current question, nothing is posted and nothing is loaded.
            if (viewModel.testManager.currentQuestion != null) {
                if (isViewActive) {
                    viewModel.isFinishedLiveData.value = true
                }
                loadQuestionIntoWebView()
            }
        }
    }

    /**
     * Reloads the question page when the network connects. A disconnect does nothing.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            try {
                binding?.testWebView?.loadUrl(AppConfig.testQuestionUrl)

            } catch (e: Exception) {
                e.printStackTrace()
                val context = context
                context?.let { ctx ->
                    binding?.root?.let {
                        showErrorSnackbar(
                            it,
                            ctx.getString(R.string.something_went_wrong),
                            ctx
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, the flags stay false and sessionId stays null.
        arguments?.let {
            isFromAchieve = it.getBoolean("is_test_is_from_achieve", false)
            isPrerequisitesTest = it.getBoolean("is_prerequisites_test", false)
            isDoubleFeedbackTest = it.getBoolean("is_double_feedback_test", false)
            sessionId = it.getString("session_id", null)
        }

        if (isFromAchieve) {
            segmentModuleName = TestTakingSegmentUtils.ACHIEVE
            trackingSessionId = sessionId
        }

        // If any WebView setup step throws, the rest is skipped and a generic error snackbar is
        // shown instead.
        try {
            binding?.testWebView?.webChromeClient = WebChromeClient()
            binding?.testWebView?.webViewClient = QuestionWebViewClient(this)

            // Long-press is consumed by a listener that returns true, so no text-selection menu
            // appears.
            binding?.testWebView?.settings?.allowFileAccess = true;
            binding?.testWebView?.setOnLongClickListener(View.OnLongClickListener {
                return@OnLongClickListener true
            })

            binding?.testWebView?.isLongClickable = false

            // JavaScript must be enabled for the bridge and for the evaluateJavascript call in
            // loadQuestionIntoWebView to work.
            binding?.testWebView?.settings?.javaScriptEnabled = true
            binding?.testWebView?.settings?.domStorageEnabled = true
            // Loads the question page fresh each time instead of from cache.
            binding?.testWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            // The page reaches this fragment's listener methods through the name
            // "CommonAndroidAPI".
            binding?.testWebView?.addJavascriptInterface(
                JavascriptBridge(this),
                "CommonAndroidAPI"
            )

            // The transparent background lets the host's background show behind the page.
            binding?.testWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            binding?.testWebView?.setBackgroundColor(Color.TRANSPARENT)

            var questionUrl = AppConfig.testQuestionUrl

            binding?.testWebView?.apply {
                setOnLongClickListener { true }
                isLongClickable = false
                // Also turns off haptic feedback, which the earlier setup did not cover.
                isHapticFeedbackEnabled = false
            }
            binding?.testWebView?.loadUrl(questionUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            val context = context
            context?.let { ctx ->
                binding?.root?.let {
                    showErrorSnackbar(
                        it,
                        ctx.getString(R.string.something_went_wrong),
                        ctx
                    )
                }
            }
        }
        // This observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.isQuestionChangedLiveData.observe(
            viewLifecycleOwner,
            DataWrapperObserver(this)
        )
        // The host must be a TestActivity. This cast is outside the try block, so any other host
        // fails here.
        val context = requireActivity()
        (context as TestActivity).showFloaterForIndicatingAccessEndsOn()
    }

    override fun onResume() {
        super.onResume()
        Utils.trackScreenView("Test - Questions", "")
        // Set again because onPause sets the listener to null.
        networkChangeReceiver.listener = this
        context?.registerReceiver(
            networkChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. The listener is cleared so that a late delivery
        // cannot reach this fragment.
        context?.unregisterReceiver(networkChangeReceiver)
        networkChangeReceiver.listener = null
    }

    override fun onDestroyView() {
        // Set before super so that coroutines still running see the view as inactive.
        isViewActive = false
        super.onDestroyView()
    }


    override fun onNotified(value: String?) {
    }

    /** The test's view model, which the question-change dispatcher works through. */
    fun testViewModel(): TestActivityViewModel = viewModel

    /** Shows or closes the test screen's loader (the host activity's, else this screen's). */
    fun setLoading(loading: Boolean) {
        // Uses the host TestActivity's loader when there is one, otherwise this fragment's own.
        val loader = (activity as? TestActivity)?.lifecycleHelper ?: lifecycleHelper
        if (loading) loader.showDialog() else loader.dismissDialog()
    }

    /**
     * Order: clear the current answer, log the view, notify time-up, reattach the question
     * observer, mark whether an attempt is allowed, send the question JSON to the page, fetch the
     * session status, and report the navigation flags.
     */
    fun loadQuestionIntoWebView() {
        viewModel.testManager.setCurrentAnswer("")
        viewModel.logViewQuestion()
        viewModel.notifyTimeUp()
        try {
            // Removing old observers first means repeated loads do not stack DispatchingObservers
            // on the same LiveData.
            viewModel.currentQuestionLiveData.removeObservers(viewLifecycleOwner)
            viewModel.currentQuestionLiveData.observe(
                viewLifecycleOwner,
                DispatchingObserver(this)
            )
            val q = viewModel.testManager.currentQuestion
            // If no time remains, the question sent to the page has isAttemptAllowed set to false.
            q?.isAttemptAllowed = viewModel.hasTimeRemaining()

            Log.i("allowed", "${q?.isAttemptAllowed}")

            val gson = Gson()
            // If q is null, null is passed to the helper.
            val questionDetails =
                gson.toJson(TestQuestionHelper.toTestQuestionWE(q, null, false))
            // The JSON is placed directly as an object-literal argument in the script. Its result
            // is ignored.
            binding?.testWebView?.evaluateJavascript(
                "CommonWebviewAPI.setQuestionDetails($questionDetails)",
                null
            )
            // fetchTestData observes with viewLifecycleOwner, which is available only while a view
            // exists.
            if (view != null) {
                fetchTestData(false)
            }
            // For example, on the first question of a multi-question test this might pass (true,
            // false).
            onNewQuestionLoad(viewModel.canGoToNext(), viewModel.canGoToPrevious())
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let { ctx ->
                binding?.root?.let {
                    showErrorSnackbar(
                        it,
                        getString(R.string.something_went_wrong),
                        ctx
                    )
                }
            }
        }
    }

    /**
     * Expects a payload like
     * {"type":"event","data":{"event_type":"select_answer","question_code":...,"event_info":...}}.
     * Payloads whose type is not "event", and any event_type not listed, are ignored. Missing keys
     * or invalid JSON jump to the catch. The payload is logged in every case.
     */
    override fun handleWebEvent(eventData: String?) {
        try {
            val eventDataJson = JSONObject(eventData)
            val type = eventDataJson.getString("type")
            if (type == "event") {
                val eventData = eventDataJson.getJSONObject("data")
                val action = eventData.getString("event_type")
                when (action) {
                    "input_answer" -> {

                    }
                    "input_focus" -> {
                        // A null test_code throws here, the outer catch absorbs it, and nothing is
                        // tracked.
                        viewModel.getTestByCode(viewModel.testManager.getTest().test_code!!)?.let {
                            TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                                test_code = it.test_code.toString(),
                                action = "TQ_Input_Answer_Click",
                                set_type = it.testMetaInfoV2?.result?.name.toString(),
                                sub_goal_name = it.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                                subject_name = viewModel.testManager.currentQuestion?.mainCategory.toString(),
                                question_code = viewModel.testManager.currentQuestion?.code.toString(),
                                feature_source = TestTakingSegmentUtils.testTakingAnsQuestionFeatureName,
                                module_name = segmentModuleName,
                                session_id = trackingSessionId,
                                pajId = (activity as TestActivity).generatedPajId,
                                certificationTestState = (activity as TestActivity).testState,
                                pajTotalSteps = (activity as TestActivity).numOfSteps,
                                widget = TestTakingSegmentUtils.ANDROID_WEBVIEW
                            )
                        }
                    }
                    "select_answer" -> {
                        // This only logs, using the question code from the payload. Unlike
                        // selectAnswer, it does not change the stored answer.
                        viewModel.logTestEvent(
                            eventData.getString("question_code"),
                            eventData.getString("event_info"),
                            "select_answer"
                        )
                    }
                    "deselect_answer" -> {
                        // Clears the stored answer through the same path as a bridge deselect.
                        onAnswerDeselected(eventData.getString("event_info"))
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed event payloads are ignored.
        }
        Log.d("events data", eventData ?: "")
    }

    override fun trackAnswerSelection(selectedValue: String?) {
        if (viewModel.isTestLoaded()) {
            // If the test cannot be found by its code, the answer is neither tracked nor stored.
            viewModel.getTestByCode(viewModel.testManager.getTest().test_code!!)?.let {
                if (selectedValue != null) {
                    // Only choice-type categories send the click event, but any non-null value is
                    // still stored below.
                    if (TestQuestionHelper.isChoiceType(viewModel.testManager.currentQuestion?.mainCategory)) {
                        TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                            test_code = it.test_code.toString(),
                            action = "TQ_Select_Answer_Click",
                            set_type = it.testMetaInfoV2?.result?.name.toString(),
                            sub_goal_name = it.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                            subject_name = viewModel.testManager.currentQuestion?.mainCategory.toString(),
                            question_code = viewModel.testManager.currentQuestion?.code.toString(),
                            feature_source = TestTakingSegmentUtils.testTakingAnsQuestionFeatureName,
                            module_name = segmentModuleName,
                            session_id = trackingSessionId,
                            pajId = (activity as TestActivity).generatedPajId,
                            certificationTestState = (activity as TestActivity).testState,
                            pajTotalSteps = (activity as TestActivity).numOfSteps,
                            widget = TestTakingSegmentUtils.ANDROID_WEBVIEW
                        )
                    }
                    viewModel.testManager.setCurrentAnswer(selectedValue)

                    Log.d("answer", selectedValue)
                }
            }
        }
    }

    /**
     * Exceptions, including a null test_code, are swallowed, and in that case isFetching is reset
     * to false.
     */
    fun fetchTestData(forceFetched: Boolean) {
        try {
            // A non-forced call does nothing while a fetch is already marked in progress. A forced
            // call always starts a new observation and passes the flag on to FragmentObserver.
            if (!isFetching || forceFetched) {
                isFetching = true
                viewModel.getCurrentSessionStatus(viewModel.testManager.getTest().test_code!!).observe(
                    viewLifecycleOwner,
                    FragmentObserver(this, forceFetched)
                )
            }
        } catch (e: Exception) {
            // Failures are ignored.
            isFetching = false
        }
    }

    override fun showLimitCrossedDialog() {
        // Looks up the limit for the current question's category in the current section's map. If
        // the map or the key is missing, limit is null and the text shows "null".
        val limit = viewModel.testManager.getCurrentSection().compulsaryQuestionList?.get(
            viewModel.testManager.currentQuestion?.mainCategory
        )
        var description = getString(R.string.limit_test)
        // For example, a limit of 5 and category "Physics" turn "#s1" into "5" and "#s2" into
        // "Physics".
        description =
            description.replace("#s1", limit.toString())
                .replace("#s2", viewModel.testManager.currentQuestion?.mainCategory ?: "")

        // Nothing is shown if the fragment is not attached to an activity.
        activity?.supportFragmentManager?.let { fragmentManager ->
            activity?.let {
                TestQuestionHelper.showDialogWithDefaults(
                    it,
                    "limit_crossed_dialog",
                    fragmentManager,
                    null,
                    description,
                    null,
                    null,
                    null,
                    "",
                    null,
                    isFromAchieve,
                    isPrerequisitesTest,
                    isDoubleFeedbackTest
                )
            }
        }
    }
}
