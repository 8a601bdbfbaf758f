package com.zalnonia.jioembibe.mobile.home

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.home.observers.HomeNavClickListener
import app.home.observers.TopBarClickListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.navOptions
import achieve.viewmodel.ChatViewModel
import app.config.AppConfig
import app.databinding5.HomeScreenBinding
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import app.fragment.ChapterSelectionListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.reflect.TypeToken
import app.viewmodel.PlayerViewModel
import app.viewmodel.StateViewModel
import app.viewmodel3.ProfileSyncViewModel
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import javax.inject.Inject
import com.zalnonia.core.constants.AppConstants
import logging.Logger
import app.achieve.ui.AddAccountDetailsBottomSheet
import app.home.observers.SignUpSkipPasswordHandler
import app.home.observers.HomeActionClickListener
import app.home.observers.HomeDataObserver
import app.util2.setSafeOnClickListener
import com.zalnonia.jioembibe.stylekit.util.Utils

/**
 * The main shell: the bottom tabs (Home, Learn, Practice, Test, Achieve) over a child navigation
 * host, and the screens its children and LandingActivity open by name.
 */
class MainFragment : BaseViewModelFragment<HomeScreenBinding, PlayerViewModel>(), ChapterSelectionListener {
    companion object
    class HashMapTypeToken : TypeToken<HashMap<String, Any?>?>()
    class TestSummaryCallback(
        private val bundle: Bundle,
        private val content: Content,
        private val fragment: MainFragment
    ) : PlayerViewModel.OnSuccessListener2<Any?> {
        override fun onSuccess(result: Any?) {
            // The cast throws if the result is null or not a String.
            val sessionId = result as String
            bundle.putString("content_id", content.id)
            // Drops any summary data already in the bundle before it is handed to the next screen.
            bundle.remove("summary_page_data")
            val navController = fragment.navController
            // Navigation throws when the current destination lacks this action, so the call is
            // skipped instead of crashing.
            if (navController.currentDestination?.getAction(R.id.action_nav_learn_to_test_summary) != null)
                navController.navigate(R.id.action_nav_learn_to_test_summary, bundle)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var examRepository: GoalsExamDataManager

    lateinit var systemViewModel: StateViewModel

    // The activity's version and sync view model, which LandingActivity shares.
    lateinit var versionViewModel: ProfileSyncViewModel

    lateinit var navController: NavController

    var countdownTimer: CountDownTimer? = null
    var bannerCountDownTimer: CountDownTimer? = null
    var floaterCountDownTimer: CountDownTimer? = null
    var pendingInvoiceRedirect = false
    var isAnimating = false

    // The add-account sheet that asks a learner who skipped the password to set one, and its handler.
    var skipPasswordBottomSheet: AddAccountDetailsBottomSheet? = null
    var skipPasswordListener: SignUpSkipPasswordHandler? = null
    // The plans sheet over the shell, closed before the plans or the founder's note open.
    var monetisationSheet: BottomSheetDialogFragment? = null

    val isFragmentReady: Boolean get() = isAdded && binding != null

    // The binding keeps no field for the bottom bar, so it is looked up by its id.
    val bottomNavigation: BottomNavigationView? get() = binding?.root?.findViewById(R.id.nav_view)

    override fun getScreenName(): String = "Main Home"

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun setupViews() {
        systemViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StateViewModel::class.java)
        versionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileSyncViewModel::class.java)
        // The host is added once; a view recreated from the back stack finds it again.
        val host = childFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment?
            ?: NavHostFragment.create(R.navigation.main_tabs_navigation, arguments).also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = host.navController
        // Each tab is a nested graph of main_tabs_navigation: selecting one opens its graph over
        // the start tab, and the tab of the screen shown stays checked.
        bottomNavigation?.setOnItemSelectedListener { item ->
            navController.navigate(item.itemId, null, navOptions {
                launchSingleTop = true
                popUpTo(navController.graph.startDestinationId)
            })
            true
        }
        // The learner's avatar is the profile select: it opens who's learning.
        binding?.avatarAdapter?.setSafeOnClickListener(HomeActionClickListener(this, 0))
        // The chat icon opens the bot over the shell once ChatViewModel has filled its payload. The
        // bot is the primary navigation fragment while it is open, so Back closes it before the tabs.
        binding?.root?.findViewById<View>(R.id.imgZalnoniaChat)?.setOnClickListener {
            ViewModelProvider(this, viewModelFactory)[ChatViewModel::class.java].initChat(YMChat) {
                YMChat.config.botId = AppConfig.buildTag
                val bot = YellowBotWebviewFragment()
                requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, bot).setPrimaryNavigationFragment(bot).addToBackStack(null).commit()
            }
        }
        // The top bar's search icon opens search.
        binding?.root?.findViewById<View>(R.id.search)?.setSafeOnClickListener(HomeNavClickListener(this, 1))
        // The top bar's bell opens the notifications.
        binding?.leftButton?.setSafeOnClickListener(TopBarClickListener(this, 0))
        binding?.floatingPlan?.container?.let {
            Utils().setupFloatingButtonTouch(it, requireActivity(), MonetisationExplorePlansClick(this), MonetisationFloaterDragAction(this))
        }
        // The plans' screens and the access-ended page hide the floating plan button (isFailure false), the access-ended page the chat icon too (isSuccess false).
        systemViewModel.isFailure.observe(viewLifecycleOwner, FloatingPlanVisibilityListener(this)::invoke)
        systemViewModel.isSuccess.observe(viewLifecycleOwner, ChatIconVisibilityListener(this)::invoke)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNavigation?.menu?.let { menu ->
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    if (destination.hierarchy.any { it.id == item.itemId }) item.isChecked = true
                }
            }
        }
        // With the home data, the sign-on token that the web checkout opens with (HomeDataObserver stores it).
        whoLearningViewmodel.fetchSsoToken().observe(viewLifecycleOwner, HomeDataObserver(this, 1))
    }

    /**
     * Opens a screen by the name the app's screens use. A tab's name selects the tab; names this
     * shell doesn't hold are logged and ignored.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        Logger.e("navigate $pageName")
        val tab = when (pageName) {
            "home" -> R.id.navigation_home
            "learn" -> R.id.navigation_learn
            "practice" -> R.id.navigation_practice
            "test" -> R.id.navigation_test
            "achieve", "achieve_home" -> R.id.navigation_achieve
            else -> 0
        }
        if (tab != 0) {
            bottomNavigation?.selectedItemId = tab
            return
        }
        val destination = when (pageName) {
            "notifications" -> R.id.notificationFragment
            "search" -> R.id.searchFragment
            "generate_diagnostic" -> R.id.nav_generate_diagnostic
            "diagnostic_video" -> R.id.nav_diagnostic_video
            "navigate_achieve_slider_fragment" -> R.id.nav_slider
            "navigate_achieve_journey_summary" -> R.id.nav_achieve_journey_summary
            "achieve_success_story" -> R.id.nav_achieve_success_stories_social
            "test_summary" -> R.id.nav_summery
            "test feedback" -> R.id.nav_feedback
            "test fiber feedback" -> R.id.testInstructionFragment
            "test_feedback_detail" -> R.id.nav_feedback_detail
            "topic_summary" -> R.id.nav_topic_summery
            "select_subjects" -> R.id.nav_select_subject
            "elc_details" -> R.id.elcDetailFragment
            "revision_question_detail" -> R.id.revisionQuestionDetailFragment
            "monetisation" -> R.id.melsaBexFragment
            "FOUNDERS_NOTE" -> R.id.founderNoteFragment
            "monetisation_subscription_expired" -> R.id.accessEndedFragment
            "BILLING_FORM" -> R.id.billingFormFragment
            "bookSummary" -> R.id.bookSummaryFragment
            "bookUnitSummary" -> R.id.bookUnitFragment
            "bookChapterSummary" -> R.id.bookChapterFragment
            "bookTopicSummary" -> R.id.bookTopicFragment
            "bookVideoSummary" -> R.id.bookVideoSummaryFragment
            "videoSummary", "home_to_video_summary" -> R.id.videoSummaryFragment
            "summary", "search_to_learn_summary" -> R.id.learnSummaryFragment
            "home_to_user_bookmark" -> R.id.userBookmarkFragment
            "home_to_user_downloads" -> R.id.downloadVideoFragment
            "revision_question_list" -> R.id.revisionQuestionListFragment
            "manage_books" -> R.id.manageBooksFragment
            "assignment_detail" -> R.id.assignmentDetailsFragment
            "invite_parent" -> R.id.inviteParentFragment
            "home_to_more_userhome" -> R.id.moreUserHomeFragment
            "filterscreen" -> R.id.filterDropDownFragment
            "revision_to_topic_detail" -> R.id.topicsDetailFragment
            "more" -> R.id.nav_more
            else -> 0
        }
        if (destination != 0) navController.navigate(destination, bundle)
        else Logger.e("navigate: no screen $pageName")
    }

    // A click on the floating plan: the explore-plans event, then the plans screen.
    fun handleClick() = MonetisationExplorePlansClick(this).invoke()

    /** Fetches the connected profiles again; with checkSkipPassword the answer may open the set-password sheet. */
    fun openSetPassword(checkSkipPassword: Boolean) {
        whoLearningViewmodel.fetchCurrentProfile().observe(viewLifecycleOwner, MainFragmentCallProfilesAPI1(checkSkipPassword, this))
    }

    // The set-password sheet's answer is handed on: the sheet is no longer shown.
    fun finishSkipFlow(name: String?, goalCode: String?, examCode: String?, saved: Boolean) {
        Logger.info("skip password done: $saved")
        AppConstants.isSkipPasswordShown = false
        skipPasswordBottomSheet = null
    }

    // Once the profiles are saved the learner is home: the Home tab opens.
    fun refreshProfiles() = navigateTo("home", Bundle())

    fun setBottomBarVisibility(isVisible: Boolean) {
        bottomNavigation?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The header is the toolbar above the tabs' content.
    fun setBottomBarHeader(isVisible: Boolean) {
        binding?.root?.findViewById<View>(R.id.clToolbar)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The footer is the floating plan button over the bottom bar.
    fun setFooterVisibility(isVisible: Boolean) {
        binding?.floatingPlan?.root?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The video overlay is the logo player over the shell.
    fun setVideoOverlayVisibility(isVisible: Boolean) {
        binding?.playerView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The chat shortcut: its icon, its glow and the line above it.
    fun setChatIconVisibility(isVisible: Boolean) {
        for (id in intArrayOf(R.id.imgZalnoniaChat, R.id.idChatGlow, R.id.tvChatHeader))
            binding?.root?.findViewById<View>(id)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The floating plan button names the learner's current plan.
    fun setPlanTitle(planTitle: String) {
        binding?.floatingPlan?.planName?.text = planTitle
    }

    override fun onDestroyView() {
        countdownTimer?.cancel()
        bannerCountDownTimer?.cancel()
        floaterCountDownTimer?.cancel()
        super.onDestroyView()
    }

}
