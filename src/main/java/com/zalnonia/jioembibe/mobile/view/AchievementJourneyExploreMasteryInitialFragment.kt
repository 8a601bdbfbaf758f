/*
 * Shows the Achieve journey home: a vertical list of journey cards fed from the shared
 * ExploreMasteryViewModel, plus a one-page pager that holds an AchieveHomeFragment2. setupViews
 * builds everything, starts the home data request and seeds the list with only the "new_journey"
 * card. Card taps arrive in send(), which checks the network first and then tracks an analytics
 * event and either navigates, launches a certification test or loads test data for feedback.
 * send() hides progress and sets pendingRefresh, and onResume shows progress again when the user
 * comes back. The offline dialog reports its buttons back through onAction.
 */
package com.zalnonia.jioembibe.mobile.view

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import achieve.callbacks.ResultObserver
import app.achieve.adapter.AchieveHomeAdapter
import app.achieve.ui.AchieveHomeFragment2
import app.achieve.ui.TestFeedbackObserver
import app.cardholder.DispatchingObserver
import app.databinding5.AbstractHomeBinding
import app.dialog.LoaderDialog
import app.elrazo.ClickDispatcher
import app.explore.adapter.TabFragmentAdapter
import app.fragment.ChapterSelectionListener
import listeners.SdkListener
import app.notifications.UserSession
import app.notifications.checkNonNullPairs
import app.observers2.DispatchingClickListener
import app.viewmodel.PlayerViewModel
import app.webbridge.DialogActionListener
import achieve.viewmodel.ExploreMasteryViewModel
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveHomeSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.ExtendJourneySegmentUtils
import com.zalnonia.jioembibe.mobile.domain.AchieveHomeCarousel
import com.zalnonia.jioembibe.mobile.domain.AchieveHomeRequest
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.Gson
import androidx.navigation.fragment.NavHostFragment
import logging.Logger
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import javax.inject.Inject

/**
 * Acts as the cards' listener (SdkListener), the chapter-selection listener and the listener for
 * the no-network dialog shown from send.
 */
class AchievementJourneyExploreMasteryInitialFragment :
    BaseViewModelFragment<AbstractHomeBinding, ExploreMasteryViewModel>(), ChapterSelectionListener,
    SdkListener, DialogActionListener {
    /**
     * Handed unchanged to the extend-journey screen under "REASONS". It may be null, and onDestroy
     * clears it.
     */
    var reasons: Array<String>? = null
    @Inject
    lateinit var testHandlerHelperClass: TestLauncher
    /**
     * Set in setupViews. Any card action that launches a test before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var testActivityViewModel : TestActivityViewModel

    /**
     * Created once, so every "extend_journey" tap registers this same instance with
     * PlayerViewModel.onSuccess instead of a new observer each time.
     */
    val refreshDataObserver by lazy {
        ResultObserver<Boolean>(this);
    }

    /**
     * Given to the error dialog in showInfoDialog so that its buttons trigger nothing here.
     */
    class NoOpInputListener : DialogActionListener {
        override fun onAction(type: String, inputValue: String) {}
    }

    /**
     * Receives button actions from the no-network dialog that send opens with this fragment as
     * listener. "retry" dismisses only once a connection is back. Otherwise the dialog stays, and
     * "cancel" changes nothing.
     */
    override fun onAction(type: String, inputValue: String) {
        when(type){
            "cancel" -> {}
            "close_video" -> {
                activity?.finish()
            }
            "retry" -> {
                val isInternetConnected = isNetworkConnected(AppGlobals.context)

                if(isInternetConnected){
                    CustomScreenDialog().dismissDialog()
                }
            }
        }
    }

    /**
     * The same factory builds both view models in setupViews.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null when no controller builder exists. updateCarouselItems then still edits the list
     * it is given, but nothing is displayed.
     */
    var carouselAdapter: AchieveHomeAdapter? = null
    /**
     * Built only on the first setupViews while an activity is attached, and reused after that.
     */
    var pagerAdapter: TabFragmentAdapter? = null
    var maximizeSkillFragment: AchieveHomeFragment2? = null
    var controllerBuilder: PipelineDraweeControllerBuilder? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_achievement_journey_explore_mastery_initial
    }

    override fun getScreenName(): String {
        return "Achieve Journey"
    }

    override fun onVisibilityChanged(visible: Boolean) {}

    /** The journey's screens (diagnostic, tests, feedback) open through the host, by name. */
    override fun navigateTo(pageName: String, bundle: Bundle) = navigateToScreen(pageName, bundle)

    /** A card's journey button opens the Achieve home, where the journey goes on. */
    override fun openAchieveActivity(from: String) = navigateTo("achieve_home", Bundle())

    /**
     * A finished step's feedback and the journey's certificate need the card's step, which these
     * calls don't carry: this screen opens them from the cards' events (send "feedback",
     * "double_feedback"), so here they are only logged.
     */
    override fun openFeedbackApp(from: String) {
        Logger.log("achieve card: feedback asked from $from")
    }

    override fun openCertificate(from: String) {
        Logger.log("achieve card: certificate asked from $from")
    }

    /**
     * Order matters. The view models must exist before binding and loading, and loadAchieveHome
     * starts before carouselAdapter is created, so home results reach this fragment through
     * DispatchingObserver rather than directly.
     */
    override fun setupViews() {

        // Scoped to the ancestor four fragments up, so test state is shared with everything under
        // that ancestor. If the nesting is shallower, requireParentFragment throws
        // IllegalStateException.
        testActivityViewModel = ViewModelProviders.of(
            requireParentFragment().requireParentFragment().requireParentFragment().requireParentFragment(),
            viewModelFactory
        ).get(TestActivityViewModel::class.java)

        // Scoped to the activity, so the home data outlives this fragment and is shared with other
        // fragments of the same activity.
        viewModel = ViewModelProviders
            .of(requireActivity(), viewModelFactory)
            .get(
                ExploreMasteryViewModel::class.java
            )
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        // Progress stays visible until a card action in send hides it.
        showProgress(true)
        setRetainInstance(false)

        controllerBuilder = Fresco.newDraweeControllerBuilder()
        maximizeSkillFragment = AchieveHomeFragment2()
        setHasOptionsMenu(true)
        if (activity != null) {
            when (pagerAdapter == null) {
                true -> {
                    // With this behaviour, only the visible page reaches RESUMED. Here the single
                    // page is "MaximizeYourSkillScreen".
                    pagerAdapter = TabFragmentAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
                    maximizeSkillFragment?.let { pagerAdapter!!.addFragment(it, "MaximizeYourSkillScreen") }
                    binding?.viewPager?.adapter = pagerAdapter
                    binding?.imageView?.visibility = View.GONE
                }
                else -> {

                }
            }
        }
        binding?.subtitleText?.setOnClickListener(DispatchingClickListener(this))
        binding?.titleText?.setOnClickListener(ClickDispatcher(this))
        loadAchieveHome()

        // Local copy of the mutable property so the null check smart-casts before building the
        // adapter.
        val controllerBuilder = controllerBuilder
        carouselAdapter = if (controllerBuilder != null)
            AchieveHomeAdapter(this.requireContext(), controllerBuilder, ArrayList(), this)
        else
            null
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = carouselAdapter
        // Starts the list with the single "new_journey" card. For an empty list,
        // updateCarouselItems inserts it at index 0.
        updateCarouselItems(ArrayList())
    }

    /**
     * Drops the adapters, the embedded fragment and the image builder before the base class
     * finishes destroying.
     */
    override fun onDestroy() {
        carouselAdapter = null
        pagerAdapter = null
        maximizeSkillFragment = null
        controllerBuilder = null
        reasons = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // pendingRefresh is set by every send call, so returning from any card action shows
        // progress once, then the flag clears.
        if (pendingRefresh) {
            showProgress(pendingRefresh)
            pendingRefresh = false
        }
    }

    /**
     * Builds the request from the session's exam code and primary goal. Nothing happens when the
     * view model is null, and each call adds one more observer.
     */
    fun loadAchieveHome() {
        viewModel?.let { viewModel ->
            val achieveHomeRequest = AchieveHomeRequest(
                exam_code = UserSession.instance.examCode,
                goal_code = UserSession.instance.primaryGoalCode
            )


            // The observer is bound to this fragment's view lifecycle. It stops receiving
            // updates when the view is destroyed.
            viewModel.getAchieveHomeData(achieveHomeRequest)
                .observe(viewLifecycleOwner, DispatchingObserver(this))
        }
    }

    /**
     * Does nothing unless test code, paj id and session id are all non-null. Otherwise it shows
     * the loader and hands the test-data result to TestFeedbackObserver together with the session,
     * paj id, double-feedback flag and certification code.
     */
    fun loadTestData(
        testCode: String?,
        pajId: String?,
        sessionId: String?,
        isDoubleFeedback: Boolean,
        certificationTestCode: String?
    ) {
        if (pajId != null && testCode != null && sessionId != null) {
            checkNonNullPairs(testCode, "testCode", pajId, "prajId", sessionId, "sessionId")
            LoaderDialog.show(requireContext())
            viewModel?.let { viewModel ->
                viewModel.getTestData(testCode)
                    .observe(
                        viewLifecycleOwner,
                        TestFeedbackObserver(
                            this,
                            sessionId,
                            pajId,
                            isDoubleFeedback,
                            certificationTestCode
                        )
                    )
            }
        }
    }

    var pendingRefresh = false

    /**
     * Every call first hides progress and marks pendingRefresh, even when offline or when toScreen
     * matches no branch. Every branch except "to_select_chapters" casts data to AchieveHomeData
     * and throws ClassCastException on any other type.
     */
    override fun send(toScreen: String, data: Any, viewFeedback: Boolean) {
        showProgress(false)
        pendingRefresh = true

        val isInternetConnected = isNetworkConnected(AppGlobals.context)

        if (!isInternetConnected) {
            Utils.showNoNetworkDialog(
                "no_network_dialog",
                requireActivity().supportFragmentManager, this
            )
            // Stops here while offline. The dialog's retry button leads back to onAction, not to
            // this card action.
            return
        }
        when (toScreen) {
            "to_select_chapters" -> {
                AchieveHomeSegmentUtils.trackEventAchieveCreateJourneyClick()
                // Landscape opens the tablet chapter-selection destination, and portrait opens the
                // phone one.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.nav_achieve_select_chapters_tablet, Bundle(), null)
                } else {
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.nav_achieve_select_chapters, Bundle(), null)
                }
                return
            }
            "play_journey" -> {
                val item = data as AchieveHomeData
                // Without a session id the card does nothing beyond the shared progress and flag
                // steps.
                if (item.session_id != null) {

                    val stepId: String = item?.paj_id ?: ""
                    val stepIndex: Int? = item?.current_step_index
                    val sessionId: String = item?.session_id ?: ""

                    val bundle = Bundle()
                    // For paj_id "p1" and current_step_index 2 this stores "p1|2". A null index
                    // gives "p1|null", and a null paj_id gives "|2".
                    bundle.putString("step_id", stepId + "|" + stepIndex)
                    bundle.putString("session_id", sessionId)
                    navigateTo("navigate_achieve_journey_summary", bundle)
                }
                return
            }
            "journey" -> {

                val item = data as AchieveHomeData

                val s = item?.paj_id ?: ""

                // A null current step index becomes -1 for contenSubType but the text "null" for
                // eventLabel.
                AchieveHomeSegmentUtils.trackEventAchieveContinueClick(
                    pajID = s,
                    contenSubType = (item?.current_step_index ?: -1),
                    eventLabel = item?.current_step_index.toString(),
                    pajSessionId = item?.session_id,
                    certificationTestState = item?.test_state,
                    pajTotalSteps = item?.num_of_steps
                )
                // The double-feedback flag is false here. Missing test code, paj id or session id
                // make loadTestData skip silently.
                navigateToTest(
                    item!!.test_code,
                    item!!.paj_id,
                    item!!.session_id,
                    false
                )
                return
            }
            "test_title" -> {
                val item = data as AchieveHomeData

                AchieveHomeSegmentUtils.trackEventAchieveResumeJourneyClick(
                    pajSessionId = item?.session_id,
                )

                // Opens diagnostic generation only when the card carries a session id, though the
                // resume click is tracked either way.
                val sessionId = item?.session_id
                if (sessionId != null) {
                    val b = Bundle()
                    b.putString("session_id", sessionId)
                    navigateTo("generate_diagnostic", b)
                }
                return
            }
            "feedback",
            "view_journey_details" -> {
                // Both actions open the same test feedback and differ only in the event tracked.
                val item = data as AchieveHomeData

                val scoreSummary = buildScoreSummary(item)

                if(toScreen == "view_journey_details"){
                    AchieveHomeSegmentUtils.trackAchieveExpiryViewJourneyDetailsEvent(
                        item?.paj_id ?: "",
                        item?.current_step_index.toString(),
                        item?.num_of_steps.toString(),
                        item?.test_state ?: "",
                        item?.session_id ?: ""
                    )
                }else{
                    AchieveHomeSegmentUtils.trackEventAchieveViewFeedbackClick(
                        pajID = item?.paj_id ?: "",
                        pajCurrentStep = item?.current_step_index.toString(),
                        eventLabel = scoreSummary,
                        pajSessionId = item?.session_id,
                        certificationTestState = item?.test_state,
                        pajTotalSteps = item?.num_of_steps
                    )
                }



                navigateToTest(
                    item!!.test_code,
                    item!!.paj_id,
                    item!!.session_id,
                    false
                )
                return
            }
            "final_test",
            "resume_final_test" -> {
                val item = data as AchieveHomeData

                // Unlike buildScoreSummary, an achieved score of "?" becomes "unknown", while
                // other nulls print as "null". For diagnosed 40, predicted 60, achieved "?",
                // sincerity null and percentage null, the result is "40|60|unknown|null|unknown".
                val scoreSummary =
                    "${item?.diagnosed_score}|${item?.predicted_score}|${item?.achieved_score?.takeIf { it != "?" } ?: "unknown"}|${item?.sincerity}|${item?.percentage_achievement?.toInt()?.toString()?.plus("%") ?: "unknown"}"

                AchieveHomeSegmentUtils.trackEventAchieveCertifyTestStartClick(
                    pajId = item?.paj_id ?: "",
                    testCode = item?.certification_test_code ?: "",
                    testTitle = item?.name ?: "",
                    eventLabel = scoreSummary,
                    pajTotalSteps = item?.num_of_steps.toString(),
                    certificationTestState = item?.test_state ?: "",
                    pajSessionId = item?.session_id ?: "",
                    isResume = toScreen == "resume_final_test"
                )

                val diagnosedScore = item?.num_of_steps
                val finalTestCode = item?.certification_test_code
                val sessionId = item!!.session_id
                val prajId = item!!.paj_id
                val testCode = item!!.test_code
                val certification_test_state = item!!.test_state
                val achieve_homework_id = item!!.achieve_homework_bundle_id
                // Both the session id and the certification test code are required. Without
                // either, only the tracking event is sent.
                if(sessionId!= null &&  finalTestCode != null){
                    // The test launcher is given a default Content serialized to JSON.
                    val json = Gson().toJson(Content());
                    val context = requireContext();
                    val oldApiTestStart = true
                    val toFinalTest = false

                    // The trailing lambda lets the launcher request screens, which then open
                    // through this fragment's navigateTo.
                    testHandlerHelperClass.launchTest(
                        context,
                        "",
                        finalTestCode,
                        "",
                        json,
                        null,
                        oldApiTestStart,
                        toFinalTest,
                        sessionId,
                        achieve_homework_id,
                        true,
                        prajId,
                        testCode,
                        diagnosedScore,
                        null,
                        certification_test_state,
                        true,
                        null,
                        null,
                        null,
                        testActivityViewModel,
                        this)
                    {name, bundle ->
                        navigateTo(name, bundle);
                    }
                }

                return
            }
            "double_feedback" -> {
                // viewFeedback chooses the event. False tracks a certification feedback click with
                // only the percentage as label, and true tracks a view-feedback click with the
                // full score summary.
                if (!viewFeedback) {
                    val item = data as AchieveHomeData

                    AchieveHomeSegmentUtils.trackEventAchieveCertifyTestFeedbackClick(
                        testCode = item?.certification_test_code ?: "",
                        testTitle = item?.name ?: "",
                        eventLabel = item?.percentage_achievement?.toInt()?.toString()?.plus("%") ?: "unknown",
                        isFromTest = false,
                        pajTotalSteps = item?.num_of_steps.toString(),
                        certificationTestState = item?.test_state ?: "",
                        pajSessionId = item?.session_id ?: "",
                        pajId = item?.paj_id ?: "",
                    )
                } else {
                    val item = data as AchieveHomeData

                    val scoreSummary = buildScoreSummary(item)

                    AchieveHomeSegmentUtils.trackEventAchieveViewFeedbackClick(
                        pajID = item?.paj_id ?: "",
                        pajCurrentStep = item?.current_step_index.toString(),
                        eventLabel = scoreSummary,
                        pajSessionId = item?.session_id,
                        certificationTestState = item?.test_state,
                        pajTotalSteps = item?.num_of_steps
                    )
                }

                val item = data as AchieveHomeData
                // Unlike navigateToTest, this passes true for double feedback and forwards the
                // certification test code.
                loadTestData(
                    item.test_code,
                    item.paj_id,
                    item.session_id,
                    true,
                    item.certification_test_code
                )
                return
            }

            "extend_journey" -> {
                val item = data as AchieveHomeData

                ExtendJourneySegmentUtils.trackAchieveExtendJourneyClickEvent(
                    item.paj_id ?: "",
                    item.current_step_index.toString(),
                    item.session_id,
                    item.num_of_steps,
                    item.test_state)

                val bundle = Bundle()
                bundle.putString("paj_id", item.paj_id ?: "")
                // toString on a null count, index, state or session stores the text "null" in the
                // bundle.
                bundle.putString("paj_total_steps", item.num_of_steps.toString())
                bundle.putString("current_index", item.current_step_index.toString())
                bundle.putString("certification_test_state", item.test_state.toString())
                bundle.putString("paj_session_id", item.session_id.toString())
                bundle.putString("name", item.name ?: "")
                bundle.putStringArray("REASONS", reasons)
                bundle.putBoolean("achieve_home", true);

                // Registered before navigating so a success reported by the extend-journey flow
                // reaches refreshDataObserver while this view is alive.
                PlayerViewModel.onSuccess.observe(viewLifecycleOwner, refreshDataObserver)
                NavHostFragment.findNavController(this)
                    .navigate(R.id.nav_extend_journey, bundle, null)

                return
            }
        }
    }

    /**
     * Joins five fields with '|' and writes "unknown" for each null. For diagnosed 40, predicted
     * null, achieved 55, sincerity "high" and percentage null, the result is
     * "40|unknown|55|high|unknown". A "?" achieved score is kept as is.
     */
    fun buildScoreSummary(data: AchieveHomeData) : String{
        return buildString {
            append(data.diagnosed_score ?: "unknown")
            append('|')
            append(data.predicted_score ?: "unknown")
            append('|')
            append(data.achieved_score ?: "unknown")
            append('|')
            append(data.sincerity ?: "unknown")
            append('|')
            append(data.percentage_achievement?.toInt()?.toString()?.plus("%") ?: "unknown")
        }
    }

    // Cellular, Wi-Fi and Ethernet transports count as connected.
    private fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 on, the active network's capabilities decide. A missing active network
        // yields null capabilities and so false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                // Any failure while reading capabilities counts as offline after logging.
                Logger.logError(e)
                false
            }
        } else {
            // Before API 23, a connection still being set up already counts as connected.
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }

    /**
     * Only forwards to loadTestData, so the same all-three-present requirement applies.
     */
    fun navigateToTest(
        testCode: String?,
        pajId: String?,
        sessionId: String?,
        isDoubleFeedback: Boolean,
        certificationTestCode: String? = null
    ) {
        loadTestData(
            testCode = testCode,
            pajId = pajId,
            sessionId = sessionId,
            isDoubleFeedback = isDoubleFeedback,
            certificationTestCode = null
        )
    }

    /**
     * Clears the adapter's data, then inserts a "new_journey" card into the given list (mutating
     * it). The card goes after a leading "continue" card, compared without case, and otherwise
     * first. For example, [continue, A] becomes [continue, new_journey, A], and [A] becomes
     * [new_journey, A].
     */
    fun updateCarouselItems(carouselItems: ArrayList<AchieveHomeCarousel>) {
        carouselAdapter?.data?.clear()
        if (carouselItems.size > 0 && carouselItems.first().type.equals("continue", true)) {
            carouselItems.add(1, AchieveHomeCarousel(null, null, null, null, "new_journey"))
        } else {
            carouselItems.add(0, AchieveHomeCarousel(null, null, null, null, "new_journey"))
        }
        carouselAdapter?.data = carouselItems
        carouselAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the error dialog for the given error value in the child fragment manager, and its
     * buttons have no effect.
     */
    fun showInfoDialog(error: Int) {
        val supportFragmentManager = childFragmentManager ?: return
        ErrorMessageHelper.showErrorDialog(
            requireContext(),
            error,
            supportFragmentManager,
            NoOpInputListener()
        )
    }

    companion object {
        const val DEFAULT_REQUEST_CODE: Int = 0
    }

}
