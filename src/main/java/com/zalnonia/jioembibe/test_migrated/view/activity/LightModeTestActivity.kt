/*
 * Runs a timed test on a light-mode screen, from the launch extras through loading, answering and
 * submitting to handing off the feedback screen. onCreate copies the intent's extras into fields
 * and the view model, wires the language drop-down and the navigation buttons, registers the
 * observers from app.test.observer, and then asks for the test status; those observers drive
 * loading and timing from there. When a session is resumed, two pending-load flags are set, and
 * the questions load into the test manager once every flag is true. The server time goes through
 * computeSectionTime into startCountdown, and running out of time or confirming submission leads
 * to submitTest. submitTest posts a timeline entry in the background, sends the answers, and on
 * success shows the submitted dialog; dialog actions then arrive in trackEvent and onAction. The
 * nested function classes turn activity methods into callbacks for adapters, timers, the drop-down
 * and the floater.
 */
package com.zalnonia.jioembibe.test_migrated.view.activity

import analytics.QuestionSummaryAdapter2 as LightQuestionAdapter
import analytics.SectionAdapter as LightSectionAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveHomeSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.common.domain.timeline.TimelineActivityRequest
import com.zalnonia.jioembibe.common.domain.usecase.EmTapHelperClass
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.BundleDetails
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.utils.TestStateHolder
import com.zalnonia.jioembibe.test_migrated.view.fragment.LightTestQuestionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewPaperFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import app.databinding7.ReportBinding
import app.webbridge.DialogActionListener
import dialoghelper.TestDialogHelper
import events.EventLogger
import app.util2.setSafeOnClickListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.adapter2.LanguageAdapter
import onboarding.listeners.BackClickListener
import network.ConnectivityReceiver
import events.EventHandler as OptionClickListener
import app.viewmodel.PlayerViewModel
import app.util2.FeatureFlags2 as ScreenState
import app.input.AnalyticsTracker
import app.gesture.LayoutHelper
import app.achieve.listeners.ActionRunnable
import app.animation2.LevelAnimators
import callbacks.CompletionCallback
import com.zalnonia.core.utils.HoursMinutesSecondsCountDownTimer
import com.zalnonia.jioembibe.test_migrated.model.GetSessionResponse
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import app.test.observer.TestStatusObserver
import app.test.observer.TestTimerObserver
import com.facebook.fresco.animation.drawable.AnimatedDrawable2 as LevelAnimatable
import com.facebook.drawee.controller.ControllerListener
import app.observers.Resource
import javax.inject.Inject
import overview.LightParentOverviewFragment

/**
 * As AnalyticsTracker it receives dialog action types in trackEvent, as DialogActionListener it
 * receives session choices in onAction, and as ConnectivityListener it is told of network changes
 * by the receiver registered in onResume.
 */
class LightModeTestActivity : BaseActivity<ReportBinding, TestActivityViewModel>(),
    AnalyticsTracker, OptionClickListener, ConnectivityReceiver.ConnectivityListener, DialogActionListener {
    /**
     * Comes from the "test_name" extra and is empty when that extra is missing; it feeds tracking,
     * the header shown on Back and the feedback bundle.
     */
    lateinit var testName: String
    /**
     * Assigned by observeTestData whenever testLiveData emits a non-null test; computeSectionTime
     * and setMarkForReview read it, so calling them before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var test: Test
    /** Whether test has been set; TestSetupObserver sets it only when it is not. */
    val isTestInitialized: Boolean
        get() = ::test.isInitialized
    /** The paper the session's load fetched (TestSetupObserver), which the test is loaded from where no store opens. */
    var fetchedPaper: TestQuestionResponse? = null
    /**
     * Compared with endTime to get the timeline's activity duration; onCreate also writes its
     * string form into the session content's source, when it is still 0.
     */
    var startTime = 0L
    /**
     * Starts from the "session_id" extra and is replaced by the id in a session response
     * (SessionResumeHandler); it goes to submitTestAnswers and to the feedback bundle.
     */
    var sessionId: String? = null
    /**
     * When non-null, openTestResult reports this code as the result's test code and passes
     * testCode as the diagnostic code; the double-feedback branch of "finish_test" needs it to be
     * non-null.
     */
    var diagnosticTestCode: String? = null
    var generatedPajId: String? = null
    /**
     * Holds the running LightModeTestTimer from startCountdown; onDestroy cancels it so that no
     * tick reaches a destroyed activity.
     */
    var timer: CountDownTimer? = null
    var secondTimer: CountDownTimer? = null
    /**
     * The countdown length last given to startCountdown, in milliseconds; it is set even when that
     * length is zero and submission happens at once.
     */
    var endTime: Long = 0L
    /**
     * Set to true just before the answers are sent, and set back to false if the submission fails.
     */
    internal var submitted = false
    /**
     * True while a resumed session waits for both its paper and its events; while it is set,
     * requestTestInstructions marks the paper as done instead of loading at once.
     */
    var awaitingSectionFlags = false
    var isDiagnosticFlow = false
    /**
     * Set when the submitted dialog is shown, which happens in the auto-submit and countdown
     * branch of showSubmitDialog.
     */
    var isSubmitDialogShown = false
    var isFromAchieve = false
    var isPrerequisitesTest = false
    var isDoubleFeedbackTest = false
    var isEventSyncInProgress = false
    /**
     * For a prerequisites test, a confirmed submit launches this test instead of showing the
     * summary (showSubmitDialog).
     */
    var secondTestFromAchieve: AchieveDiagnosticTest? = null
    var achieveHomeworkId: String? = null
    var classId: String? = null
    var schoolId: String? = null
    var homeworkId: String? = null
    private var testType: String? = null
    /**
     * Starts as the test module's name and becomes ACHIEVE for achieve launches; it is sent as the
     * module in tracking calls.
     */
    var testCategory: String = TestTakingSegmentUtils.testModuleName
    /**
     * A copy of sessionId that is made only for achieve launches and is sent as the PAJ session in
     * tracking.
     */
    var achieveSessionId: String? = null
    var learnPathName: String? = null
    var testState: String? = null
    /**
     * Read from the same extra as achieveHomeworkId, and passed on as the format id of the
     * feedback bundle.
     */
    var homeworkBundleId: String? = null
    var otherInstructionData: BundleDetails? = null
    var otherInstruction: String = ""
    /**
     * After a failed or offline submission this points at statusText, so that the
     * "test_internet_retry" action can click it again.
     */
    var submitButton: MaterialTextView? = null
    /**
     * The Save & Next, Previous and Clear buttons forward to this fragment; while it is null those
     * clicks do nothing.
     */
    var questionFragment: LightTestQuestionFragment? = null
    private var layoutHelper: LayoutHelper? = null
    internal var paperFragmentRef: WeakReference<LightViewPaperFragment>? = null
    var instructionFragmentRef: WeakReference<LightViewInstructionFragment>? = null
    /** The overview of the test (its name and code as arguments), made when the test starts (TestStartObserver). */
    var overviewArgs: Bundle? = Bundle()
    lateinit var lightParentOverviewFragment: LightParentOverviewFragment
    lateinit var networkReceiver: ConnectivityReceiver
    /**
     * updateQuestionStatus checks whether this has been set before using it, so status updates
     * that come before the adapter exists only change the model.
     */
    lateinit var lightRvAdapterQuestion: LightQuestionAdapter
    lateinit var lightRvAdapterSection: LightSectionAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Passed to the floater's UI setup in FloaterShowFunction.
     */
    lateinit var persistenceManager: PersistenceManager
    private var extras: Bundle? = null
    var numOfSteps: String? = null
    /** The access floater's countdown; cancelled when the floater is dismissed. */
    var countDownTimer: CountDownTimer? = null
    /** Times the attempt on this screen, from its creation until the test is left. */
    private val timeTracker = object {
        var startedAt = 0L
        var timeSpent = 0L
        fun start() { startedAt = android.os.SystemClock.elapsedRealtime() }
        fun stop() { timeSpent = android.os.SystemClock.elapsedRealtime() - startedAt }
    }
    lateinit var emTapViewModel: PlayerViewModel
    @Inject
    lateinit var emTapHelperClass: EmTapHelperClass
    /**
     * Taken from the "test_code" extra, or empty; it keys the status, question, session, event and
     * submission requests.
     */
    lateinit var testCode: String
    @Inject
    lateinit var testHandlerHelperClass: TestLauncher
    /**
     * Used for the timeline post in submitTest and handed to the test launcher when a second test
     * starts.
     */
    lateinit var testActivityViewModel: TestActivityViewModel
    var content: Content? = null
    var dropDownAdapter: LanguageAdapter? = null
    private lateinit var xpath: String
    /**
     * Sent with createSessionForTest in submitTestResult.
     */
    private var apiVersion: String = "v2"
    /**
     * Passed as the duration argument of navigateToTestFeedback.
     */
    internal var currentPage: String = "0"
    private var examName: String? = " "
    /**
     * From the "localeList" extra; with more than one entry the language switch is shown and the
     * view model counts the test as started.
     */
    private var localeList: ArrayList<String> = arrayListOf()
    /**
     * One entry per pending load of a resumed session; allSectionsDone is true once every entry is
     * true, and it is also true when the list is empty.
     */
    val awaitingSectionFlagsList: ArrayList<Boolean> = arrayListOf()
    /**
     * A new UUID for each creation of the activity, stored as the page session's test-taking id.
     */
    private var testSessionId: String = ""
    /**
     * From the "version" extra; it goes into the feedback bundle and into a launched second test.
     */
    internal var version: String = ""

    override fun getViewModelClass(): Class<TestActivityViewModel> {
        return TestActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test_light_mode
    }

    override fun readArguments(arguments: Bundle) {
    }

    override fun saveState(bundle: Bundle) {
    }

    override fun onDeepLinkEvent(event: String) {
    }

    /**
     * Both timers are cancelled before the binding is unbound, because a late tick would otherwise
     * write to views that are gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        secondTimer?.cancel()
        timer = null
        binding.unbind()
        super.onDestroy()
    }

    override fun onPause() {
        // Undoes the registration made in onResume, so popups arrive only while the screen is in
        // the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(embiumPopupReceiver)
        super.onPause()
        try {
            // networkReceiver is first assigned in onResume, so the check prevents an
            // UninitializedPropertyAccessException; the catch covers a receiver that was already
            // unregistered.
            if (::networkReceiver.isInitialized) {
                unregisterReceiver(networkReceiver)
            }
        } catch (e: Exception) {
            // the receiver may already be unregistered
        }
    }

    /**
     * Every resume creates and registers a new ConnectivityReceiver, so onPause must unregister
     * the previous one each time to keep them from piling up.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            embiumPopupReceiver,
            IntentFilter("broadcast_embium_popup")
        )
        // The resource flag picks portrait or landscape, and ScreenState.isPortraitOnly is kept in
        // step with it for other code that reads it.
        val isPortraitOnly = resources.getBoolean(R.bool.is_portrait_only)
        var orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (isPortraitOnly) {
            ScreenState.isPortraitOnly = true
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ScreenState.isPortraitOnly = false
        }
        requestedOrientation = orientation
        // This activity is the receiver's listener, so connectivity changes reach
        // onNetworkConnectionChanged.
        val receiver = ConnectivityReceiver()
        receiver.listener = this
        networkReceiver = receiver
        registerReceiver(
            receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onEmTapEvent(eventId: String) {
        emTapHelperClass.observeEmTapEventService(
            emTapViewModel,
            this,
            eventId
        )
    }

    /**
     * Applies the same orientation rule as onResume again after a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        requestedOrientation =
            if (resources.getBoolean(R.bool.is_portrait_only)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        emTapViewModel =
            ViewModelProvider(this, viewModelFactory)[PlayerViewModel::class.java]
        testActivityViewModel =
            ViewModelProvider(this, viewModelFactory)[TestActivityViewModel::class.java]
        // Keeps the display on for as long as the test screen is in the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        timeTracker.start()
        Log.e("TestActivity", "onCreate")
        // This page name is used by the floater's click and drag events further down.
        PendingTextHolder.pendingText = "Test Taking"
        testSessionId = Utils.generateUuid()
        // Resets the shared test-taking content for this run; the fields set on it later in
        // onCreate rely on this assignment, which is why they use !!.
        val pageSessionIdData = PageSessionIdData
        pageSessionIdData.testTakingContent = Content()
        pageSessionIdData.testTakingSessionId = testSessionId
        viewModel.startTime = 0L
        extras = intent.extras
        testCode = intent.getStringExtra("test_code") ?: ""
        // The launcher must supply "localeList": if the extra is missing, the cast of null to
        // ArrayList throws and creation fails.
        localeList = intent.extras?.getStringArrayList("localeList") as ArrayList<String>
        // A test with several languages is marked as started here, before any status arrives.
        viewModel.hasStarted = localeList.size > 1
        otherInstructionData = intent.getParcelableExtra("other_instruction_data")
        otherInstruction = intent.getStringExtra("other_instruction") ?: ""
        version = intent.getStringExtra("version") ?: ""

        viewModel.localeList = localeList
        viewModel.otherInstructionData = otherInstructionData
        viewModel.otherInstruction = otherInstruction
        viewModel.testLiveData.value?.testMetaInfoV2?.result?.isSectionLock =
            viewModel.testLiveData.value?.testMetaInfoV2?.result?.isSectionLock
        // The optional summary JSON becomes the Content that supplies the test type, the learn
        // path and the ids used for tracking, the timeline and the session.
        intent.getStringExtra("summary_page_data")?.let {
            content = Gson().fromJson(it, Content::class.java)
        }
        // Defaults the question language from the app locale: "en" gives English and any other
        // locale gives Hindi.
        if (viewModel.selectedLanguage.isEmpty()) {
            viewModel.setSelectedLanguage(if (LocaleHelper.getLocale() == "en") "English" else "Hindi")
            binding.valueText4?.text = viewModel.selectedLanguage
        }
        toggleLocaleVisibility()
        // Each row of the adapter is one entry of localeList; a pick sets the language and closes
        // the list.
        dropDownAdapter = LanguageAdapter(this).also { it.setItems(viewModel.localeList) }
        val lm = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL
        binding.toolbarBinding?.recyclerView?.layoutManager = lm
        binding.toolbarBinding?.recyclerView?.adapter = dropDownAdapter
        binding.valueText4?.setOnClickListener {
            // toggles the language drop-down
            val dropDown = binding.toolbarBinding?.cardView
            dropDown?.visibility = if (dropDown?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateDropDownIcon()
        }
        dropDownAdapter?.onItemClick = { language: String ->
            viewModel.setSelectedLanguage(language)
            hideLanguageDropDown()
        }
        // Any change in readiness closes the drop-down, before the setup observers below react to
        // the same value.
        viewModel.isReadyLiveData.observe(this) {
            hideLanguageDropDown()
        }
        // The loaded test sets up the question fragment, the question and section strips and the submit button.
        viewModel.isReadyLiveData.observe(this, app.test.observer.TestSetupObserver(this, 0))
        // With the test loaded, the server's time starts its countdown (TestStartObserver), as in TestActivity.
        viewModel.isReadyLiveData.observe(this) { viewModel.getTime().observe(this, app.test.observer.TestStartObserver(this, true, 0)) }
        // Each question shown moves the palette's highlight and sets its status (FragmentObserver).
        viewModel.isQuestionChangedLiveData.observe(this, app.home.ui.FragmentObserver(this))
        // The loader is left as it is here; later calls with the default true hide the progress
        // bar when the test arrives.
        observeTestData(false)
        // Touching the header closes the drop-down; returning false lets the touch go on to the
        // views.
        binding.summaryLayout?.setOnTouchListener { _, _ ->
            hideLanguageDropDown()
            false
        }
        Log.e("TestActivity ", "content : $content")
        xpath = intent.getStringExtra("test_xpath") ?: ""
        testName = intent.getStringExtra("test_name") ?: ""
        isFromAchieve = intent.getBooleanExtra("is_test_is_from_achieve", false)
        isPrerequisitesTest = intent.getBooleanExtra("is_prerequisites_test", false)
        isDoubleFeedbackTest = intent.getBooleanExtra("is_double_feedback_test", false)
        secondTestFromAchieve = intent.getParcelableExtra("second_test_from_achieve")
        achieveHomeworkId = intent.getStringExtra("achieve_homeWork_id")
        // Empty ids become null, so that submitTestResult falls back to the ids from the summary
        // content.
        classId = intent.getStringExtra("test_class_id")?.takeIf { it.isNotEmpty() }
        schoolId = intent.getStringExtra("test_school_id")?.takeIf { it.isNotEmpty() }
        homeworkId = intent.getStringExtra("test_homework_id")?.takeIf { it.isNotEmpty() }
        sessionId = intent.getStringExtra("session_id")
        diagnosticTestCode = intent.getStringExtra("diagnostic_test_code")
        generatedPajId = intent.getStringExtra("generated_paj_id")
        numOfSteps = intent.getStringExtra("num_of_steps")
        sessionId = intent.getStringExtra("session_id")
        testType = intent.getStringExtra("test_type")
        learnPathName = intent.getStringExtra("learn_path_name")
        examName = intent.getStringExtra("exam_name")
        testState = intent.getStringExtra("test_state")
        intent.getBooleanExtra("testStatustemp", false)
        homeworkBundleId = intent.getStringExtra("achieve_homeWork_id")
        // Achieve launches are tracked under ACHIEVE with the session id as the PAJ session, and
        // the test type extra fills in a missing test type on the content.
        if (isFromAchieve) {
            testCategory = TestTakingSegmentUtils.ACHIEVE
            achieveSessionId = sessionId
            if (content?.test_type.isNullOrEmpty()) {
                testType?.let { type ->
                    content?.test_type = type
                }
            }
        }
        pageSessionIdData.testTakingContent!!.contentId = testCode
        pageSessionIdData.testTakingContent!!.title = testName
        pageSessionIdData.testTakingContent!!.xpath = xpath
        pageSessionIdData.testTakingContent!!.source = startTime.toString()
        pageSessionIdData.testTakingContent?.learnpathName = content?.learningMap.toString()
        pageSessionIdData.testTakingContent?.type = content?.test_type.toString()
        // The primary button starts as Save & Next; QuestionFragmentFunction switches it to Save
        // on the last question.
        binding.scoreText.text = getString(R.string.save_next)
        // A true value starts the user's submit flow with both flags false, which leads to the
        // summary or a second test.
        viewModel.isDialogLiveData.observe(this) {
            if (it == true) {
                showSubmitDialog(isAutoSubmit = false, false)
            }
        }
        viewModel.isWarningLiveData.observe(this) {
            if (it == true) {
                showNoNetworkDialog()
            }
        }
        // Each server time goes through computeSectionTime, so a section-locked test counts down
        // the total of its unlocked sections instead of the server value.
        viewModel.timerStateLiveData.observe(this) { time ->
            startCountdown(computeSectionTime(time.toLong()))
        }
        binding.scoreText.setSafeOnClickListener {
            questionFragment?.saveAndNext()
        }
        binding.subtitleText.setSafeOnClickListener {
            questionFragment?.showPrevious()
        }
        binding.badgeImage?.setSafeOnClickListener {
            // The marked state flips: while the label reads the mark_for_review string the click
            // marks the question, and otherwise it unmarks it; tracking is requested either way.
            setMarkForReview(binding.valueText?.text == getString(R.string.mark_for_review), true)
        }
        binding.titleText?.setSafeOnClickListener {
            questionFragment?.clearResponse()
        }
        // Tapping the label acts the same as tapping the badge.
        binding.valueText?.setSafeOnClickListener {
            binding.badgeImage?.performClick()
        }
        // Asks for the status, and TestStatusObserver carries on from the answer.
        refreshTestData()
        // The icon opens and closes the question list.
        binding.iconImage.setSafeOnClickListener {
            binding.listView.visibility =
                if (binding.listView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Sets app-wide flags that last beyond this screen.
        AppConstants.isPremiumUser = true
        AppConstants.isVideoAutoPlay = true
        // Both texts show the overlay and hide the progress bar, which is the reverse of
        // showPaperPanel.
        binding.noteText?.setSafeOnClickListener {
            binding.progressBar.visibility = View.GONE
            binding.frameLayout.visibility = View.VISIBLE
        }
        binding.infoText?.setSafeOnClickListener {
            binding.progressBar.visibility = View.GONE
            binding.frameLayout.visibility = View.VISIBLE
        }
        // keeps the header below the status bar
        listOfNotNull(binding.summaryLayout).forEach { lay ->
            val paddingLeft = lay.paddingLeft
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else 0
            val additionalMargin = 30
            val paddingRight = lay.paddingRight
            val paddingBottom = lay.paddingBottom
            val absoluteTopPadding = statusBarHeight + additionalMargin
            lay.setPadding(paddingLeft, absoluteTopPadding, paddingRight, paddingBottom)
        }
        Utils().hideKeyboard(this)
        // Whenever the language changes, the label shows the view model's selected language.
        viewModel?.selectedLanguageLiveData?.observe(this) {
            binding.valueText4?.text = viewModel.selectedLanguage
        }
        // Tapping the floater logs an event and acts as Back; dragging it logs a separate event.
        // Both events include the days left from Utils.
        Utils().setupFloatingButtonTouch(binding.floatingPlanBinding.container, this, {
            EventLogger.logEvent(
                pageName = PendingTextHolder.pendingText,
                eventName = "MF_Floater_Explore_Plans_Click",
                extraInfo = "${Utils().getValidityDays()} ${getString(R.string.days_left)}"
            )
            onBackPressed()
        }, {
            EventLogger.logEvent(
                pageName = PendingTextHolder.pendingText,
                eventName = "MF_Floater_Drag",
                extraInfo = "${Utils().getValidityDays()} ${getString(R.string.days_left)}"
            )
        })
    }

    /**
     * The click goes to the question of the first recorded event in that section, or to the first
     * question of the section at that position when the section has no event; a section with no
     * questions would throw there.
     */
    fun onSectionClick(section: SectionET?, position: Int) {
        val event = viewModel.testManager.events.firstOrNull { it.section == section?.code }
        val questionCode = event?.questionCode
        TestTakingSegmentUtils.trackEventForSectionClick(
            testCode,
            viewModel.testManager.currentQuestion?.id.toString(),
            viewModel.testManager.currentQuestion?.mainCategory ?: "",
            testName,
            learnPathName
        )
        if (questionCode != null) {
            viewModel.jumpToQuestion(questionCode)
        } else {
            viewModel.testManager.getSections()[position].questions[0].code?.let {
                viewModel.jumpToQuestion(it)
            }
        }
        // Rebinds every row so that the section highlight follows the jump.
        lightRvAdapterSection.notifyDataSetChanged()
    }

    /**
     * Asks the server for the test's status; [TestStatusObserver] goes on from it (a started test's
     * session and paper load, the submit summary, the submitted test). On Back the activity
     * finishes once the status fetch emits.
     */
    fun refreshTestData(
        isBackPressed: Boolean = false,
        isTimeUp: Boolean = false,
        isSubmitted: Boolean = false,
        retryCount: Int = 1
    ) {
        // On Back, the first emission of the status finishes the activity whatever its value; in
        // every other case TestStatusObserver receives the flags.
        val status = viewModel.getTestStatus(testCode)
        if (isBackPressed) status.observe(this) { finish() }
        else status.observe(this, TestStatusObserver(this, false, isTimeUp, isSubmitted, retryCount))
    }

    /**
     * Each call adds another observer, and every emission replaces test; a null emission is
     * ignored.
     */
    fun observeTestData(showLoader: Boolean = true) {
        viewModel.testLiveData.observe(this) { loadedTest ->
            if (loadedTest != null) {
                test = loadedTest
                if (showLoader) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A startAlpha of 0 shows the popup: the overlay fades in by alphaBy and the texts are filled
     * in. Any other startAlpha hides the overlay, the content and the texts. The receiver shows it
     * with (0, 0.7), and a tap hides it with (0.7, -0.7).
     */
    fun showEmbiumPopup(
        startAlpha: Float,
        alphaBy: Float,
        message: String,
        bottomMessage: String,
        awardedEmbiums: String
    ) {
        // tapping the overlay fades the popup out
        binding.frameLayout.setOnClickListener { showEmbiumPopup(0.7F, -0.7F, "", "", "") }
        val overlay = binding.frameLayout
        overlay.alpha = startAlpha
        val overlayVisibility: Int
        if (startAlpha == 0.0F) {
            overlay.animate().alphaBy(alphaBy).setDuration(1000L)
            overlayVisibility = View.VISIBLE
        } else {
            overlay.animate().alphaBy(alphaBy).setDuration(1000L)
            overlayVisibility = View.GONE
        }
        overlay.visibility = overlayVisibility
        binding.contentLayout?.visibility = if (startAlpha == 0.0F) View.VISIBLE else View.GONE
        binding.footerText?.let { view ->
            if (startAlpha == 0.0F) {
                view.text = message
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
        binding.headerText?.let { view ->
            if (startAlpha == 0.0F) {
                // When bottomMessage contains the placeholder "XXX", the placeholder is replaced
                // by the count, so "You earned XXX" with "5" becomes "You earned 5"; otherwise the
                // total-earned string is appended.
                view.text = if (bottomMessage.contains("XXX")) {
                    bottomMessage.replace("XXX", awardedEmbiums)
                } else {
                    "$bottomMessage ${getString(R.string.total_embiums_earned, awardedEmbiums)}"
                }
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing is shown once the activity is finishing. Retry closes the dialog only when the
     * network is back, Close finishes the activity, and either choice hides the keyboard.
     */
    fun showNoNetworkDialog() {
        if (!isFinishing) {
            Utils.showDialog(
                "no_network_dialog", supportFragmentManager,
                object : DialogActionListener {
                    override fun onAction(type: String, inputValue: String) {
                        when (type) {
                            "retry" -> {
                                if (isNetworkAvailable()) {
                                    Utils.customScreenDialog?.dismissDialog()
                                }
                            }

                            "close" -> finish()
                        }
                        Utils().hideKeyboard(this@LightModeTestActivity)
                    }
                }
            )
        }
    }

    /**
     * Sets the badge drawable and the label for the marked or unmarked state; tracking happens
     * only when a question is marked and shouldTrack is true.
     */
    fun setMarkForReview(
        isMarkedForReview: Boolean,
        shouldTrack: Boolean
    ) {
        if (isMarkedForReview) {
            binding.apply {
                badgeImage?.background = resources.getDrawable(
                    R.drawable.markfor_review_checked,
                    theme
                )
                valueText?.text = getString(R.string.marked_for_review)
            }
            if (shouldTrack) {
                // Reads test, so the test must already be loaded when a question is marked with
                // tracking.
                TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                    test.test_code.toString(),
                    "TQ_Mark_For_Review_Click",
                    test.testMetaInfo.name.toString(),
                    test.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                    viewModel.testManager.currentQuestion?.mainCategory.toString(),
                    viewModel.testManager.currentQuestion?.code.toString(),
                    TestTakingSegmentUtils.testTakingMarkForReviewFeatureName,
                    module = testCategory,
                    pajSessionId = achieveSessionId,
                    pajId = generatedPajId,
                    certificationTestState = testState,
                    pajTotalSteps = numOfSteps,
                    source = TestTakingSegmentUtils.ANDROID_WEBVIEW
                )
            }
        } else {
            binding.apply {
                badgeImage?.background =
                    resources.getDrawable(R.drawable.ic_rectangle_black, theme)
                valueText?.text = getString(R.string.mark_for_review)
            }
        }
    }

    /**
     * The language controls appear only when there are at least two locales; an empty or
     * single-entry list hides them.
     */
    private fun toggleLocaleVisibility() {
        if (localeList.size != 0 && localeList.size != 1) {
            binding.actionText?.visibility = View.VISIBLE
            binding.chartLayout?.visibility = View.VISIBLE
        } else {
            binding.actionText?.visibility = View.GONE
            binding.chartLayout?.visibility = View.GONE
        }
    }

    /** Opens the language drop-down when it is closed and closes it when open. */
    fun onLanguageDropDownToggled() {
        val dropDown = binding.toolbarBinding?.cardView
        dropDown?.visibility = if (dropDown?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        updateDropDownIcon()
    }

    fun hideLanguageDropDown() {
        binding.toolbarBinding?.cardView?.visibility = View.GONE
        updateDropDownIcon()
    }

    /**
     * The arrow follows the current visibility of the drop-down card, so it has to be called after
     * every change to that visibility.
     */
    fun updateDropDownIcon() {
        binding.valueText4?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (binding.toolbarBinding?.cardView?.visibility == View.VISIBLE) R.drawable.ic_baseline_keyboard_arrow_black_up_24 else R.drawable.ic_baseline_keyboard_arrow_black_down_24,
            0
        )
    }

    /**
     * Without section lock, the server time is returned unchanged and statusText is shown. With
     * section lock, the server time is ignored and the section times of the first currentSequence
     * sections are added up: a sequence of 2 with 600 and 900 gives 1500. A sequence of 0 gives 0,
     * which makes startCountdown submit at once.
     */
    fun computeSectionTime(sectionTime: Long): Long {
        var duration = sectionTime
        if (test.testMetaInfo.isSectionLock == true) {
            duration = 0L
            val currentSequence = test.testMetaInfo.sectionLockingInfo?.currentSequence ?: 0
            for (i in 0 until currentSequence) {
                // currentSequence must not be larger than the number of sections in objSections,
                // or the indexing throws.
                val section = test.objSections[i] as SectionET?
                duration += (section?.sectionTime ?: 0).toLong()
            }
        } else {
            binding.statusText.visibility = View.VISIBLE
        }
        return duration
    }

    /**
     * Clears the pending-load state so that a later call to requestTestInstructions loads
     * directly.
     */
    fun resetSectionFlags() {
        awaitingSectionFlags = false
        awaitingSectionFlagsList.clear()
    }

    fun requestTestInstructions(language: String?, instructionCode: String?) {
        val isTrueLanguage = AppConstants.isTrueLanguage
        // When the questions are already stored, a resumed session only marks its paper load
        // (index 0) as done and loads once every flag is true; without a pending resume the
        // questions load directly.
        if (viewModel.hasQuestions(testCode)) {
            if (awaitingSectionFlags) {
                // Index 0 exists only after SessionResumeHandler has filled the list, which also
                // sets awaitingSectionFlags.
                awaitingSectionFlagsList[0] = true
                if (allSectionsDone()) {
                    resetSectionFlags()
                    loadQuestions()
                }
            } else {
                loadQuestions()
            }
        } else {
            // Otherwise the paper is fetched. When both the English and the Hindi bundles are
            // known, they are sent as "code-lang-version" pairs: code B1 with version 3 gives
            // "B1-en-3,B1-hi-3". If either is missing, an empty string is sent.
            val testFromDb = viewModel.getTestByCode(testCode)
            var languageCodes = ""
            testFromDb?.testMetaInfoV2?.let { metaInfo ->
                val en = metaInfo.result?.bundle_details?.en?.let { it.code + "-en-" + it.version } ?: ""
                val hi = metaInfo.result?.bundle_details?.hi?.let { it.code + "-hi-" + it.version } ?: ""
                languageCodes = if (en.isNotEmpty() && hi.isNotEmpty()) "$en,$hi" else ""
            }
            viewModel.getQuestionForTest(
                testCode, languageCodes, localeList.size > 1, instructionCode ?: ""
            ).observe(this, app.test.observer.TestSetupObserver(this, 1))
        }
    }

    /**
     * Builds the test manager from the stored questions, or from the paper fetched in this session
     * when that is set.
     */
    fun loadQuestions() {
        viewModel.loadTestManager(testCode, fetchedPaper)
    }

    /** The floater that tells an unpaid user when access to tests ends, as TestActivity shows it. */
    fun showFloaterForIndicatingAccessEndsOn() {
        binding.floatingPlanBinding.root.visibility = View.VISIBLE
    }

    /**
     * Shows the progress bar and hides the overlay; Back uses it to close an open overlay.
     */
    fun showPaperPanel() {
        binding.progressBar.visibility = View.VISIBLE
        binding.frameLayout.visibility = View.GONE
    }

    /**
     * Handles the action types sent back by dialogs, and every branch ends by hiding the keyboard.
     */
    override fun trackEvent(type: String) {
        when (type) {
            "start_diagnostic_test" -> {
                // Confirming submission needs a loaded test; otherwise a toast asks the user to
                // check the connection.
                if (viewModel.isTestLoaded()) {
                    if (!isFromAchieve) {
                        val testType = content?.test_type ?: ""
                        val testManager = viewModel.testManager
                        // Progress is skipped plus attempted questions over the first section's
                        // question count: 3 skipped and 5 attempted of 20 gives 0.4. An exception,
                        // such as one caused by having no sections, gives 0.
                        val progressCalculation: Float = try {
                            val attempted = testManager.attemptedQuestions.size
                            val progress = (testManager.skippedQuestions.size + attempted).toFloat() /
                                    testManager.getSections()[0].questions.size
                            Log.w("cR", "" + progress)
                            progress
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0.0F
                        }
                        SegmentUtils.trackEventTestTakingSubmitClick(
                            testType,
                            progressCalculation,
                            viewModel.testManager.currentQuestion?.code,
                            viewModel.testManager.currentQuestion?.status ?: "",
                            viewModel.testManager.currentQuestion?.learningMap.toString(),
                            "",
                            "TQ_ST",
                            "TQ_Submit_Test_Confirm"
                        )
                    }
                    showSubmitDialog(isAutoSubmit = false, startCountDown = false)
                } else {
                    Toast.makeText(this, "Please check you internet connection", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            "continue_test" -> {
                // Waits 500 ms before acting as Back, which lets the dialog close first.
                Handler().postDelayed({
                    onBackPressed()
                }, 500L)
            }

            "test_internet_retry" -> submitButton?.performClick()

            "submit_test" -> if (isNetworkAvailable()) {
                if (viewModel.isTestLoaded()) {
                    TestTakingSegmentUtils.trackEventTestSubmissionClick(
                        testCode,
                        "TQ_Submit_Test_Confirm",
                        testName,
                        viewModel.testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                        content?.test_type ?: "",
                        testCode,
                        TestTakingSegmentUtils.testTakingTestSubmissionFeatureName,
                        testCategory,
                        achieveSessionId,
                        generatedPajId,
                        testState,
                        numOfSteps
                    )
                    submitTest(isAutoSubmit = true, true)
                }
            } else {
                Toast.makeText(this, getString(R.string.please_check_you_internet_connection), Toast.LENGTH_SHORT)
                    .show()
            }

            "plan_your_targets", "finish_test" -> {
                timeTracker.stop()
                // A learn path whose "--" split has more than four parts counts as chapterwise:
                // "a--b--c--d--e" has five parts.
                val learnPathParts = content?.learnpathName?.split("--")
                val isChapterwise = (learnPathParts?.size ?: 0) > 4
                if (type != "plan_your_targets") {
                    val doubleFeedback = isDoubleFeedbackTest
                    // A single-feedback test opens its result directly. A double-feedback test
                    // needs diagnosticTestCode, and without it the user sees an error toast; in
                    // that branch chapterwise is decided by testType instead of the learn path.
                    if (!doubleFeedback) {
                        if (!isFromAchieve) {
                            TestTakingSegmentUtils.trackEventTestSubmissionFeedbackClick(
                                testCode,
                                testName,
                                viewModel.testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                                content?.test_type ?: "",
                                testCode
                            )
                        }
                        openTestResult(isChapterwise)
                    } else {
                        diagnosticTestCode?.let {
                            if (doubleFeedback) {
                                TestFeedbackFragment.isDoubleFeedback = true
                                AchieveHomeSegmentUtils.trackEventAchieveCertifyTestFeedbackClick(
                                    testCode,
                                    testName,
                                    "NA",
                                    true,
                                    numOfSteps ?: "",
                                    "NA",
                                    sessionId ?: "",
                                    generatedPajId ?: ""
                                )
                            }
                            openTestResult(testType.equals(getString(R.string.chapterwise_test), ignoreCase = true))
                        } ?: Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Plan Your Targets skips the result and leaves a shared flag for the next
                    // screen to read.
                    timeTracker.stop()
                    TestStateHolder.openPlanYourTargets = true
                }
                // Every finish or plan action closes the activity, after openTestResult has
                // already stored the feedback bundle.
                finish()
            }

            "test_pending_evaluation_dialog" -> finish()
        }
        Utils().hideKeyboard(this)
    }

    /**
     * A zero or negative time submits immediately. Otherwise [LightModeTestTimer] shows the time
     * left each second and submits, or moves to the next locked section, when it runs out.
     */
    fun startCountdown(time: Long) {
        // endTime keeps the full length of the countdown, and the timeline duration in submitTest
        // is measured from it.
        endTime = time
        if (time > 0L) {
            timer = app.test.observer.LightModeTestTimer(time, this).start()
        } else {
            submitTest(false, true)
        }
    }

    /**
     * When both flags are false, a prerequisites test with a second achieve test opens that test
     * and returns; any other test asks its status for the summary before submitting. Any true flag
     * shows the submitted dialog.
     */
    fun showSubmitDialog(isAutoSubmit: Boolean, startCountDown: Boolean) {
        // The summary is read before branching, so the submitted dialog shows the answers as they
        // are at this call.
        val summaryData = viewModel.getSummaryData()
        if (!isAutoSubmit && !startCountDown) {
            if (isPrerequisitesTest) {
                secondTestFromAchieve?.let { diagnosticTest ->
                    val diagnosticCode = diagnosticTest.testCode ?: return@let
                    val name = diagnosticTest.name ?: return@let
                    val jsonString = Gson().toJson(Content())
                    testHandlerHelperClass.launchTest(
                        this,
                        "",
                        diagnosticCode,
                        name,
                        jsonString,
                        null,
                        true,
                        false,
                        sessionId,
                        diagnosticTest.achieveHomeWorkBundleId,
                        viewModel = testActivityViewModel,
                        owner = this,
                        version = version
                    ) { destination: String, bundle: Bundle ->
                        if (destination == "test fiber feedback") {
                            app.notifications.UserSession.feedbackBundle = bundle
                        }
                        finish()
                    }
                    // Leaves the method so that no summary is requested once the second test has
                    // been launched.
                    return
                }
            }
            // The summary of the answers before submitting: TestStatusObserver shows it while the test is started.
            refreshTestData(isSubmitted = true)
        } else {
            // An auto-submit or a submit after the countdown marks the dialog as shown, refreshes
            // the status and opens the submitted dialog with the flow flags.
            isSubmitDialogShown = true
            refreshTestData()
            TestDialogHelper.showDialog(
                this,
                "test_submited_dialog",
                supportFragmentManager,
                this,
                summaryData,
                "",
                null,
                null,
                "",
                null,
                isFromAchieve,
                isPrerequisitesTest,
                isDoubleFeedbackTest,
                sessionId,
                testCode,
                testName,
                testType
            )
        }
    }

    /**
     * Back first closes an open overlay and puts the test name in the header. Otherwise it clears
     * the active-screen flag and finishes once the status has been fetched, without calling the
     * default handling.
     */
    override fun onBackPressed() {
        if (binding.frameLayout.visibility == View.VISIBLE) {
            binding.detailText?.text = testName
            showPaperPanel()
        } else {
            ScreenState.isActive = false
            refreshTestData(true)
        }
    }

    fun allSectionsDone(): Boolean {
        awaitingSectionFlagsList.forEach { isDone ->
            if (!isDone) {
                return false
            }
        }
        return true
    }

    /**
     * Deletes the stored events of this test before the session's events are fetched from index 0,
     * so that the events from the server replace them.
     */
    fun loadSectionData(sessionId: String?) {
        viewModel.deleteEventsForTest(testCode)
        viewModel.getEventsBySessionId(sessionId ?: "", 0, testCode)
            .observe(this, TestTimerObserver(this, 1))
    }

    /**
     * Starting a new session closes the screen, and resuming deletes the stored test.
     */
    override fun onAction(type: String, inputValue: String) {
        when (type) {
            "take_test_session" -> {
                finish()
            }

            "resume_test_session" -> {
                viewModel.deleteTest(testCode)
            }
        }
    }

    /**
     * Needs both the popup key and the category. DISCOVERABILITY plays its animation in
     * avatarImage and REPEAT plays it in bannerImage, and each view is hidden when the animation
     * ends; other categories and empty messages are ignored.
     */
    val embiumPopupReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.extras?.containsKey("show_embium_popup") == true &&
                intent.extras?.containsKey("feature_category") == true
            ) {
                val featureCategory: String? = intent.extras?.getString("feature_category", "")
                val userMessage: String = intent.extras?.getString("user_message") ?: ""
                val userMessageDisplayBottom: String =
                    intent.extras?.getString("user_message_display_bottom") ?: ""
                val awardedEmbiums: String =
                    intent.extras?.getString("awarded_embiums") ?: ""
                if (featureCategory.equals("DISCOVERABILITY", ignoreCase = true) && userMessage.isNotEmpty()) {
                    showEmbiumPopup(
                        0.0F,
                        0.7F,
                        userMessage,
                        userMessageDisplayBottom,
                        awardedEmbiums
                    )
                    val iv: SimpleDraweeView = binding.avatarImage
                    loadResourceImage(
                        iv, R.drawable.small_corner_25, object : CompletionCallback {
                            override fun onCompletion() {
                                binding.avatarImage.visibility = View.GONE
                            }
                        }
                    )
                } else if (featureCategory.equals("REPEAT", ignoreCase = true) && userMessage.isNotEmpty()) {
                    showEmbiumPopup(
                        0.0F,
                        0.7F,
                        userMessage,
                        userMessageDisplayBottom,
                        awardedEmbiums
                    )
                    val iv: SimpleDraweeView = binding.bannerImage
                    loadResourceImage(
                        iv, R.drawable.small_corner_25, object : CompletionCallback {
                            override fun onCompletion() {
                                binding.bannerImage.visibility = View.GONE
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds an android.resource URI from the package name and the drawable id, shows the view,
     * and loads it through a Fresco controller.
     */
    fun loadResourceImage(view: SimpleDraweeView, resId: Int, onCompleteListener: CompletionCallback) {
        val uri = Uri.parse("android.resource://" + packageName + "/" + resId)
        val builder = Fresco.newDraweeControllerBuilder()
        view.visibility = View.VISIBLE
        builder.setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // Any animation starts once the final image is set, and the caller's completion
                // runs once it has played through.
                animatable?.start()
                // A non-animated image, or an animatable of another kind, gives a delay of 0, so
                // the callback runs right away.
                val playTime = (animatable as? LevelAnimatable)?.let {
                    LevelAnimators.createLevelAnimator(it).duration
                } ?: 0L
                Handler().postDelayed({ onCompleteListener.onCompletion() }, playTime)
            }
        })
        builder.setUri(uri)
        view.controller = builder.build()
    }

    /**
     * Without network, no request is made: statusText becomes the retry target and the no-network
     * dialog opens.
     */
    fun submitTest(isAutoSubmit: Boolean, updateProgress: Boolean) {
        if (isNetworkAvailable()) {
            AppConstants.isTestMode = true
            // The progress bar is hidden first and shown again only when updateProgress is true.
            binding.progressBar.visibility = View.GONE
            if (updateProgress)
                binding.progressBar?.visibility = View.VISIBLE
            val model = viewModel
            // The auto_submit event is logged only when isAutoSubmit is false, as in the zero-time
            // path of startCountdown; the freeze event is logged on every submission.
            if (!isAutoSubmit)
                model.logTestEvent("", "", "auto_submit")
            model.logTestEvent("", "", "freeze")
            // The timeline post runs in GlobalScope, so it carries on even after the activity
            // finishes.
            GlobalScope.launch {
                val request = TimelineActivityRequest()
                val pageSessionIdData = PageSessionIdData
                request.source_reference = pageSessionIdData.sourceReference
                request.sub_type = pageSessionIdData.subtype
                request.type = "Test"
                request.source_thumb = pageSessionIdData.sourceThumb
                // A banner title is set only when both the test type and the source title exist;
                // custom tests also use the title as the thumbnail title.
                content?.test_type?.let { contentTestType ->
                    pageSessionIdData.sourceTitle?.let { sourceTitle ->
                        request.source_banner_title = sourceTitle
                        if (contentTestType.equals("custom_test", ignoreCase = true) ||
                            contentTestType.equals("customtest", ignoreCase = true)
                        ) {
                            request.thumb_img_title = sourceTitle
                        }
                    }
                }
                request.content_id = testCode
                content?.let { summaryContent ->
                    request.learnpath_name = summaryContent.learnpathName
                    request.learnpath_format = summaryContent.learnpathFormatName
                    request.category_url = summaryContent.categoryUrl
                    request.chapter = summaryContent.learningMap?.chapter
                    request.subject = summaryContent.subjectDisplayName
                    request.thumb = summaryContent.thumb
                    // Embiums are sent only when the content's currency is positive.
                    summaryContent.currency?.toInt()?.let { embiums ->
                        if (embiums > 0) {
                            request.embiums = embiums.toString()
                        }
                    }
                    // endTime holds the countdown length given to startCountdown, in milliseconds,
                    // and startTime the time left at the last tick: 1800000 and 1500000 report 300
                    // seconds.
                    request.activity_duration = (endTime - startTime) / 1000
                    summaryContent.duration?.let { duration ->
                        request.total_duration = duration.toInt().toLong()
                    }
                    Log.e("postTimelineActivity", "content id$testCode")
                    Log.e("postTimelineActivity", "content" + Gson().toJson(content))
                    Log.e("postTimelineActivity", Gson().toJson(request))
                    // A post is sent only when there is summary content, a source reference other
                    // than the default, a non-blank content id and a positive duration.
                    if (request.source_reference != pageSessionIdData.sourceReferenceDefault) {
                        if (!request.content_id.isNullOrBlank() && (request.activity_duration ?: 0L) > 0L) {
                            testActivityViewModel.fetchTimeline(request)
                        }
                    }
                }
            }
            submitted = true
            val submittedTestCode = viewModel.testManager.getTest().test_code
            // The answers are submitted under the test manager's test code, which must be
            // non-null, and the current session id.
            viewModel.submitTestAnswers(submittedTestCode!!, sessionId)
                .observe(this) {
                    when (it.status) {
                        // On success the same flags go to showSubmitDialog, so a user submit leads
                        // to the summary and an auto-submit leads to the submitted dialog.
                        Status.SUCCESS -> showSubmitDialog(isAutoSubmit, updateProgress)
                        Status.ERROR -> {
                            // On failure, submitted goes back to false and statusText becomes the
                            // retry target.
                            submitted = false
                            binding.progressBar.visibility = View.GONE
                            submitButton = binding.statusText
                            showNoNetworkDialog()
                        }
                        else -> {}
                    }
                }
        } else {
            submitButton = binding.statusText
            showNoNetworkDialog()
        }
    }

    /**
     * Each id takes the intent value, then the summary content's value, then an empty string; the
     * feedback flag is sent to the server only for achieve tests. Any emission opens the result.
     */
    fun submitTestResult(isFeedback: Boolean) {
        viewModel.createSessionForTest(
            testCode,
            achieveHomeworkId,
            classId ?: content?.classId ?: "",
            schoolId ?: content?.schoolId ?: "",
            homeworkId ?: content?.assignmentId ?: "",
            isFromAchieve && isFeedback,
            apiVersion
        ).observe(this) {
            openTestResult(isFeedback)
        }
    }

    /**
     * With a diagnostic code D for test T, the result is for D and T is passed as the diagnostic
     * code; without one, the result is for T and the diagnostic code is null. The activity
     * finishes afterwards.
     */
    fun openTestResult(isChapterwise: Boolean) {
        val resultTestCode = diagnosticTestCode ?: testCode
        val diagnosticCode = if (diagnosticTestCode != null) testCode else null
        navigateToTestFeedback(
            resultTestCode,
            xpath,
            testName,
            currentPage,
            isChapterwise,
            version,
            testType ?: "",
            homeworkBundleId ?: "",
            learnPathName ?: "",
            examName ?: "",
            isFromAchieve,
            sessionId,
            isDoubleFeedbackTest,
            isPrerequisitesTest,
            secondTestFromAchieve,
            diagnosticCode
        )
        finish()
    }

    /** Leaves for the test's feedback as TestActivity does: the test tab opens it from UserSession.feedbackBundle. */
    fun navigateToTestFeedback(
        testCode: String, xpath: String, testName: String, duration: String?, isChapterwise: Boolean, version: String,
        testType: String, formatId: String, learnpathName: String, examName: String, isFromAchieve: Boolean?,
        sessionId: String?, isDoubleFeedbackTest: Boolean, isPrerequisitesTest: Boolean,
        secondTestFromAchieve: AchieveDiagnosticTest?, diagnosticCode: String?
    ) {
        // The bundle also carries generatedPajId, which is not one of this method's parameters.
        app.notifications.UserSession.feedbackBundle = TestLauncher().createTestBundle(
            testCode, xpath, testName, duration, isChapterwise, version, testType, formatId, learnpathName, examName,
            isFromAchieve, sessionId, isDoubleFeedbackTest, isPrerequisitesTest, secondTestFromAchieve, diagnosticCode,
            generatedPajId
        )
    }

    /**
     * Reconnecting closes the shared dialog only if it is visible, and a disconnect shows the
     * no-network dialog.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            val dialog = Utils.customScreenDialog
            if (dialog != null && dialog.isVisible) {
                Utils.customScreenDialog?.dismissDialog()
            }
        } else {
            showNoNetworkDialog()
        }
    }

    /**
     * Sets the status of the current question and refreshes the question list.
     *
     * @param status The new status to be assigned to the question.
     */
    fun updateQuestionStatus(status: String) {
        // Any exception, such as an index outside the section, finishes the activity instead of
        // leaving the palette out of step.
        try {
            val testManager = viewModel.testManager
            testManager.getSectionQuestions(testManager.getCurrentSection())[testManager.questionIndex].status = status

            // The adapter is reattached before its list is replaced with the questions of the
            // current section.
            if (::lightRvAdapterQuestion.isInitialized) {
                binding.listView.adapter = lightRvAdapterQuestion
                val updatedQuestions = viewModel.testManager
                    .getSectionQuestions(viewModel.testManager.getCurrentSection())
                lightRvAdapterQuestion.updateList(updatedQuestions)
            }
        } catch (e: Exception) {
            // Close the activity on failure
            finish()
        }
    }


        /**
         * Wraps a lambda as a named function type, so that the floater's countdown can receive it
         * as its tick callback.
         */
        class TimerTickFunction(private val onTick: (String) -> Unit) : (String) -> Unit {
            override fun invoke(time: String) {
                onTick(time)
            }
        }

        /**
         * Cancels the floater's countdown when the floater is dismissed.
         */
        class TimerDismissFunction(private val activity: LightModeTestActivity) : () -> Unit {
            override fun invoke() {
                activity.countDownTimer?.cancel()
            }
        }

        class SectionRecyclerFunction(private val activity: LightModeTestActivity) : (SectionET, Int) -> Unit {
            override fun invoke(section: SectionET, position: Int) {
                activity.onSectionClick(section, position)
            }
        }

        /**
         * Jumps to the tapped question by code; a question without a code is ignored.
         */
        class QuestionRecyclerFunction(private val activity: LightModeTestActivity) : (TestQuestion, Int) -> Unit {
            override fun invoke(testQuestion: TestQuestion, position: Int) {
                testQuestion.code?.let { activity.viewModel.jumpToQuestion(it) }
            }
        }

        /**
         * On the last question the primary button reads Save instead of Save & Next, and the skip
         * button follows showSkip.
         */
        class QuestionFragmentFunction(private val activity: LightModeTestActivity) : (Boolean, Boolean) -> Unit {
            override fun invoke(hasNextQuestion: Boolean, showSkip: Boolean) {
                (activity.binding as ReportBinding).scoreText.text =
                    activity.getString(if (hasNextQuestion) R.string.save_next else R.string.save)
                (activity.binding as ReportBinding).skipButton.visibility = if (showSkip) View.VISIBLE else View.GONE
            }
        }

        /**
         * Turns the result of a session load into the resume flow: success prepares the two load
         * flags and loads the events and the paper; an error closes the dialog and logs the
         * message; loading is logged.
         */
        class SessionResumeHandler(private val activity: LightModeTestActivity) : (Resource<GetSessionResponse?>) -> Unit {
            override fun invoke(resource: Resource<GetSessionResponse?>) {
                // Status ordinals: 0 success, 1 error, 2 loading
                when (resource.status.ordinal) {
                    // On success the load flags are rebuilt from empty to exactly two false
                    // entries (the paper's and the session's events'), and the session's events
                    // load with the paper. A response with null data changes nothing.
                    0 -> {
                        val response = resource.data as? GetSessionResponse
                        if (response != null) {
                            activity.awaitingSectionFlagsList.clear()
                            activity.awaitingSectionFlags = true
                            activity.awaitingSectionFlagsList.add(false)
                            activity.awaitingSectionFlagsList.add(false)
                            // A null session id leaves sessionId as it was and loads no events.
                            response.session_id?.let { activity.sessionId = it; activity.loadSectionData(it) }
                            // The paper set number and the version go in as the language and the
                            // instruction code of requestTestInstructions.
                            activity.requestTestInstructions(response.paperSetNo, response.version ?: "")
                        }
                    }
                    1 -> {
                        activity.lifecycleHelper.dismissDialog()
                        resource.message?.let { Log.i("ContentValues", it) }
                    }
                    2 -> Log.i("ContentValues", "Loading")
                }
            }
        }

        /**
         * The argument is ignored, so every call opens or closes the drop-down.
         */
        class DropDownOpenFunction(private val activity: LightModeTestActivity) : (Boolean?) -> Unit {
            override fun invoke(isOpen: Boolean?) {
                activity.onLanguageDropDownToggled()
            }
        }

        /**
         * The new language is set through the setter and on the LiveData, the current question is
         * sent to the web view again in that language, and the drop-down then closes because it
         * was open.
         */
        class DropDownSelectFunction(private val activity: LightModeTestActivity) : (String) -> Unit {
            override fun invoke(language: String) {
                activity.viewModel.setSelectedLanguage(language)
                activity.viewModel.selectedLanguageLiveData.value = language
                activity.viewModel.testManager.currentQuestion?.let { activity.questionFragment?.sendQuestionToWebView(it) }
                TestTakingSegmentUtils.trackEventForUpdateQuestionLanguage(
                    "Test", "Test Taking", language, activity.testCode, "test", activity.testCategory,
                    activity.testName, "Test Taking - Question Language Switching", "Test_Question",
                    activity.content?.learnpathName
                )
                // Toggle the language drop-down list
                val dropDownList = (activity.binding as ReportBinding).toolbarBinding?.cardView
                if (dropDownList != null) {
                    dropDownList.visibility =
                        if ((activity.binding as ReportBinding).toolbarBinding?.cardView?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                activity.updateDropDownIcon()
            }
        }

        /**
         * Sets up the floater with a countdown starter, so that the remaining access time is shown
         * on the floater.
         */
        class FloaterShowFunction(private val utils: Utils, private val activity: LightModeTestActivity) : () -> Unit {
            override fun invoke() {
                utils.floaterViewUiProperties(
                    (activity.binding as ReportBinding).floatingPlanBinding, true, activity.persistenceManager,
                    activity, FloaterTimerStarter(activity)
                )
            }
        }

        /**
         * The countdown is kept in countDownTimer, so that dismissing the floater can cancel it;
         * each tick writes the formatted time left into the floater's button.
         */
        class FloaterTimerStarter(private val activity: LightModeTestActivity) : (Long) -> Unit {
            override fun invoke(remainingTime: Long) {
                val onTicker = TimerTickFunction(FloaterTimeLabelFunction(activity))
                val onDismiss = TimerDismissFunction(activity)
                activity.countDownTimer = HoursMinutesSecondsCountDownTimer(remainingTime, onTicker, onDismiss).start()
            }
        }

        class FloaterTimeLabelFunction(private val activity: LightModeTestActivity) : (String) -> Unit {
            override fun invoke(timeLeft: String) {
                (activity.binding as ReportBinding).floatingPlanBinding.actionButton.text = timeLeft
            }
        }

        /**
         * Plays a level animation once and then posts an ActionRunnable with the view and the
         * callback after the animation's duration. A failed load hides the view.
         */
        class AnimatedImageListener(val view: SimpleDraweeView,
                                    private val callback: CompletionCallback) : ControllerListener<Any> {

            override fun onSubmit(id: String, caller: Any?) {}

            override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
                ((imageInfo as ImageInfo?))
                animatable?.let {
                    // The animatable must be a Fresco AnimatedDrawable2, or this cast throws.
                    val levelAnimator = LevelAnimators.createLevelAnimator(it as LevelAnimatable)
                    levelAnimator.repeatCount = 0
                    levelAnimator.currentPlayTime
                    levelAnimator.start()
                    // Run the callback once the animation has played through
                    Handler().postDelayed(ActionRunnable(view, callback), levelAnimator.duration)
                }
            }

            override fun onIntermediateImageSet(id: String, imageInfo: Any?) {
                ((imageInfo as ImageInfo?))
            }

            override fun onIntermediateImageFailed(id: String, throwable: Throwable?) {
            }

            override fun onFailure(id: String, throwable: Throwable?) {
                view.visibility = View.GONE

            }

            override fun onRelease(id: String) {
            }
        }

}
