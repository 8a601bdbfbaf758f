package com.zalnonia.jioembibe.test_migrated.view.activity

import analytics.QuestionSummaryAdapter2
import analytics.SectionAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.input.AnalyticsTracker
import app.databinding7.TestActivityBinding
import app.notifications.UserSession
import app.observers.Resource
import app.observers.TestQuestionHelper
import app.test.observer.TestActivityLoadObserver
import app.test.observer.TestActivityResumeObserver
import app.test.observer.TestCountdownTimer
import app.test.observer.TestInstructionsClickListener
import app.test.observer.TestNavigationClickListener
import app.test.observer.TestPreviousClickListener
import app.test.observer.TestResourceObserver
import app.test.observer.TestResourceObserver2
import app.test.observer.TestSpinnerToggleListener
import app.test.observer.TestStatusObserver
import app.test2.TestInstructionsFragment
import app.test2.TestOverviewFragment
import app.achieve.ui.SearchResultObserver
import app.click2.ViewClickListener
import app.util2.setSafeOnClickListener
import app.webbridge.DialogActionListener
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.GetSessionResponse
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.view.fragment.TestQuestionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.ViewPaperFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The classic ("v1") test screen: the overview, paper and instructions in one frame, the question
 * page in another, the question and section lists, and a countdown. Its steps live in the
 * observers and listeners of app.test.observer that it registers: the test status decides whether
 * a session is made (fresh), resumed (started) or the feedback opens (finished); the paper and the
 * session's events are fetched, the test is loaded, and answers are saved, synced and submitted.
 */
class TestActivity : BaseActivity<TestActivityBinding, TestActivityViewModel>(), DialogActionListener, AnalyticsTracker {
    lateinit var test: Test

    /** Whether test has been set; TestActivityLoadObserver sets it only when it is not. */
    val isTestInitialized: Boolean
        get() = ::test.isInitialized

    lateinit var testCode: String
    var testName: String = ""
    var content: Content? = null
    var sessionId: String? = null
    var trackingSessionId: String? = null
    var generatedPajId: String? = null
    var numOfSteps: String? = null
    var testState: String? = null
    var activityId: String? = null
    var testModuleName: String = TestTakingSegmentUtils.testModuleName
    var isFromAchieve = false
    var isPrerequisitesTest = false
    var isDoubleFeedbackTest = false
    var localeList: ArrayList<String> = arrayListOf()
    private var version: String = ""

    /** The remaining time as the timer shows it ("01:02:05"), and the milliseconds behind it. */
    var testVersion: String = ""
    var startTime = 0L
    var countDownTimer: CountDownTimer? = null

    /** Paper (index 0) and session events (index 1) of a resumed session, each true once loaded. */
    val sectionCompletion: ArrayList<Boolean> = arrayListOf()
    var answersPending = false
    var isFrozen = false
    var feedbackShown: Boolean? = false
    var feedbackStatus: String = ""
    var isEventSyncInProgress = false
    var submitted = false
    var submitButton: MaterialTextView? = null

    lateinit var parentOverviewFragment: TestOverviewFragment
    var viewPaperFragmentRef: WeakReference<ViewPaperFragment>? = null
    var paperHandlerRef: WeakReference<TestInstructionsFragment>? = null
    var testQuestionFragment: TestQuestionFragment? = null
    var rvAdapterQuestion: QuestionSummaryAdapter2? = null
    var rvAdapterSection: SectionAdapter? = null

    override fun getViewModelClass(): Class<TestActivityViewModel> = TestActivityViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_test

    override fun readArguments(arguments: Bundle) {
        testCode = arguments.getString("test_code") ?: ""
        testName = arguments.getString("test_name") ?: ""
        localeList = arguments.getStringArrayList("localeList") ?: arrayListOf()
        version = arguments.getString("version") ?: ""
        isFromAchieve = arguments.getBoolean("is_test_is_from_achieve", false)
        isPrerequisitesTest = arguments.getBoolean("is_prerequisites_test", false)
        isDoubleFeedbackTest = arguments.getBoolean("is_double_feedback_test", false)
        sessionId = arguments.getString("session_id")
        generatedPajId = arguments.getString("generated_paj_id")
        numOfSteps = arguments.getString("num_of_steps")
        testState = arguments.getString("test_state")
        arguments.getString("summary_page_data")?.let { content = Gson().fromJson(it, Content::class.java) }
        if (isFromAchieve) {
            testModuleName = TestTakingSegmentUtils.ACHIEVE
            trackingSessionId = sessionId
        }
    }

    override fun saveState(bundle: Bundle) {
        bundle.putAll(intent.extras ?: Bundle())
    }

    /** A test in progress is not left for a deep link. */
    override fun onDeepLinkEvent(event: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        PendingTextHolder.pendingText = "Test Taking"
        viewModel.startTime = 0L
        viewModel.hasStarted = localeList.size > 1
        // The phone layout (TestActivityBinding) has no test name, paper or instructions link, and
        // its mark for review is the question type row's text (textMarkForReview) with its check box.
        binding.counterText?.text = testName
        binding.descriptionText.setSafeOnClickListener(TestNavigationClickListener(this, 1))
        binding.subtitleText.setSafeOnClickListener(TestPreviousClickListener(this, 1))
        binding.actionText.setSafeOnClickListener(TestNavigationClickListener(this, 2))
        binding.scoreText.setOnClickListener(ViewClickListener(this))
        binding.statusText?.setOnClickListener(TestPreviousClickListener(this, 0))
        binding.infoText?.setOnClickListener(TestInstructionsClickListener(this, 1))
        binding.containerFrame.setOnClickListener(TestInstructionsClickListener(this, 0))
        binding.rightIcon.setOnClickListener(TestSpinnerToggleListener(this, 0))
        binding.backButton.setOnClickListener { if (binding.listView.visibility == View.VISIBLE) hideQuestionList() else binding.listView.visibility = View.VISIBLE }
        viewModel.isReadyLiveData.observe(this, TestActivityLoadObserver(this, 0))
        viewModel.isReadyLiveData.observe(this, Observer { viewModel.getTime().observe(this, TestResourceObserver2(this, true, 0)) })
        viewModel.isQuestionChangedLiveData.observe(this, TestActivityResumeObserver(this, 0))
        fetchTestData()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Asks the server for the test's status; [TestStatusObserver] goes on from it. With all flags
     * false this is the first look at the test; after a submission the status says whether the
     * answers were evaluated.
     */
    fun fetchTestData(isResumeCallType: Boolean = false, isFirstVisit: Boolean = false, ignoreState: Boolean = false, retryCount: Int = 1) {
        viewModel.getTestStatus(testCode)
            .observe(this, TestStatusObserver(this, isResumeCallType, isFirstVisit, ignoreState, retryCount))
    }

    /**
     * Makes a session for the test. A fresh test ([isSwipeSubmission]) only needs its paper; a
     * session the server already holds brings back its events too.
     */
    fun postTestSubmission(isSwipeSubmission: Boolean) {
        lifecycleHelper.showDialog()
        viewModel.createSessionForTest(testCode, null, null, null, null, false, "v1")
            .observe(this, TestResourceObserver2(this, isSwipeSubmission, 1))
    }

    /** Fetches the paper set of the session ([paperSetNo], [version]) into the store. */
    fun validatePaper(paperSetNo: String?, version: String) {
        viewModel.getQuestionForTest(testCode, localeList.joinToString(","), localeList.size > 1, version)
            .observe(this, TestResourceObserver(this, 1))
    }

    /** Brings back the answers given in the session [sessionId] so far. */
    fun loadSession(sessionId: String) {
        this.sessionId = sessionId
        viewModel.getEventsBySessionId(sessionId, 0, testCode).observe(this, TestActivityLoadObserver(this, 1))
    }

    /** Loads the stored test (or that of the [paper] just fetched) into the view model; isReadyLiveData then shows its questions. */
    fun submitAnswers(paper: TestQuestionResponse? = null) {
        viewModel.loadTestManager(testCode, paper)
    }

    fun allSectionsAnswered(): Boolean = sectionCompletion.all { it }

    fun resetSectionCompletion() {
        answersPending = false
        sectionCompletion.clear()
    }

    /** The time left in seconds: with sections locked, the time of the sections up to the current one. */
    fun getRemainingSectionTime(duration: Long): Long {
        if (test.testMetaInfoV2.result?.isSectionLock != true) return duration
        val current = viewModel.testManager.sectionIndex
        return test.objSections.take(current + 1).sumOf { (it.sectionTime ?: 0.0).toLong() }
    }

    /** Counts [time] milliseconds down on the timer; none left submits at once. */
    fun startCountdown(time: Long) {
        countDownTimer?.cancel()
        if (time > 0L) countDownTimer = TestCountdownTimer(time, this).start()
        else submitTest(fromButton = false, isTimeOut = true)
    }

    /**
     * Logs the freeze of the answers, sends the events not yet sent and asks for the status again;
     * [SearchResultObserver] and [TestStatusObserver] show the submitted dialog from there.
     */
    fun submitTest(fromButton: Boolean, isTimeOut: Boolean) {
        if (submitted) return
        if (!isNetworkAvailable()) {
            submitButton = binding.actionText
            showNoNetworkDialog()
            return
        }
        submitted = true
        countDownTimer?.cancel()
        if (!fromButton) viewModel.logTestEvent("", "", "auto_submit")
        viewModel.logTestEvent("", "", "freeze")
        binding.loadingBar.visibility = View.VISIBLE
        val selected = Ref.ObjectRef<Test?>().apply { element = viewModel.getTestByCode(testCode) }
        val stored = selected.element
        if (stored == null) {
            // No test store (it opens on x86-64 only): the session's events are the ones the screen holds, oldest first.
            viewModel.syncEvents(sessionId ?: "", viewModel.testManager.events.reversed())
                .observe(this, LiveDataObserverAdapter {
                    when (it.status) {
                        Status.SUCCESS -> fetchTestData(false, true, isTimeOut)
                        Status.ERROR -> {
                            submitted = false
                            binding.loadingBar.visibility = View.GONE
                            submitButton = binding.actionText
                            showNoNetworkDialog()
                        }
                        else -> {}
                    }
                })
            return
        }
        viewModel.syncEvents(stored.session_id ?: sessionId ?: "", viewModel.getUnsentEvents(stored.id))
            .observe(this, SearchResultObserver(this, selected, true, true, isTimeOut))
    }

    /** After the submission: the submitted dialog, whose button opens the feedback. */
    fun showSubmitDialog(isFirstVisit: Boolean, ignoreState: Boolean) {
        feedbackShown = true
        TestQuestionHelper.showDialog(this, "test_submited_dialog", supportFragmentManager, this, viewModel.getSummaryData(),
            viewModel.testManager, isLocked = false, isReportAvailable = true)
    }

    /** Leaves for the test's feedback: the test tab opens it from UserSession.feedbackBundle. */
    fun navigateToFeedback(isChapterwise: Boolean) {
        UserSession.feedbackBundle = TestLauncher().createTestBundle(
            testCode, content?.xpath ?: "", testName, content?.duration?.toString(), isChapterwise, feedbackStatus,
            content?.test_type ?: "", content?.formatId ?: "", content?.learnpathName ?: "", "", isFromAchieve,
            sessionId, isDoubleFeedbackTest, isPrerequisitesTest, null, null, generatedPajId
        )
        finish()
    }

    /** Shows the section's questions after a section change by the timer or the section list. */
    fun selectSection(section: SectionET, position: Int) {
        viewModel.testManager.sectionIndex = position
        viewModel.testManager.setCurrentSection(section)
        viewModel.testManager.questionIndex = 0
        rvAdapterQuestion?.questions = viewModel.testManager.getSectionQuestions(section)
        rvAdapterQuestion?.notifyDataSetChanged()
        viewModel.isQuestionChangedLiveData.value = true
    }

    /** Marks the sections of a locked test and refreshes the section list ([showLoader] shows the loader). */
    fun observeProgress(showLoader: Boolean, position: Int) {
        if (showLoader) lifecycleHelper.showDialog()
        rvAdapterSection?.setSections(viewModel.testManager.sections)
        binding.gridView.scrollToPosition(position)
    }

    fun setMarkForReview(isMarkedForReview: Boolean, shouldTrack: Boolean) {
        binding.scoreText.text = getString(if (isMarkedForReview) R.string.marked_for_review else R.string.mark_for_review)
        binding.leftIcon.setImageResource(if (isMarkedForReview) R.drawable.markfor_review_checked else R.drawable.ic_rectangle_black)
        if (isMarkedForReview && shouldTrack) {
            TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                testCode, "TQ_Mark_For_Review_Click", testName,
                test.testMetaInfoV2.result?.learningMap?.learnpathName.toString(),
                viewModel.testManager.currentQuestion?.mainCategory.toString(),
                viewModel.testManager.currentQuestion?.code.toString(),
                TestTakingSegmentUtils.testTakingMarkForReviewFeatureName,
                module = testModuleName, pajSessionId = trackingSessionId, pajId = generatedPajId,
                certificationTestState = testState, pajTotalSteps = numOfSteps, source = TestTakingSegmentUtils.ANDROID_WEBVIEW
            )
        }
    }

    /** Writes [status] on the current question and redraws the question list. */
    fun updateQuestionStatus(status: String) {
        val testManager = viewModel.testManager
        val questions = testManager.getSectionQuestions(testManager.getCurrentSection())
        questions.getOrNull(testManager.questionIndex)?.status = status
        rvAdapterQuestion?.notifyItemChanged(testManager.questionIndex)
    }

    fun hideQuestionList() {
        binding.listView.visibility = View.GONE
    }

    /** The floater that tells an unpaid user when access to tests ends. */
    fun showFloaterForIndicatingAccessEndsOn() {
        binding.includedLayout.root.visibility = View.VISIBLE
    }

    fun showNoNetworkDialog() {
        if (!isFinishing) Utils.showDialog("no_network_dialog", "", supportFragmentManager, this, "")
    }

    override fun onAction(type: String, inputValue: String) {
        when (type) {
            "retry" -> if (isNetworkAvailable()) submitButton?.performClick()
            "close", "take_test_session", "test_session_already_started_error" -> finish()
            "resume_test_session" -> {
                viewModel.deleteTest(testCode)
                fetchTestData()
            }
            "submit_test" -> submitTest(fromButton = true, isTimeOut = false)
            "view_feedback", "test_feedback" -> navigateToFeedback(false)
        }
    }

    /** The test dialogs' buttons (TestCustomScreenDialog calls back its AnalyticsTracker): submit, and the feedback once submitted. */
    override fun trackEvent(type: String) {
        when (type) {
            "submit_test" -> submitTest(fromButton = true, isTimeOut = false)
            "finish_test" -> navigateToFeedback(false)
            "test_internet_retry" -> submitButton?.performClick()
            "test_pending_evaluation_dialog" -> finish()
        }
    }

    override fun onBackPressed() {
        if (binding.fragmentContainer.visibility == View.VISIBLE && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}

/** Hands each value of a LiveData to [block]. */
class LiveDataObserverAdapter<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}

/**
 * A session the server holds again: its paper and its events are fetched, and the test loads
 * once both are in (sectionCompletion).
 */
class ResumeSessionCallback(private val activity: TestActivity) : (Resource<GetSessionResponse>) -> Unit {
    override fun invoke(resource: Resource<GetSessionResponse>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { response ->
                activity.sectionCompletion.clear()
                activity.answersPending = true
                activity.sectionCompletion.add(false)
                activity.sectionCompletion.add(false)
                activity.validatePaper(response.paperSetNo, response.version ?: "")
                response.session_id?.let { activity.loadSession(it) }
            }
            Status.ERROR -> activity.lifecycleHelper.dismissDialog()
            else -> {}
        }
    }
}

/** The question page's next and previous: "save" on the last question, no previous on the first. */
class NewQuestionLoadListener(private val activity: TestActivity) : (Boolean, Boolean) -> Unit {
    override fun invoke(canGoNext: Boolean, canGoPrevious: Boolean) {
        activity.binding.descriptionText.text = activity.getString(if (canGoNext) R.string.save_next else R.string.save)
        activity.binding.subtitleText.visibility = if (canGoPrevious) View.VISIBLE else View.INVISIBLE
    }
}

/** A tap on the question list opens that question. */
class QuestionClickListener(private val activity: TestActivity) : (TestQuestion, Int) -> Unit {
    override fun invoke(question: TestQuestion, position: Int) {
        question.code?.let { activity.viewModel.jumpToQuestion(it) }
        activity.hideQuestionList()
    }
}

/** A tap on an unlocked section shows its questions. */
class SectionClickListener(private val activity: TestActivity) : (SectionET, Int) -> Unit {
    override fun invoke(section: SectionET, position: Int) {
        if (section.isLocked != true) activity.selectSection(section, position)
    }
}
