/*
 * Shows the instructions screen that comes before a test and launches the test from it. The
 * fragment reads test details from its arguments, fills a shared analytics Content record, styles
 * the header for diagnostic (achieve) tests, and hosts three instruction tabs in a ViewPager.
 * Starting needs a network connection and isAgreed, and locking comes from updateStartButton
 * comparing server time with the test's time window. Before launching TestActivity, startTest
 * stores the bundle in TestLauncher's static fields, so that onStart can load the next test on
 * return and rerun the same setup steps with its bundle.
 */
package com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import analytics.TabPagerAdapter
import app.base.BaseFragment
import app.databinding7.ResultHeaderBinding
import app.click2.ViewClickListener
import clock.ServerClock
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.InstructionInfo
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import androidx.navigation.fragment.NavHostFragment
import app.input.AnalyticsTracker as IDialogResult
import app.home.ui.FragmentObserver
import app.test2.AboutInstructionFragment
import app.test2.MarkingSchemeFragment
import app.test2.NavigationInstructionFragment
import app.databinding6.IconTextBinding
import app.listeners.ClickDispatcher
import app.listeners.ClickHandler
import logging.Logger
import onboarding.listeners.BackClickListener
import recycler.RecyclerViewUtils
import app.notifications.UserSession
import timer.InstructionCountDownTimer
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Also receives dialog results through trackEvent and listens to page changes of its own tab
 * pager.
 */
class FiberTestInstructionFragment : BaseFragment<ResultHeaderBinding, TestActivityViewModel>(),
    IDialogResult, ViewPager.OnPageChangeListener {
    var testType: String? = null
    var sessionId: String? = null
    /**
     * Replaced with ACHIEVE by readArguments when the arguments mark the test as coming from
     * achieve; onPageSelected sends it with every tab event.
     */
    var testModuleName: String = TestTakingSegmentUtils.testModuleName
    var generatedPajId: String? = null
    var testState: String? = null
    var numOfSteps: String? = null
    /**
     * Kept so that startTest can pass the same bundle to TestActivity and to
     * TestLauncher.pendingBundle.
     */
    private var argumentsBundle: Bundle? = null
    /**
     * Filled in onViewCreated from the bundle details and sent to TestActivity as the "localeList"
     * extra.
     */
    private val localeList = ArrayList<String>()
    /**
     * Set only by updateStartButton; updateAgreementUi reads it to decide whether to redraw the
     * lock icon.
     */
    var isLocked = false
    @Inject
    lateinit var testHandlerHelperClass: TestLauncher

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private var pagerAdapter: TabPagerAdapter? = null
    private var testCode: String? = ""
    /**
     * startTest refuses to launch while this is false, and it picks the lock icon colour in
     * updateStartButton.
     */
    var isAgreed = false
    private var testName: String? = ""
    private var isPrerequisitesTest = false
    private var testLmName: String? = ""
    private var contentId: String? = ""
    private var contentType: String? = ""
    private var isFromAchieve = false
    private var isDoubleFeedbackTest = false

    override fun getLayoutId(): Int {
        return R.layout.instruction_test_dialog_layout
    }

    override fun getViewModelClass(): Class<TestActivityViewModel> {
        return TestActivityViewModel::class.java
    }

    override fun getScreenName(): String {
        return "Test Instructions"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the grandparent fragment, so data that fragment has already
        // loaded is visible here; requireParentFragment throws when there is no parent. The view
        // model has to be assigned before readArguments and populateTestContent run, because both
        // read from it.
        viewModel = ViewModelProviders.of(requireParentFragment().requireParentFragment(), factory)
            .get(TestActivityViewModel::class.java)

        // With no arguments, readArguments is skipped, so the fields keep their defaults and no
        // time-details observer is registered.
        arguments?.let {
            argumentsBundle = it
            readArguments(it)
        }

        // The order matters: populateTestContent and updateDiagnosticUi use the fields that
        // readArguments just set.
        populateTestContent()
        updateDiagnosticUi()
        setClickListeners()
        setupViewPager()

        // Adds one display name for each language field in the bundle details that is not null,
        // always in this fixed order. For example, if only en and hi are set, the list is
        // ["English", "Hindi"]; if there is no value, the list stays empty.
        viewModel.bundleDetailsLiveData.value?.let {
            if (it.en != null) localeList.add("English")
            if (it.hi != null) localeList.add("Hindi")
            if (it.bn != null) localeList.add("Bangali")
            if (it.gu != null) localeList.add("Gujrati")
            if (it.kn != null) localeList.add("Kannada")
            if (it.ml != null) localeList.add("Malyalam")
            if (it.mr != null) localeList.add("Marathi")
            if (it.or != null) localeList.add("Odia")
            if (it.pa != null) localeList.add("Punjabi")
            if (it.ta != null) localeList.add("Tamil")
            if (it.te != null) localeList.add("Telgu")
        }

        // Closes the load event whose start populateTestContent sent.
        SegmentUtils.trackEventTestInstructionScreenInstructionLoadEnd()
    }

    fun readArguments(bundle: Bundle?) {
        bundle?.let {
            testCode = it.getString("test_code")
            testName = it.getString("test_name")
            it.getString("test_xpath")
            contentId = it.getString("content_id")
            contentType = it.getString("content_type")
            it.getString("duration")
            testLmName = it.getString("learn_path_name")
            isFromAchieve = it.getBoolean("is_test_is_from_achieve", false)
            isDoubleFeedbackTest = it.getBoolean("is_double_feedback_test", false)
            isPrerequisitesTest = it.getBoolean("is_prerequisites_test", false)
            it.getString("exam_name")
            testType = it.getString("test_type")
            sessionId = it.getString("session_id")
            generatedPajId = it.getString("generated_paj_id")
            numOfSteps = it.getString("num_of_steps")
            testState = it.getString("test_state")
        }

        // In onViewCreated this is followed by updateDiagnosticUi. For an achieve test without
        // double feedback, that call shows the root layout again and replaces this subtitle.
        if (bundle?.getBoolean("hide_stepper", false) == true) {
            binding?.subtitleText?.text = getString(R.string.instructions)
            binding?.contentBinding?.rootLayout?.visibility = View.GONE
        }

        if (isFromAchieve) {
            testModuleName = TestTakingSegmentUtils.ACHIEVE
        }

        // Each call replaces the observer on timeDetailsLiveData for the view lifecycle. The call
        // needs viewLifecycleOwner, so it can only run while the view exists.
        viewModel.timeDetailsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.timeDetailsLiveData.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    /**
     * Picks one of two header styles. The diagnostic style is used only when the test comes from
     * achieve and is not a double-feedback test; for example, isFromAchieve=true with
     * isDoubleFeedbackTest=true falls to the plain style that shows the test name.
     */
    fun updateDiagnosticUi() {
        if (isFromAchieve && !isDoubleFeedbackTest) {
            binding?.valueText?.visibility = View.GONE
            binding?.contentBinding?.rootLayout?.visibility = View.VISIBLE
            binding?.imageView?.visibility = View.VISIBLE
            binding?.subtitleText?.text = getString(R.string.st_1_of_3_diagnostic_test)
            binding?.subtitleText?.textSize = 16F
            binding?.footerText?.visibility = View.VISIBLE

            // Both footer strings are formatted with UserSession.examName; only the string
            // resource differs for prerequisite tests.
            if (!isPrerequisitesTest) {
                binding?.footerText?.text = getString(
                    R.string.all_the_best_user_goal,
                    UserSession.examName
                )
            } else {
                binding?.footerText?.text = getString(
                    R.string.all_the_best_user_prereui_test_goal,
                    UserSession.examName
                )
            }

            // When the fragment has no activity, the title keeps its current colour.
            activity?.resources?.getColor(R.color.yellow)?.let {
                binding?.contentBinding?.titleText?.setTextColor(it)
            }
        } else {
            binding?.valueText?.text = testName
            binding?.contentBinding?.rootLayout?.visibility = View.GONE
            binding?.imageView?.visibility = View.GONE
            binding?.footerText?.visibility = View.GONE
        }
    }

    fun populateTestContent() {
        // Precondition: instructionInfoLiveData must already hold a value, because the non-null
        // cast throws on null.
        val instructionInfo = viewModel.instructionInfoLiveData.value as InstructionInfo
        // Each call replaces the shared record with a new Content, so a reload from onStart does
        // not keep fields from the previous test.
        PageSessionIdData.testInstructionsContent = Content()
        val response = viewModel.testLiveData.value

        PageSessionIdData.testInstructionsContent?.apply {
            learningMap = null
            lmName = testName
            totalQuestions = instructionInfo.tqs
            duration = instructionInfo.duration_in_min?.toInt()
            embiumCoins = ""
            // When testLiveData has no value, the string template turns the id into the text
            // "null".
            test_id = "${response?.id}"
            objectId = response?.session_id
            type = this@FiberTestInstructionFragment.contentType
            learnpathName = testLmName
            title = testName
            contentId = this@FiberTestInstructionFragment.contentId
        }

        // Sent after the record is filled, so the start event and the shared content describe the
        // same test.
        SegmentUtils.trackEventTestInstructionScreenInstructionLoadStart()
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this again from onStart leaves
     * one handler per view.
     */
    fun setClickListeners() {
        binding?.titleText?.setOnClickListener(ClickHandler(this))
        binding?.labelText?.setOnClickListener(ViewClickListener(this))
        binding?.iconView?.setOnClickListener(BackClickListener(this))
        binding?.imageView?.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * The tabs are added in the order About, Marking scheme, Navigation, and onPageSelected maps
     * its position argument to analytics labels by this order. Each call builds a new adapter and
     * new tab fragments that use the current testCode.
     */
    fun setupViewPager() {
        val markingSchemeFragment = MarkingSchemeFragment().also {
            it.testCode = testCode
        }

        pagerAdapter = TabPagerAdapter(childFragmentManager).apply {
            AboutInstructionFragment().let {
                it.testCode = testCode
                // The fragment is still held through it, so get() returns the fragment just built
                // and the next let adds it.
                WeakReference(it).get()
            }?.let { aboutInstructionFragment ->
                addTab(aboutInstructionFragment, context?.getString(R.string.about) ?: "")
            }
            addTab(markingSchemeFragment, context?.getString(R.string.marking_scheme) ?: "")
            addTab(NavigationInstructionFragment(), context?.getString(R.string.navigation) ?: "")
        }

        binding?.headerLayout?.viewPager?.adapter = pagerAdapter
        // The TabLayout takes its tab titles from the adapter just set.
        binding?.headerLayout?.tabLayout?.setupWithViewPager(binding?.headerLayout?.viewPager)
        // Removing first ensures that repeated calls leave this fragment registered only once.
        binding?.headerLayout?.viewPager?.removeOnPageChangeListener(this)
        binding?.headerLayout?.viewPager?.addOnPageChangeListener(this)
    }

    /**
     * Sets the start button label and the lock state; the return value is always an empty string.
     * The label comes from Utils.getStatusText, and an "ongoing" status is shown as the start-test
     * text.
     */
    fun updateStartButton(startTime: Long, endTime: Long, cutoffTime: Long): String {
        // When the title view is absent, nothing changes and isLocked keeps its previous value.
        if (binding?.titleText != null) {
            var label = getString(R.string.start_test)
            label = Utils.getStatusText(requireActivity(), startTime, endTime)
            label = if (label == getString(R.string.ongoing)) {
                getString(R.string.start_test)
            } else {
                label
            }

            binding?.titleText?.text = label
            // Worked example: with start=100, end=200, cutoff=150 and now=160, the start and end
            // checks pass, but now lies in 150..200, so the test locks; at now=120 it unlocks, and
            // at now=250 the end check fails. A cutoff of 0, or one later than the end (an empty
            // range), never locks.
            val isStartTimeValid = startTime <= ServerClock.now()
            val isEndTimeValid = endTime >= ServerClock.now()
            val isCutoffTimeInValid =
                cutoffTime > 0 && ServerClock.now() in cutoffTime..endTime

            // The test can only be started inside its time window and before the cutoff
            if (isStartTimeValid && isEndTimeValid && !isCutoffTimeInValid) {
                isLocked = false
                binding?.titleText?.let { RecyclerViewUtils.setTextDrawable(it, 0) }
            } else {
                isLocked = true
                // The lock icon matches the button background that updateAgreementUi sets: black
                // on the yellow agreed button, white on the grey one.
                if (isAgreed) {
                    binding?.titleText?.let {
                        RecyclerViewUtils.setTextDrawable(
                            it,
                            R.drawable.ic_lock_test_black
                        )
                    }
                } else {
                    binding?.titleText?.let {
                        RecyclerViewUtils.setTextDrawable(
                            it,
                            R.drawable.ic_lock_test_white_fillled
                        )
                    }
                }
            }
            // The divider is shown only while the test is locked.
            binding?.divider?.visibility = if (isLocked) View.VISIBLE else View.GONE
        }
        return ""
    }

    override fun onStart() {
        // Pops this screen when the flag is set; the checks below still run in the same call.
        if (FeedbackUtils.Flags.trueFlag == true) {
            NavHostFragment.findNavController(this).popBackStack()
        }

        // The bundle is used once: it opens the feedback screen and is then cleared, so a later
        // onStart does not navigate again.
        UserSession.pendingBundle?.let {
            NavHostFragment.findNavController(this).navigate(
                R.id.testInstructionToTestFeedbackFragment,
                it,
                null
            )
            UserSession.pendingBundle = null
        }

        // startTest sets this flag just before opening TestActivity, so this branch runs on the
        // first onStart after returning. Clearing the flag keeps it from running twice, and the
        // container stays hidden until the callback below shows it.
        if (TestLauncher.isTestRunning) {
            binding?.headerLayout?.container?.isVisible = false
            TestLauncher.isTestRunning = false

            TestLauncher.pendingBundle?.let { bundle ->
                testHandlerHelperClass.startTestLoading(
                    requireActivity(),
                    viewModel,
                    this,
                    bundle
                ) { destination, bundle ->
                    // Reload the instructions for the follow-up test once its feedback screen is the target
                    if (destination == "test fiber feedback") {
                        // For any other destination, the container stays hidden and pendingBundle
                        // is kept.
                        binding?.headerLayout?.container?.isVisible = true

                        // Repeats the onViewCreated setup with the new bundle. readArguments
                        // registers the time observer again, and setupViewPager replaces the
                        // adapter and tabs.
                        argumentsBundle = bundle
                        readArguments(bundle)
                        populateTestContent()
                        updateDiagnosticUi()
                        setClickListeners()
                        setupViewPager()
                        // Gives the button the not-agreed look, using the same drawables and
                        // colour as the not-agreed branch of updateAgreementUi.
                        binding?.iconView?.setImageDrawable(context?.getDrawable(R.drawable.ic_rectangle))
                        binding?.titleText?.background =
                            context?.getDrawable(R.drawable.bg_card_unselected_grey)
                        binding?.titleText?.setTextColor(resources.getColor(R.color.white))

                        SegmentUtils.trackEventTestInstructionScreenInstructionLoadEnd()
                        // Cleared only after the reload, so the bundle is available for the whole
                        // callback.
                        TestLauncher.pendingBundle = null
                    }
                }
            }
        }
        super.onStart()
    }

    /**
     * Only the "test_password_dialog" result starts the test; every other type is ignored.
     */
    override fun trackEvent(type: String) {
        if (type == "test_password_dialog") {
            startTest()
        }
    }

    /**
     * Checks connectivity first, then agreement, and only then launches TestActivity and sends the
     * start-click event. A missing connection returns early with a custom toast.
     */
    fun startTest() {
        var isInternetConnected = false
        // On API 23 and above, the active network counts as online only if it has a cellular,
        // Wi-Fi or Ethernet transport. Having a transport does not prove the internet is
        // reachable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cm =
                AppGlobals.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var capabilities: NetworkCapabilities?
            try {
                capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                isInternetConnected = (capabilities != null
                        && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
            } catch (e: Exception) {
                // On an exception the flag stays false, so the test is treated as offline.
                Logger.error(e)
            }
        } else {
            val cm =
                AppGlobals.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Before API 23, a network that is still connecting already counts as online.
            val info = cm.activeNetworkInfo
            isInternetConnected = (info != null && info.isConnectedOrConnecting)
        }

        if (!isInternetConnected) {
            // Without a context no toast is shown, but the method still returns without launching.
            context?.let {
                val errorMessage = getString(R.string.please_connect_to_internet)
                val layoutBinding: IconTextBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.layout_custom_toast,
                    null,
                    false
                )
                layoutBinding.labelText.text = errorMessage
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = layoutBinding.root
                toast.show()
            }
            return
        }

        if (isAgreed) {
            val intent = Intent(context, TestActivity::class.java)
            argumentsBundle?.let {
                intent.putExtras(it)
            }
            intent.putStringArrayListExtra("localeList", localeList)
            // Back from the test screen, onStart asks this test's state again (the next step of a journey).
            TestLauncher.isTestRunning = true
            // This is the same bundle object that goes into the intent, so onStart reloads from
            // the arguments of the test that was just started.
            TestLauncher.pendingBundle = argumentsBundle
            activity?.startActivity(intent)

            // Achieve tests send the event only when testCode, testName, testLmName and testType
            // are all non-null, and add the session and journey fields under ACHIEVE.
            if (isFromAchieve) {
                testCode?.let { testCode ->
                    testName?.let { testName ->
                        testLmName?.let { testLmName ->
                            testType?.let { testType ->
                                TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                                    testCode,
                                    "TINS_Start_Test_Click",
                                    testName,
                                    testLmName,
                                    testType,
                                    testCode,
                                    sessionId,
                                    TestTakingSegmentUtils.ACHIEVE,
                                    generatedPajId,
                                    testState,
                                    numOfSteps
                                )
                            }
                        }
                    }
                }
            } else {
                // This event is always sent. Null fields become empty strings, except the first
                // argument, where a null testCode becomes the text "null".
                TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                    "$testCode",
                    "TINS_Start_Test_Click",
                    testName ?: "",
                    testLmName ?: "",
                    testType ?: "",
                    testCode ?: "",
                )
            }
        } else {
            context?.let {
                Toast.makeText(it, getString(R.string.please_agree_the_instructions), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    fun updateAgreementUi() {
        if (isAgreed) {
            if (isFromAchieve) {
                testCode?.let { testCode ->
                    testName?.let { testName ->
                        testType?.let { testType ->
                            testLmName?.let { testLmName ->
                                TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                                    testCode,
                                    "TINS_Read_Instruction_Click",
                                    testName,
                                    testLmName,
                                    testType,
                                    testCode,
                                    sessionId,
                                    TestTakingSegmentUtils.ACHIEVE,
                                    generatedPajId,
                                    testState,
                                    numOfSteps
                                )
                            }
                        }
                    }
                }
            } else {
                TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                    "$testCode",
                    "TINS_Read_Instruction_Click",
                    testName ?: "",
                    testLmName ?: "",
                    testType ?: "",
                    testCode ?: "",
                )
            }

            binding?.iconView?.setImageDrawable(context?.getDrawable(R.drawable.ic_tick_selected))
            binding?.titleText?.background = context?.getDrawable(R.drawable.yellow_shape_button)
            binding?.titleText?.setTextColor(resources.getColor(R.color.black))
            // The background has just changed, so a locked button gets the lock icon again in the
            // matching colour, as in updateStartButton.
            if (isLocked) {
                binding?.titleText?.let { RecyclerViewUtils.setTextDrawable(it, R.drawable.ic_lock_test_black) }
            }
        } else {
            binding?.iconView?.setImageDrawable(context?.getDrawable(R.drawable.ic_rectangle))
            binding?.titleText?.background = context?.getDrawable(R.drawable.bg_card_unselected_grey)
            binding?.titleText?.setTextColor(resources.getColor(R.color.white))
            if (isLocked) {
                binding?.titleText?.let { RecyclerViewUtils.setTextDrawable(it, R.drawable.ic_lock_test_white_fillled) }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // If pagerAdapter is null, the safe calls give "null selected".
        Logger.debug(
            "FiberTestInstructionFragment",
            pagerAdapter?.titleList?.get(position).toString() + " selected"
        )
        // Tab events are sent only when testName and testCode are both set. Null testLmName or
        // testType become the text "null", and the module comes from testModuleName rather than a
        // fixed value.
        testName?.let { testName ->
            testCode?.let { testCode ->
                when (position) {
                    // Positions 0 and 1 have their own labels, and every other position, including
                    // the Navigation tab at 2, shares the last label.
                    0 ->
                        TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                            "About Test",
                            "TINS_Instructions_Tab_Click",
                            testName,
                            "$testLmName",
                            "$testType",
                            testCode,
                            sessionId,
                            testModuleName,
                            generatedPajId,
                            testState,
                            numOfSteps
                        )
                    1 ->
                        TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                            "Instructions For Test",
                            "TINS_Instructions_Tab_Click",
                            testName,
                            "$testLmName",
                            "$testType",
                            testCode,
                            sessionId,
                            testModuleName,
                            generatedPajId,
                            testState,
                            numOfSteps
                        )
                    else ->
                        TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                            "Navigation & Legends",
                            "TINS_Instructions_Tab_Click",
                            testName,
                            "${testLmName}",
                            "${testType}",
                            testCode,
                            sessionId,
                            testModuleName,
                            generatedPajId,
                            testState,
                            numOfSteps
                        )
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Builds an InstructionCountDownTimer for millisInFuture that holds this fragment and the
         * three times, and starts it straight away.
         */
        fun startCountdown(
            fragment: FiberTestInstructionFragment,
            startTime: Long,
            endTime: Long,
            cutoffTime: Long,
            millisInFuture: Long
        ) {
            InstructionCountDownTimer(
                millisInFuture, fragment, startTime, endTime, cutoffTime
            ).start()
        }
    }
}
