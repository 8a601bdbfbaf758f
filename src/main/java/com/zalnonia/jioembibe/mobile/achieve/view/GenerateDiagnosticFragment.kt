/*
 * Shows the diagnostic-test selection screen of the achieve flow and sends the user on from it.
 * setupViews binds the layout to an activity-scoped AchieveViewModel, then renders the tests
 * either straight from the fragment arguments or, when only a session id is given, by observing
 * the view model's LiveData and asking it to load tiles. updateTestItems turns each test's
 * category and status into the text, colours and enabled state of two button cards. onResume reads
 * one-shot state held in UserSession, TestLauncher and FeedbackUtils.Flags to open a pending
 * feedback screen, pass a pending test bundle to testHandlerHelperClass, jump to the next step, or
 * reload tiles. navigateToPlanYourTarget packs the chosen test into FeedbackInitialInputs inside
 * this fragment's own arguments and navigates to the step-two destination.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ObserverDispatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import buttons.StartButtonClickListener
import app.cardholder.FragmentDataObserver
import app.fragment.ChapterSelectionListener
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.FeedbackInitialInputs
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding5.BaseProfileBinding
import app.elrazo.ClickDispatcher
import app.home.ui.FragmentObserver
import javax.inject.Inject
import app.notifications.UserSession
import app.observers2.DispatchingClickListener
import achieve.viewmodel.AchieveViewModel
import app.webbridge.NavigationListener
import app.home.ui2.DataWrapperObserver

@Instrumented
class GenerateDiagnosticFragment :
    BaseViewModelFragment<BaseProfileBinding, AchieveViewModel>(),
    ChapterSelectionListener, NavigationListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var testHandlerHelperClass: TestLauncher

    /**
     * Read from the "session_id" argument in setupViews and used as the key when asking the view
     * model to load tiles.
     */
    var sessionId: String? = null
    /**
     * Filled from arguments only while still null, so a list already held by this instance is kept
     * when setupViews runs again.
     */
    var diagnosticTests: ArrayList<AchieveDiagnosticTest>? = null
    lateinit var testActivityViewModel: TestActivityViewModel
    /**
     * When true, the next onResume reloads the tiles once and clears it; nothing in this class
     * sets it to true.
     */
    var pendingRefresh = false
    /**
     * Used by navigateToPlanYourTarget to split a duration in seconds into hours, minutes and
     * seconds.
     */
    private val secondsPerHour = 60 * 60
    private val secondsPerLargeUnit = 60 * secondsPerHour

    override fun setupViews() {
        // Scoped to the grandparent fragment, so other fragments under that same parent share this
        // TestActivityViewModel instance.
        testActivityViewModel =
            ViewModelProviders.of(
                requireParentFragment().requireParentFragment(),
                viewModelFactory,
            )[TestActivityViewModel::class.java]
        // Scoped to the activity, so this view model and its LiveData outlive this fragment's
        // view; onDestroyView resets them for that reason.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[AchieveViewModel::class.java]
        binding?.setLifecycleOwner(this)
        binding?.setViewModel(viewModel)
        val customScreenDialog = Utils.helper.customScreenDialog
        if (customScreenDialog?.isVisible == true) {
            Utils.helper.customScreenDialog?.dismissDialog()
        }

        // Registered with this fragment as lifecycle owner, so back press returns to achieve home
        // only while this fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToAchieveHome()
                }
            },
        )
        // Each click listener is given the fragment itself; what a click does is decided inside
        // those listener classes.
        binding?.iconAchievement?.setOnClickListener(DispatchingClickListener(this))
        binding?.tvLanguageHeading?.setOnClickListener(ClickDispatcher(this))

        arguments?.let {
            sessionId = it.getString("session_id")
            if (diagnosticTests == null) {
                diagnosticTests = it.getParcelableArrayList(
                    "parecelable_diagnostic_test_list",
                )
            }
        }

        (diagnosticTests)?.let {
            updateTestItems(diagnosticTests)
        } ?: sessionId?.let {
            viewModel?.run {
                errorLiveData?.observe(this@GenerateDiagnosticFragment, FragmentDataObserver(this@GenerateDiagnosticFragment))
                testTilesLiveData?.observe(this@GenerateDiagnosticFragment, ObserverDispatcher(this@GenerateDiagnosticFragment))
                progressLiveData?.observe(this@GenerateDiagnosticFragment, DataWrapperObserver(this@GenerateDiagnosticFragment))
                loadTestTiles(it, this@GenerateDiagnosticFragment)
            }
        }
        binding?.tvUserCity?.setOnClickListener(OnClickDispatcher(this))
        binding?.tvUserName?.setOnClickListener(StartButtonClickListener(this))
        Utils.helper.pushOpenScreen("Diagnostic Test - Select Test")
    }

    override fun getLayoutId(): Int {
        return R.layout.generate_diagnostic
    }

    override fun getScreenName(): String {
        return "Achieve Diagnostic Test"
    }

    override fun navigateTo(pageName: String, bundle: Bundle) {}
    override fun onVisibilityChanged(isVisible: Boolean) {}

    override fun onDestroyView() {
        // Clearing the activity-scoped LiveData stops the next view that observes it from
        // receiving stale tiles or progress straight away.
        viewModel?.testTilesLiveData?.setValue(null)
        viewModel?.progressLiveData?.setValue(-1)
        super.onDestroyView()
    }

    fun navigateToAchieveHome() {
        run {
            // Pops back to the achieve home destination and keeps it, since inclusive is false.
            findNavController().popBackStack(
                R.id.nav_achieve_home,
                false,
            )
        }
    }

    /**
     * Rejects negative indexes and a missing list, so the index -1 that onResume passes when the
     * list is null or empty does nothing.
     */
    fun navigateToPlanYourTarget(index: Int) {
        if (index >= 0 && diagnosticTests != null && diagnosticTests?.get(index) != null) {
            diagnosticTests?.get(index)?.testCode?.let {
                // Not zero-padded: a duration of 3725 seconds gives "1:2:5"; a null duration gives
                // "00:00:00".
                val updatedTime =
                    diagnosticTests?.get(index)?.duration?.let { duration ->
                        "${duration / secondsPerHour}:" +
                            "${(duration % secondsPerHour) / 60}:" +
                            "${(duration % 60)}"
                    } ?: run { "00:00:00" }
                val planHeading = diagnosticTests?.get(index)?.name ?: ""
                val feedbackInitialInputs = FeedbackInitialInputs(
                    it,
                    "",
                    planHeading,
                    updatedTime,
                    false,
                    "",
                    "",
                    "",
                    "",
                    sessionId,
                    false,
                )
                feedbackInitialInputs.feedbackFlag = false
                // The inputs are stored in this fragment's own arguments bundle, which is then
                // passed as-is to the next destination.
                arguments?.putParcelable(
                    "inputs_for_opening_feedback_activity",
                    feedbackInitialInputs,
                )
                run {
                    findNavController().navigate(
                        R.id.nav_diagnostic_step_two,
                        arguments,
                        navOptions {
                            // Clears everything above achieve home, so this selection screen is
                            // off the back stack after moving to step two.
                            popUpTo(R.id.nav_achieve_home) {
                                inclusive = false
                            }
                        },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The pending feedback bundle is consumed once: it is cleared after navigating so a later
        // resume does not open it again.
        val pendingBundle = UserSession.feedbackBundle
        if (pendingBundle != null) {
            navigateToScreen("test feedback", pendingBundle)
            UserSession.feedbackBundle = null
        }
        if (TestLauncher.isTestRunning) {
            // Cleared before starting the load so that only one resume acts on a test launch.
            TestLauncher.isTestRunning = false
            val bundle = TestLauncher.pendingBundle

            if (bundle != null) {
                testHandlerHelperClass.startTestLoading(
                    requireActivity(),
                    testActivityViewModel,
                    this,
                    bundle,
                ) { destination, destinationArgs ->
                    if (destination == "test fiber feedback") {
                        // Only the "test fiber feedback" destination is forwarded; any other
                        // destination from the launcher is ignored.
                        navigateToScreen(destination, destinationArgs)
                    }
                }
            }
        }
        // trueFlag is nullable, so only an explicit true triggers the jump; resetting to null
        // makes it one-shot. With three tests the target index is 2, the last test.
        if (FeedbackUtils.Flags.trueFlag == true) {
            FeedbackUtils.Flags.trueFlag = null
            navigateToPlanYourTarget(index = (diagnosticTests?.size ?: DEFAULT_INDEX) - 1)
        } else if (pendingRefresh) {
            pendingRefresh = false
            sessionId?.let {
                viewModel?.loadTestTiles(it, this)
                viewModel?.testTilesLiveData?.observe(
                    this,
                    FragmentObserver(this),
                )
            }
        }
    }

    fun updateTestItems(tests: ArrayList<AchieveDiagnosticTest>?) {
        // The container is shown even when tests is null, in which case no card is filled.
        binding?.container?.setVisibility(View.VISIBLE)
        if (tests != null) {
            // Tests with category "prerequistes" fill the first card (tvUserCity button), all
            // others the second card (tvUserName button); a later test of the same kind overwrites
            // an earlier one.
            for (test in tests) {
                if (test.category == "prerequistes") {
                    binding?.logout?.setVisibility(View.VISIBLE)
                    binding?.tvAchievementSubHeading?.setText(test.name)
                    // Integer division turns seconds into whole minutes, so 150 seconds shows as
                    // 2.
                    binding?.tvAchievement2?.setText(getString(R.string.time_in_min, test.duration / 60))

                    // For "unlocked" the tvUserCity label is left unchanged; "complete" and
                    // "continue" replace it with view feedback and resume.
                    if (test.status == "unlocked" || test.status == "continue" || test.status == "complete") {
                        binding?.tvUserCity?.isEnabled = true
                        binding?.tvUserCity?.isClickable = true
                        binding?.run {
                            tvUserCity?.setBackground(activity?.getDrawable(R.drawable.bg_achieve_rounded_2))
                            tvUserCity?.setTextColor(resources.getColor(R.color.black))
                        }

                        if (test.status == "complete") {
                            binding?.tvUserCity?.setText(resources.getString(R.string.view_feedback))
                        } else if (test.status == "continue") {
                            binding?.tvUserCity?.setText(resources.getString(R.string.resume))
                        }
                    } else if (test.status == "locked") {
                        binding?.run {
                            tvUserCity?.setEnabled(false)
                            tvUserCity?.setClickable(false)
                            tvUserCity?.setBackground(activity?.getDrawable(R.drawable.bg_button_rounded_border_2))
                            tvUserCity?.setTextColor(resources.getColor(R.color.white))
                        }
                    }
                } else {
                    binding?.llAchievement?.setVisibility(View.VISIBLE)
                    binding?.tvAchievementHeading?.setText(test.name)
                    binding?.tvAchievement?.setText(getString(R.string.time_in_min, test.duration / 60))
                    // Here "unlocked" sets the start label, which "complete" and "continue" then
                    // replace.
                    if (test.status == "unlocked" || test.status == "continue" || test.status == "complete") {
                        binding?.tvUserName?.setText(getString(R.string.start))
                        binding?.tvUserName?.isEnabled = true
                        binding?.tvUserName?.isClickable = true
                        binding?.run {
                            tvUserName?.setBackground(activity?.getDrawable(R.drawable.bg_achieve_rounded_2))
                            tvUserName?.setTextColor(resources.getColor(R.color.black))
                        }
                        if (test.status == "complete") {
                            binding?.tvUserName?.setText(getString(R.string.continue_to_step_2_nplan_for_your_targets))
                        } else if (test.status == "continue") {
                            binding?.tvUserName?.setText(resources.getString(R.string.resume))
                        }
                    } else if (test.status == "locked") {
                        binding?.run {
                            tvUserName?.setEnabled(false)
                            tvUserName?.setClickable(false)
                            tvUserName?.setBackground(activity?.getDrawable(R.drawable.bg_button_rounded_border_2))
                            tvUserName?.setTextColor(resources.getColor(R.color.white))
                        }
                    }
                }
            }
            // Only a single-test list changes the subheading; other sizes keep the layout's text.
            if (tests.size == 1) {
                binding?.tvLanguageSubHeading?.setText(getString(R.string.take_these_one))
            }
        }
    }

    companion object {
        /**
         * Stands in for a null list size, so the computed index becomes -1 and
         * navigateToPlanYourTarget ignores it.
         */
        private const val DEFAULT_INDEX = 0
    }
}
