/*
 * Hosts the homework navigation graph and turns screen names from the ChapterSelectionListener
 * callback into navigation on its NavController. setupViews sets the lateinit navController and
 * activity-scoped view models, and both navigateTo and LogoutReceiver read them, so neither can
 * run before setupViews. Two local broadcast receivers are registered in onResume and removed in
 * onPause, so they only act while the fragment is resumed. A "logout" broadcast signs the user out
 * through WhoLearningViewmodel, clears stored data on a background coroutine and resets navigation
 * to the onboarding destination.
 */
package com.zalnonia.jioembibe.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel.PlayerViewModel
import app.viewmodel.StateViewModel
import app.viewmodel3.ProfileSyncViewModel
import app.fragment.ChapterSelectionListener
import app.databinding8.AbstractFragmentContainerBinding
import app.notifications.UserSession
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.utils.LocaleContextWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.test_migrated.application.App
import com.newrelic.agent.android.NewRelic
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

/**
 * View models fetched with requireActivity() as scope are shared with every fragment of the same
 * activity, while goalsExamViewmodel belongs to this fragment alone.
 */
class OnBoardingFragment : BaseViewModelFragment<AbstractFragmentContainerBinding, PlayerViewModel>(),
    ChapterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var whoLearningViewmodel: WhoLearningViewmodel
    lateinit var systemViewModel: StateViewModel
    /**
     * Created on first read with this fragment as owner, so viewModelFactory must already be
     * injected by then.
     */
    private val goalsExamViewmodel: GoalsExamViewmodel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(GoalsExamViewmodel::class.java)
    }
    lateinit var navController: NavController
    /**
     * A new receiver is assigned on every onResume; the isInitialized checks elsewhere cover the
     * period before the first onResume.
     */
    lateinit var tokenReciever: LogoutReceiver

    /**
     * Screen names that match no branch fall through and do nothing. Most branches pass the bundle
     * as destination arguments, and an id-based action only works when the current destination
     * defines it.
     */
    override fun navigateTo(screenName: String, bundle: Bundle) {
        Logger.e("navigate $screenName")
        when (screenName) {
            "signin" -> navController.navigate(R.id.nav_login, bundle)
            "signup" -> navController.navigate(R.id.nav_signup, bundle)
            "select_avatar" -> navController.navigate(R.id.nav_selectAvatarFragment, bundle)
            "goals" -> navController.navigate(R.id.nav_wl_goal, bundle)
            "diagnostic_video" -> navController.navigate(R.id.nav_diagnostic_video, bundle)
            "otp" -> navController.navigate(R.id.nav_otp, bundle)
            "notifications" -> navController.navigate(R.id.notificationFragment, bundle)
            "test_report" -> navController.navigate(R.id.nav_achieve_test_report, bundle)
            "achieve_success_story" -> navController.navigate(R.id.nav_achieve_success_stories_social, bundle)
            "navigate_achieve_slider_fragment" -> navController.navigate(R.id.nav_slider, bundle)

            "whoislearning" -> {
                // Making nav_who_learning the start destination and resetting the graph replaces
                // the current back stack, and the bundle becomes the start destination's
                // arguments. The graph is a new copy: the controller keeps its back stack when given the same one.
                val navGraph = navController.navInflater.inflate(R.navigation.home_work_navigation)
                navGraph.setStartDestination(R.id.nav_who_learning)
                navController.setGraph(
                    navGraph,
                    bundle
                )
                // getString defaults to "", so a bundle without "navigate_to" never opens the
                // language screen.
                if (bundle.getString("navigate_to", "") == "language_settings") {
                    val destinationFragment = navController.currentDestination
                    if (destinationFragment != null) {
                        // getAction returns null when the new start destination has no such
                        // action, and navigation is then skipped rather than letting navigate
                        // throw.
                        if (destinationFragment.getAction(R.id.action_nav_who_learning_to_selectLanguageFragment) != null) {
                            navController.navigate(R.id.action_nav_who_learning_to_selectLanguageFragment, bundle)
                        }

                    }
                }
            }

            "homework_instruction" -> navController.navigate(R.id.testInstructionFragment, bundle)

            "homework_login_to_summary" -> {
                navController.navigate(
                    R.id.action_hwNavOnBoard_to_hwNavMainFragment,
                    bundle
                )
            }

            "homework_sign_out" -> {
                navController.navigate(
                    R.id.action_hwNavMainFragment_to_hwNavOnBoard,
                    bundle
                )
            }

            "homework_back_main" -> {
                // Goes back one level in the graph instead of opening a named destination.
                navController.navigateUp()
            }
            "homework_summary" ->
                navController.navigate(
                    R.id.action_hwNavMainFragment_to_ralraNorFragment,
                    bundle
                )

            "achieve_home" -> navController.navigate(R.id.navigation_achieve,bundle)

            "generate_diagnostic" -> navController.navigate(R.id.nav_generate_diagnostic,bundle)

            "achieve_diagnostic_step_2" -> navController.popBackStack(R.id.nav_generate_diagnostic,false)

            "navigate_achieve_journey_summary" -> navController.navigate(R.id.nav_achieve_journey_summary,bundle)

            "termsandconditions" -> navController.navigate(R.id.nav_terms_conditions, bundle)

            "user_verified_location" -> navController.navigate(
                R.id.userVerifiedLocationFragment, bundle
            )

            "home" -> {
                // Unlike the other branches, "home" does not touch navController: it posts an
                // event on the activity-scoped StateViewModel for another observer. Any exception
                // in the block is caught and discarded, and the event is then not posted.
                Logger.e("BranchIO navigateTo Home")
                try {
                    // Builds a configuration from LocaleHelper.currentLocale and applies it before
                    // the navigation event goes out.
                    applyConfiguration(
                            LocaleContextWrapper.createConfiguration(
                                    Locale(LocaleHelper.currentLocale)
                            )
                    )
                    systemViewModel.isSaving.setValue(true)
                    // Writing back each key's own value turns a missing key into an explicit
                    // entry. For example, a bundle without "is_navigate_using_intent" leaves this
                    // step holding false under that key, and the first key then holds null.
                    bundle.putString(
                        "fantasy_intent_screen_selected_name",
                        bundle.getString("fantasy_intent_screen_selected_name")
                    )
                    bundle.putBoolean(
                        "is_navigate_using_intent",
                        bundle.getBoolean(
                            "is_navigate_using_intent",
                            false
                        )
                    )
                    // Sends the pair ("home", bundle), so the observer receives the adjusted
                    // bundle.
                    systemViewModel.navigationEvents.setValue(Pair(screenName, bundle))
                } catch (e: Exception) {
                }
            }

            "test feedback" -> {
                navController.navigate(
                    R.id.nav_feedback,
                    bundle
                )
            }

            "test fiber feedback" -> {
                navController.navigate(
                    R.id.testInstructionFragment,
                    bundle
                )
            }
        }
    }

    /**
     * Fetching ProfileSyncViewModel here creates it in the activity's store if it is not there
     * yet, even though no reference is kept.
     */
    override fun setupViews() {
        NewRelic.setInteractionName("Onboarding Activity")
        whoLearningViewmodel = ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(WhoLearningViewmodel::class.java)
        systemViewModel = ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(StateViewModel::class.java)
        val profileSyncViewModel = ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(ProfileSyncViewModel::class.java)
        // The stored flag picks the start destination: true opens hwNavMainFragment, false opens
        // hwNavOnBoard.
        val loggedIn = persistenceManager.getBoolean2("logged_in")
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val navGraph = inflater.inflate(R.navigation.home_work_navigation)

        navGraph.setStartDestination(if (loggedIn) R.id.hwNavMainFragment else R.id.hwNavOnBoard)
        navController = navHostFragment.navController

        // The fragment's own arguments, possibly null, become the start destination's arguments.
        navController.setGraph(navGraph, arguments)

    }


    /**
     * The requested orientation is set again on every configuration change from the
     * is_portrait_only resource, before the base class handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        requireActivity().requestedOrientation =
            if (resources.getBoolean(R.bool.is_portrait_only)) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Unregisters the logout receiver here as well, in case it is still registered when the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        if (this::tokenReciever.isInitialized)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(tokenReciever)
        super.onDestroy()
    }


    /**
     * Mirrors onResume, so neither receiver stays registered while the fragment is paused.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(errorApiReceiver)
       if (this::tokenReciever.isInitialized)
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(tokenReciever)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(errorApiReceiver, IntentFilter("broadcast_api_error"))
        // A fresh receiver replaces the one removed in onPause, and the field always refers to the
        // one currently registered.
        tokenReciever = LogoutReceiver()
        val filter = IntentFilter()
        filter.addAction("logout")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(tokenReciever, filter)
    }

    /**
     * Declared inner so it can reach the view model, the fragment lifecycle and navController.
     * ERROR and SUCCESS both clear data and restart; any other status is ignored. Observing with
     * the fragment as owner drops the observer when the fragment is destroyed.
     */
    inner class LogoutReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "logout") {
                whoLearningViewmodel.signOut().observe(
                    this@OnBoardingFragment,
                    Observer {
                        when (it.status) {
                            Status.ERROR -> clearDataAndRestart(this@OnBoardingFragment)
                            Status.SUCCESS -> clearDataAndRestart(this@OnBoardingFragment)
                            else -> {}
                        }
                    })
                // The receiver unregisters itself right after starting sign-out, so a second
                // "logout" broadcast cannot start another sign-out before the next onResume.
                LocalBroadcastManager.getInstance(requireActivity())
                    .unregisterReceiver(tokenReciever)
            }
        }
    }

    /**
     * Returns the fixed name "Launcher" to the base class.
     */
    override fun getScreenName(): String {
        return "Launcher"
    }

    /**
     * Only logs the connectivity value.
     */
    fun onNetworkChanged(isConnected: Boolean) {
        Log.i("OnBoardingFragment", "Networkactive - $isConnected")
    }

    fun onStateChanged(flag: Boolean) {
    }

    fun onFlagChanged(flag: Boolean) {
    }

    fun onEnabledChanged(flag: Boolean) {
    }
    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    /**
     * One instance per fragment, so the same object is registered in onResume and unregistered in
     * onPause.
     */
    val errorApiReceiver: BroadcastReceiver = ErrorApiReceiver()

    /**
     * Declared as a nested class, not inner, so it holds no reference to the fragment; each
     * received intent goes straight to SegmentUtils.trackErrorApi.
     */
    class ErrorApiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            SegmentUtils.trackErrorApi(intent)
        }
    }

     companion object {
        /**
         * Clearing runs on GlobalScope with Dispatchers.IO and is not awaited. Navigation
         * therefore happens at once on the calling thread, possibly before the clearing has
         * finished, and the clearing keeps running even if the fragment is destroyed.
         */
        private fun clearDataAndRestart(fragment: OnBoardingFragment) {
            fragment.apply {
                GlobalScope.launch(Dispatchers.IO) {
                    persistenceManager.clearPreservingDeviceId()
                    App.clearAllBoxes()
                    DataRepo().clearBox()
                    UserSession.clearSession()
                }
                navController.apply {
                    // The graph may not be set yet; inflate it before navigating
                    try {
                        graph
                    } catch (e: IllegalStateException) {
                        graph = navInflater.inflate(R.navigation.home_work_navigation)
                    }
                    // Popping up to and including the graph's start destination empties the back
                    // stack, so Back cannot return to screens from before sign-out.
                    navigate(
                        R.id.hwNavOnBoard,
                        null,
                        NavOptions.Builder().setPopUpTo(graph.startDestinationId, true).build()
                    )
                }
            }
        }
    }
}
