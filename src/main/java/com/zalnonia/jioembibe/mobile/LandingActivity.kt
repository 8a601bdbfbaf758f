/*
 * Runs the app's launch sequence, then stays as the host that routes screen events to the fragment
 * on top. onCreate runs in a fixed order: the root check, display metrics, view models and the
 * local receiver, orientation, layout, the one-time logo video, the version check, and the startup
 * flow that picks onboarding or the main graph. EventHandler calls go to whichever of MainFragment
 * or OnBoardingFragment is the nav host's first child. Branch sessions, payment results,
 * connectivity changes and player events arrive here as callbacks. State is shared through
 * StateViewModel's LiveData, FeatureFlags2 statics and persisted flags such as "logged_in" and
 * "skip_finger_video".
 */
package com.zalnonia.jioembibe.mobile

import achieve.AchieveJourneyState
import app.util2.NoOpDismissListener
import analytics2.EventTracker
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ObserverDispatcher
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.BaseActivity
import app.databinding5.AbstractPlayerBinding
import clicks.DismissClickListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.core.utils.SessionTokenProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.usecase.EmTapHelperClass
import com.zalnonia.jioembibe.elrazo.utils.connector.EmtapInAppNotificationHelper
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.onboarding.OnBoardingFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.application.App
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.scottyab.rootbeer.RootBeer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import app.util2.FeatureFlags2
import app.webbridge.DialogActionListener
import app.home.viewmodel.HomeViewModelFactory
import app.fragment.firstChildFragment
import app.home.ui.FragmentObserver
import handler.EventHandler
import io.branch.referral.Branch
import io.branch.referral.BranchError
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.pow
import kotlin.math.sqrt
import app.dialog.LoaderDialog
import logging.Logger
import network.ConnectivityReceiver
import app.cardholder.DispatchingObserver
import app.cardholder.FragmentDataObserver
import org.json.JSONException
import org.json.JSONObject
import achieve.callbacks.ResultObserver
import app.notifications.UserSession
import app.events.AppStoreRedirect
import app.viewmodel3.ProfileSyncViewModel
import app.observers2.ResultObserver2
import com.zalnonia.jioembibe.onboarding.data.version.getVersion
import app.viewmodel.PlayerViewModel
import app.viewmodel.StateViewModel
import app.home.ui2.DataWrapperObserver

/**
 * Each listener interface is wired up in this class. Branch is attached through the session
 * builder in onStart, onInitFinished and onNewIntent. The connectivity listener is attached
 * through the receiver made in onResume, and the player listener is added in playLogoVideo.
 */
class LandingActivity : BaseActivity(), EventHandler,
    Branch.BranchReferralInitListener, PaymentResultWithDataListener, ConnectivityReceiver.ConnectivityListener, Player.EventListener {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var persistenceManager: PersistenceManager

    @Inject
    lateinit var ssoUtil: SessionTokenProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in initViewModels, which onCreate runs before anything that reads it. Its LiveData
     * fields (navigation, loading, saving, pending results, orders, payment outcome and
     * loader-video end) link this activity with the observers attached here.
     */
    lateinit var systemViewModel: StateViewModel

    /**
     * Set in initViewModels and handed to emTapHelperClass on each sendEmTapEvent call.
     */
    lateinit var emTapViewModel: HomeViewModelFactory

    lateinit var whoLearningViewmodel: WhoLearningViewmodel

    lateinit var goalsExamViewmodel: GoalsExamViewmodel

    /**
     * Non-null only between onResume, which makes and registers a new instance, and onPause, which
     * unregisters it. Every resume gets a fresh receiver.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null

    @Inject
    lateinit var emTapHelperClass: EmTapHelperClass

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    @Inject
    lateinit var emtapInAppNotificationHelper: EmtapInAppNotificationHelper
    /**
     * Assigned when the startup flow jumps straight to onboarding, and by reloadHome. Otherwise it
     * stays null here.
     */
    var navController: NavController? = null
    /**
     * Read and cleared only in onNetworkConnectionChanged. There, a true value with "logged_in"
     * set triggers one profile fetch when the connection returns. Nothing in this class sets it to
     * true.
     */
    var loginPending = false

    /**
     * Lives from initViewModels to onDestroy. A non-null value means a receiver was already made,
     * so a second one is not created.
     */
    private var logoutReceiver: LogoutReceiver? = null

    lateinit var versionViewModel: ProfileSyncViewModel
    /**
     * Stays null until onCreate sets the layout, and stays null for good if the rooted-device path
     * returns first. Every use therefore goes through ?.
     */
    private var binding: AbstractPlayerBinding? = null
    /**
     * Exists only while the logo video plays. It is made in playLogoVideo, then released and
     * nulled when playback ends or in onDestroy.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Turns true at a ready state and gates the end-of-video handling. The end event and
     * loaderVideoEnded therefore fire only for a playback that actually started.
     */
    private var isVideoStarted = false
    /**
     * Forwards to the top fragment. If the first child is neither MainFragment nor
     * OnBoardingFragment, the call has no effect. The sibling handlers below follow the same
     * pattern with their own fragment methods.
     */
    override fun onBottomBarVisibilityChanged(isVisible: Boolean) {

        supportFragmentManager.firstChildFragment().let { curFragment ->
            when (curFragment) {
                is MainFragment -> curFragment.setBottomBarVisibility(isVisible)
                is OnBoardingFragment -> curFragment.onStateChanged(isVisible)
            }
        }
    }

    override fun navigateToScreen(screenName: String, bundle: Bundle) {
        // The configuration's locale string is compared with the locale chosen in LocaleHelper.
        // For example, "en" against "hi" differs, so a configuration for Locale("hi") is built.
        // Equal strings skip straight to the dispatch.
        val currentLocale = resources.configuration.locale.toString()
        if (currentLocale != LocaleHelper.currentLocale) {
            val locale = Locale(
                LocaleHelper.currentLocale
            )
            val configuration = Configuration()
            // Layout direction follows the locale, so a right-to-left language also flips the
            // layout.
            configuration.setLayoutDirection(locale)
            // From Android O on, the locale list and the process-wide default list are set too.
            // Older versions only get the single locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                configuration.setLocale(locale)
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.setLocale(locale)
            }
            // Applied before the screen is dispatched, so the locale change comes ahead of
            // navigation.
            updateLocaleConfiguration(configuration)
        }
        supportFragmentManager.firstChildFragment().let { curFragment ->
            when (curFragment) {
                is MainFragment -> curFragment.navigateTo(screenName, bundle)
                is OnBoardingFragment -> curFragment.navigateTo(screenName, bundle)
            }
        }
    }

    /**
     * Only error code -118 leads to action. Success and any other error are just logged.
     */
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        Logger.info("deeplink onInitFinished $referringParams")
        Logger.log("deeplink onInitFinished " + error?.message)
        Logger.log("Notification onInitFinished error else ${error?.errorCode} -\t- ${error?.message}")
        if (error?.errorCode == -118) {
            // Marks the current intent with the same flag that onNewIntent checks. It then re-runs
            // the Branch session with this activity as the callback again.
            intent.putExtra("branch_force_new_session", true)

            Branch.sessionBuilder(this)
                .withCallback(this@LandingActivity)
                .reInit()
        }
    }

    /**
     * Header visibility goes to the top fragment; OnBoardingFragment receives it as onFlagChanged.
     */
    override fun handleBottomBarHeader(isVisible: Boolean) {
        supportFragmentManager.firstChildFragment().let { curFragment ->
            when (curFragment) {
                is MainFragment -> curFragment.setBottomBarHeader(isVisible)
                is OnBoardingFragment -> curFragment.onFlagChanged(isVisible)
            }
        }
    }

    /**
     * Footer visibility goes to the top fragment; onboarding receives it as onEnabledChanged, and
     * other fragments ignore it.
     */
    override fun onFooterVisibilityChanged(isVisible: Boolean) {

        supportFragmentManager.firstChildFragment().let { curFragment ->
            when (curFragment) {
                is MainFragment -> curFragment.setFooterVisibility(isVisible)
                is OnBoardingFragment -> curFragment.onEnabledChanged(isVisible)
            }
        }
    }

    override fun updateTheme() {
        // Applies the style mapped to the persisted dynamic theme key onto the current theme,
        // forcing it over existing attributes. A key with no entry in the style map leaves the
        // theme unchanged.
        super.getTheme().run {
            var theme : Int
            Utils().getThemeStyles()[persistenceManager.getDynamicTheme()]?.let {
                theme = it
                applyStyle(theme, true)
            }
        }
    }

    fun checkAppVersion() {
        // Each call attaches a new observer to profileLiveData. That is why the no-network retry
        // removes that LiveData's observers before calling this again.
        versionViewModel.profileLiveData.observe(
            this,
            ObserverDispatcher(this)
        )
        // The liveData builder runs getVersion once the observer becomes active and emits the
        // result to ResultObserver2. Each call makes a new LiveData, so no earlier one needs
        // removing.
        liveData { emit(versionViewModel.versionUseCase.repository.getVersion()) }
            .observe(this, ResultObserver2(this, versionViewModel))
    }

    /** Set while the version check's no-network dialog is up, until its retry runs. */
    var isNoNetworkDialogShown = false

    /** The version check failed though the network is up: the launch goes on without its answer. */
    fun continueLaunch() {
        Logger.log("app version check failed; the launch goes on without it")
    }

    /** The no-network dialog's retry: the version check and the startup flow run again. */
    class NoNetworkRetryCallback(private val activity: LandingActivity) : DialogActionListener {
        /**
         * Clears the flag first, then drops the observers that checkAppVersion and initStartupFlow
         * attach to the four long-lived LiveData. Without this, re-running both would leave two
         * observers on each, and every value would be delivered twice.
         */
        override fun onAction(type: String, inputValue: String) {
            activity.isNoNetworkDialogShown = false
            activity.versionViewModel.profileLiveData.removeObservers(activity)
            activity.systemViewModel.navigationEvents.removeObservers(activity)
            activity.systemViewModel.isSaving.removeObservers(activity)
            activity.systemViewModel.isLoading.removeObservers(activity)
            activity.checkAppVersion()
            activity.initStartupFlow()
        }
    }

    /**
     * Writes three display facts into FeatureFlags2, using real metrics that include the system
     * bars. Example: 1080 by 2340 pixels gives the resolution "1080x2340". With xdpi and ydpi of
     * 400, the sides are 2.7 and 5.85 inches, so the diagonal is sqrt(2.7² + 5.85²), about 6.44,
     * stored as the full Double string.
     */
    fun setupDeviceMetrics() {
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val bounds = DisplayMetrics()
        display.getRealMetrics(bounds)
        val width = bounds.widthPixels
        val windowManager2 = getSystemService(WINDOW_SERVICE) as WindowManager
        val display2 = windowManager2.defaultDisplay
        val bounds2 = DisplayMetrics()
        display2.getRealMetrics(bounds2)
        val height = bounds2.heightPixels
        FeatureFlags2.screenResolution = "${width}x${height}"

        //screen_size
        val windowManager3 = getSystemService(WINDOW_SERVICE) as WindowManager
        val display3 = windowManager3.defaultDisplay
        val bounds3 = DisplayMetrics()
        display3.getRealMetrics(bounds3)
        val x = bounds3.widthPixels.toDouble() / bounds3.xdpi.toDouble()
        val y = bounds3.heightPixels.toDouble() / bounds3.ydpi.toDouble()
        val diagonalInches = sqrt(y.pow(2.0) + x.pow(2.0))
        FeatureFlags2.screenSize = "${diagonalInches}"

        //app_version
        FeatureFlags2.appVersion = SegmentIO.getInstance().getVersionName()
    }

    /**
     * Does nothing unless releaseType is set and shouldShowDialog is true. The pair holds the
     * dialog text and whether the update is forced, which picks the dialog event name. The store
     * redirect uses releaseType's redirect_url.
     */
    fun showUpdateDialog(pair: Pair<String, Boolean>, shouldShowDialog: Boolean) {
        versionViewModel.releaseType?.let {
            val (desc, isForceUpdate) = pair
            if (shouldShowDialog) {
                try {
                    val event = if (isForceUpdate) "forced_update_dialog" else "normal_update_dialog"
                    Utils.showDialog(event, desc, supportFragmentManager, AppStoreRedirect(this, it.redirect_url), "")
                } catch (ex: IllegalStateException) {
                    // An IllegalStateException from showing the dialog is only printed, so the
                    // launch goes on without the dialog.
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Each call observes a new fetch. Success and error both go to handleCallProfileApiResponse,
     * with false as the third argument on the error path. Loading and other statuses are ignored.
     * The handler runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    fun callProfilesAPI() {
        whoLearningViewmodel.fetchCurrentProfile().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    lifecycleScope.launch {
                        handleCallProfileApiResponse(this@LandingActivity, it)
                    }
                }
                Status.ERROR -> {
                    lifecycleScope.launch {
                        handleCallProfileApiResponse(this@LandingActivity, it, false)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns true if the device looks rooted; in that case a blocking dialog is shown
     * whose dismiss button closes the app.
     */
    fun isDeviceRooted(): Boolean {
        // The checks are chained with ||, so they stop at the first hit. The tag and file checks
        // run before a process is started or RootBeer runs.
        val rooted = checkBuildTags() || checkPathsForSUBinary() || secondMethod() || thirdMethod()
        if (rooted) {
            val listener = object : DialogActionListener {
                override fun onAction(type: String, inputValue: String) {
                    this@LandingActivity.finishAffinity()
                }
            }
            // A full-screen, non-cancelable dialog: back presses and outside touches do not close
            // it. Only the dismiss text, through the listener above, ends the app with
            // finishAffinity.
            val dialog = Dialog(this, android.R.style.ThemeOverlay)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(R.layout.dialog_rooted_device)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (dialog.findViewById<View>(R.id.tvDismiss) as TextView).setOnClickListener(DismissClickListener(dialog, listener))
            dialog.setOnDismissListener(NoOpDismissListener.INSTANCE)
            dialog.show()
        }
        return rooted
    }

    private fun checkBuildTags(): Boolean {
        val buildTags: String? = Build.TAGS
        // Build.TAGS may be null. A build signed with test keys carries "test-keys" there.
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun checkPathsForSUBinary(): Boolean {
            val paths = arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su",
                "/system/su",
                "/system/xbin/mu",
                "/system/bin/.ext/.su",
                "./frida-server",
                "/data/local/tmp/frida-server"
            )
            // Returns true at the first path that exists. "./frida-server" is resolved against the
            // process working directory.
            paths.forEach { path ->
                if (File(path).exists()) return true
            }
        return false
    }

    private fun secondMethod(): Boolean {
        var process: Process? = null
        return try {
            // Runs which for su; any line of output means su was found on the path. A missing
            // which binary or any other failure lands in the catch and counts as not rooted. The
            // process is destroyed either way.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val `in` = BufferedReader(InputStreamReader(process.inputStream))
            `in`.readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    private fun thirdMethod(): Boolean {
        RootBeer(this).let {
            // Counts as rooted if RootBeer reports root from either its standard checks or
            // isRootedWithBusyBoxCheck.
            return it.isRooted || it.isRootedWithBusyBoxCheck
        }
    }

    fun clearData() {
        // Payment SDK user data is cleared on the calling thread. The rest runs on the IO
        // dispatcher in GlobalScope, so it outlives this activity. The method returns before
        // clearing is done, and the caller has no job to wait on.
        Checkout.clearUserData(this)
        GlobalScope.launch(Dispatchers.IO) {
            AppConstants.isReadOnly = false
            // Preferences are wiped except the device ID, then the object boxes, the data repo box
            // and the user session are cleared, in that order.
            persistenceManager.clearPreservingDeviceId()
            App.clearAllBoxes()
            DataRepo().clearBox()
            UserSession.clearSession()
        }
    }

    fun fetchFiberCountriesGoalsExams() {
        // Fetches exam details for the current locale and the stored org token.
        whoLearningViewmodel.getExamDetailsUseCase().getExamDetails(
            LocaleHelper.currentLocale,
            whoLearningViewmodel.persistenceManager.getString2("org_token")
        ).observe(this) {
            when (it.status) {
                // On success, the goals are saved, and the exam matching the session's exam code
                // is stored with the linked profile. A null response body skips that step but
                // still reaches the profile check below.
                Status.SUCCESS -> {
                    (it.data as CountryGoalResponseV2?)?.data?.let { data ->
                        whoLearningViewmodel.saveGoalExams(data)
                        val exam =
                            goalsExamDataManager.getExamByExamCodeV2(UserSession.examCode)
                        goalsExamViewmodel.saveTelnoLio(exam, goalsExamViewmodel.linkedProfile)
                    }
                    // A user not yet marked logged in but holding an SSO session gets the profile
                    // fetch here, after the exam data arrives. Logged-in users are fetched
                    // directly by initStartupFlow.
                    if (!persistenceManager.getBoolean2("logged_in")) {
                        val session = ssoUtil.fetchSession()
                        if (!session.isNullOrEmpty()) {
                            callProfilesAPI()
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    fun initViewModels() {
        // All five share the activity-scoped provider and factory, so the same instances survive
        // configuration changes. This must run before checkAppVersion, initStartupFlow and the
        // payment observer, which read these lateinit fields.
        emTapViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModelFactory::class.java)
        systemViewModel = ViewModelProvider(this, viewModelFactory).get(StateViewModel::class.java)
        whoLearningViewmodel = ViewModelProvider(this, viewModelFactory).get(WhoLearningViewmodel::class.java)
        goalsExamViewmodel = ViewModelProvider(this, viewModelFactory).get(GoalsExamViewmodel::class.java)
        versionViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileSyncViewModel::class.java)

        // The receiver is created only when none exists and is registered for "logout" and the
        // in-app notifications' deep links locally. onDestroy unregisters it and nulls it.
        logoutReceiver?: LogoutReceiver().apply {
            logoutReceiver = this
        }
        // Registration is local, so only broadcasts sent through LocalBroadcastManager in this
        // process reach the receiver.
        IntentFilter().apply {
            addAction("logout")
            addAction("broadcast_notification_deep_link_call")
            logoutReceiver?.let {
                LocalBroadcastManager.getInstance(this@LandingActivity)
                    .registerReceiver(it, this)
            }
        }

        // isVisible feeds DataWrapperObserver. onNetworkConnectionChanged sets it to true again
        // after a reconnect so that this observer runs once more.
        systemViewModel.isVisible.observe(this, DataWrapperObserver(this))
        systemViewModel.pendingResult.observe(this) { result ->
            observeEmtapInAppNotification(result)
        }
    }

    fun initStartupFlow() {
        // Exam data is fetched in every case, and what follows depends on login. Logged in:
        // profiles are fetched now. Not logged in but with an SSO session: nothing happens here,
        // and the profile fetch waits for the exam response. Not logged in and without a session:
        // the graph starts at onboarding and the window background is cleared.
        fetchFiberCountriesGoalsExams()
        if (persistenceManager.getBoolean2("logged_in")) {
            callProfilesAPI()
        } else if (!persistenceManager.getBoolean2("logged_in")) {
            val session = ssoUtil.fetchSession()
            if (session.isNullOrEmpty()) {
                //Skipping launching the mainFragment and going directly to on boarding screen
                navController = navigateToDestination(R.id.onBoardingFragment)
                hideWindowBackground()
            }
        }

        // These three observers are the ones the no-network retry removes before calling this
        // method again.
        systemViewModel.navigationEvents.observe(this, DispatchingObserver(this))

        systemViewModel.isSaving.observe(this, ResultObserver(this))

        systemViewModel.isLoading.observe(this, FragmentObserver(this))
    }

    /**
     * Unknown names fall back to the main fragment. For example, "whoislearning" and "on_board"
     * both give onboarding, and "to_goal_exam_selection" gives goal selection.
     */
    fun getFragmentIdForScreen(screen: String): Int {
        return when (screen) {
            "on_board" -> R.id.onBoardingFragment
            "whoislearning" -> R.id.onBoardingFragment
            "to_goal_exam_selection" -> R.id.goalsExamFragment
            else -> R.id.mainFragment
        }
    }

    /**
     * Inflates the main graph afresh, makes destinationId its start and sets it. This replaces the
     * current graph and back stack, and bundle becomes the start destination's arguments. If no
     * fragment exists under navMainFragment, the cast throws.
     */
    fun navigateToDestination(
        destinationId: Int,
        bundle: Bundle = bundleOf()
    ): NavController {
        (supportFragmentManager.findFragmentById(R.id.navMainFragment) as NavHostFragment).navController.let { navController ->
            val navGraph = navController.navInflater.inflate(R.navigation.navigation_main)
            navGraph.setStartDestination(destinationId)
            navController.setGraph(navGraph, bundle)
            return navController
        }
    }

    /** Starts the main screen afresh, so that home loads again (the app's home reload). */
    fun reloadHome() {
        navController = navigateToDestination(R.id.mainFragment)
    }

    /**
     * Plays only while the finger-print flag is false; onCreate loads that flag from
     * "skip_finger_video". After one full playback the flag is persisted, so later launches skip
     * the video.
     */
    fun playLogoVideo() {
        if (!PlayerViewModel.isFingerPrintVideoPlayed) {
            binding?.playerView?.visibility = View.VISIBLE
            val playerView = binding?.playerView
            if (playerView != null) {
                val deviceType = FeatureFlags2.isMobile
                exoPlayer = SimpleExoPlayer.Builder(this).build()
                try {
                    // Any loader dialog still showing is dismissed and dropped so it does not sit
                    // over the video. An IllegalArgumentException from the dismissal is only
                    // logged.
                    LoaderDialog.dialog?.let {
                        if (it.isShowing) LoaderDialog.dialog?.dismiss()
                        LoaderDialog.dialog = null
                    }
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                val videoPlayer = exoPlayer
                // FeatureFlags2.isMobile, set from the orientation resource in onCreate, chooses
                // both the user-agent label and the raw video: logo_video for phones,
                // logo_video_tablet otherwise.
                val dsf = DefaultDataSourceFactory(
                    this,
                    Util.getUserAgent(
                        this,
                        if (deviceType) {
                            "logo_video"
                        } else {
                            "logo_video_tablet"
                        }
                    )
                )
                val videoSource: MediaSource = ProgressiveMediaSource.Factory(dsf)
                    .createMediaSource(
                        RawResourceDataSource.buildRawResourceUri(
                            if (deviceType) {
                                R.raw.logo_video
                            } else {
                                R.raw.logo_video_tablet
                            }
                        )
                    )
                // The listener is added before prepare so the first ready state reaches
                // onPlayerStateChanged. playWhenReady makes playback start as soon as it is ready.
                isVideoStarted = false
                exoPlayer?.addListener(this)
                exoPlayer?.playWhenReady = true
                exoPlayer?.prepare(videoSource)
                playerView.player = videoPlayer
            }
        }
    }

    fun hideWindowBackground() {
        // Color 0 is fully transparent, so the window background behind the fragments disappears.
        window.decorView.setBackgroundColor(0)
    }

    /**
     * Applies the same dynamic theme style as updateTheme, but reads it through a
     * PersistenceManager built on the spot. It therefore does not depend on the injected field.
     * This runs on every getTheme call.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        Utils().getThemeStyles()[PersistenceManager(this).getDynamicTheme()]?.let {
            theme.applyStyle(it, true)
        }
        return theme
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; cancelled results do nothing.
        if (resultCode == RESULT_OK) {
            // Only the low 16 bits are compared. A code such as 0x1000B, whose upper bits are set
            // as fragment-started requests have, still matches 11.
            when (requestCode and 0xffff) {
                11 -> {
                    // Recreates the activity unless data is missing or carries skip_recreation set
                    // to true.
                    if (data != null && !data.getBooleanExtra("skip_recreation", false)) {
                        recreate()
                    }
                }
                131 -> {
                    data?.apply {
                        val bundle = extras
                        bundle?.let {
                            // Missing extras default to an empty content_id and a screen value of
                            // 0.
                            navigateToScreen("elc_details", bundleOf("content_id" to bundle.getString("content_id", ""), "screen" to bundle.getInt("post_class_activity", 0)))
                        }
                    }
                }
            }
            // Checked for any request code. Code 111 routes by "Key": "take_test" goes to the test
            // screen and "practiceHome" goes to practice. Other keys do nothing.
            if ((data?.getIntExtra(
                    "TOPIC_PRACTICE_REDIRECTION_CODE",
                    0
                ) == 111)
            ) {
                val key = data?.getStringExtra("Key")
                if (key == "take_test") navigateToScreen("test", Bundle())
                if (key == "practiceHome") navigateToScreen(
                    "practice",
                    Bundle()
                )
            }
        }
    }

    /**
     * The try covers the whole setup. An exception is printed and recorded, and the activity keeps
     * whatever steps had already finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // checking if the device is rooted here
            if (isDeviceRooted())
                return
            setupDeviceMetrics()
            initViewModels()
            // isMobile must be set here, before playLogoVideo, because that method picks the video
            // by it.
            requestedOrientation = if (resources.getBoolean(R.bool.is_portrait_only)) {
                FeatureFlags2.isMobile = true
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                FeatureFlags2.isMobile = false
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            // The binding comes before playLogoVideo, which needs the player view. The skip flag
            // is loaded just before that call for the same reason.
            binding = DataBindingUtil.setContentView(this,
                R.layout.activity_main)
            PlayerViewModel.isFingerPrintVideoPlayed = persistenceManager.getBoolean2(
                "skip_finger_video"
            )
            playLogoVideo()
            AppConstants.defaultMode = "learn"
            // The version check and the startup flow attach their observers only after
            // initViewModels has set the view models.
            checkAppVersion()
            initStartupFlow()

            // The launching intent's "branch" extra, if any, is opened now. The Branch session
            // itself starts later in onStart.
            handleBranchIntent(intent)
            initpaymentObserver()


        } catch (e: Exception) {
            e.printStackTrace()
            Logger.recordException(e)
        }
    }

    private fun initpaymentObserver() {
        // Each order emitted starts a payment. The outcome comes back through onPaymentSuccess or
        // onPaymentError.
        systemViewModel.orderSelection.observe(this) { order ->
            systemViewModel.startPayment(this, order)
        }
    }


    override fun onDestroy() {
        Logger.verbose("LandingActivity onDestroy")
        // The App_Close event is sent before super.onDestroy, with the pending text as the screen
        // name.
        val eventParams = EventParams()
        eventParams.eventCategory = "App_Close"
        eventParams.eventName = "App_Close"
        eventParams.event_action = "App_Close"
        eventParams.moduleName = SegmentIO.moduleName
        eventParams.screen_name = PendingTextHolder.pendingText
        eventParams.feature_name = "App Activity"
        eventParams.commonClickEventSendApi(eventParams, "App_Close")
        super.onDestroy()
        // The player and the local receiver are released here. The receiver field is nulled so
        // that a later initViewModels would make a new one.
        exoPlayer?.release()
        exoPlayer = null
        logoutReceiver?.run {
            LocalBroadcastManager.getInstance(this@LandingActivity).unregisterReceiver(this)
            Logger.info("BranchIO deepLinkBroadcastReciever un-register")
        }
        logoutReceiver = null
    }

    override fun onNewIntent(intent: Intent) {
        super<BaseActivity>.onNewIntent(intent)
        intent.run {
            Log.e("BRANCH SDK BASE ", "Reinit ")
            // setIntent makes this the activity's intent, so initBranch in onStart and later reads
            // of intent see it.
            setIntent(this)

            val fromScreen = intent.extras?.getString("from_screen")
            // Any "from_screen" value returns early. The values "test" and "practice" first
            // navigate to their screen. The early return skips the Branch reinit, the branch-link
            // handling and isReactivated.
            if (fromScreen != null) {
                when (fromScreen) {
                    "test" -> navigateToScreen("test", Bundle())
                    "practice" -> navigateToScreen("practice", Bundle())
                }
                return
            }

            Logger.info("Notification onInitFinished onNewIntent $this")
            // if activity is in foreground (or in backstack but partially visible) launch the same
            // activity will skip onStart, handle this case with reInit
            if (hasExtra("branch_force_new_session") &&
                getBooleanExtra("branch_force_new_session", false)
            ) {
                Branch.sessionBuilder(this@LandingActivity)
                    .withCallback(this@LandingActivity)
                    .reInit()
            }

            handleBranchIntent(this)
        }
        // Posted only for intents without a "from_screen" extra.
        isReactivated.postValue(true)
    }

    /**
     * Opens the "branch" extra as a VIEW intent. A null intent, a missing extra, a null value or a
     * URL containing "learnhub-app" does nothing. A failure to start, such as no matching app, is
     * only logged.
     */
    fun handleBranchIntent(intent: Intent?) {
        if (intent == null)
            return

        if (intent.hasExtra("branch")) {
            val branchStringUrl = intent.getStringExtra("branch")
            if (branchStringUrl != null && !branchStringUrl.contains("learnhub-app")) {
                try {
                    val bIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(branchStringUrl))
                    startActivity(bIntent)
                } catch (exception: Exception) {
                    Logger.log("ERROR ! ")
                }
            }
        }
    }

    /**
     * The listener is cleared first so no callback arrives during teardown; then the receiver is
     * unregistered. This pairs with the registration in onResume.
     */
    override fun onPause() {
        super.onPause()
        connectivityReceiver?.listener = null
        connectivityReceiver?.let { unregisterReceiver(it) }
        connectivityReceiver = null
    }

    /**
     * Rewrites the stored payment record with status FAILED and the order and payment IDs. Amount,
     * plan and transaction are kept from the earlier record. If no record was stored, Gson gives
     * null and those fields stay null.
     */
    override fun onPaymentError(i: Int, p1: String?, p2: PaymentData?) {

        val monetisationPaymentData = Gson().fromJson(
            persistenceManager.preferences.getString("key_monetisation_payment_data", null),
            EventTracker.MonetisationPaymentData::class.java
        )

        val monetisationPaymentDataUpdated = EventTracker.MonetisationPaymentData().apply {
            amount = monetisationPaymentData?.amount
            planId = monetisationPaymentData?.planId
            transactionId = monetisationPaymentData?.transactionId
            paymentStatus = "FAILED"
            razorpayOrderId = p2?.orderId
            razorpayPaymentId = p2?.paymentId
        }
        persistenceManager.putObject("key_monetisation_payment_data", monetisationPaymentDataUpdated)

        Logger.log("Payment Failure p0 " + i + ", p1 " + p1)
        // pendingAction becomes false only for a "payment_cancelled" reason. Example:
        // {"error":{"reason":"payment_failed"}} gives true and the failure-popup event, while
        // "payment_cancelled" gives false and the close-icon event. A null p1, text that isn't
        // JSON, or a missing error or reason key gives true.
        if (p1 != null) {
            try {
                val jsonObject = JSONObject(p1)
                systemViewModel.pendingAction.setValue(
                    jsonObject.getJSONObject("error").getString("reason") != "payment_cancelled"
                )

                if (jsonObject.getJSONObject("error")
                        .getString("reason") != "payment_cancelled"
                ){
                    // Tracks the payment failure popup
                    val properties = EventTracker.MonetisationCustomDimensions().apply {
                        featureDeepLink = "https://www.learnhub.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                        paymentStatus = "SUCCESS"
                        planId = monetisationPaymentData?.planId
                    }
                    EventTracker.trackMonetisationEvent(screenName = "Payment Status", eventAction = "MF_RP_Payment_Failure_Popup", eventLabel = "", customDimensions = properties)
                }else {
                    EventTracker.trackMonetisationEvent(screenName = PendingTextHolder.pendingText, eventAction = "MF_Payment_Cross_Icon_Click")
                }
            } catch (e: JSONException) {
                systemViewModel.pendingAction.setValue(true)
            }
        } else systemViewModel.pendingAction.setValue(true)
    }

    /**
     * Rewrites the record the same way as the error path but with status SUCCESS. It then sends
     * the success-popup event and always sets pendingAction to true.
     */
    override fun onPaymentSuccess(p0: String?, p1: PaymentData) {

        val monetisationPaymentData = Gson().fromJson(
            persistenceManager.preferences.getString("key_monetisation_payment_data", null),
            EventTracker.MonetisationPaymentData::class.java
        )

        val monetisationPaymentDataUpdated = EventTracker.MonetisationPaymentData().apply {
            amount = monetisationPaymentData?.amount
            planId = monetisationPaymentData?.planId
            transactionId = monetisationPaymentData?.transactionId
            paymentStatus = "SUCCESS"
            razorpayOrderId = p1.orderId
            razorpayPaymentId = p1.paymentId
        }

        persistenceManager.putObject("key_monetisation_payment_data", monetisationPaymentDataUpdated)

        // Tracks the payment successful popup
        val properties = EventTracker.MonetisationCustomDimensions().apply {
            featureDeepLink = "https://www.learnhub.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
            paymentStatus = "SUCCESS"
            planId = monetisationPaymentData?.planId
            razorpayOrderId = p1.orderId
            razorpayPaymentId = p1.paymentId
        }
        EventTracker.trackMonetisationEvent(screenName = "Payment Status", eventAction = "MF_RP_Payment_Successful_Popup", eventLabel = "SUCCESS", customDimensions = properties)

        systemViewModel.pendingAction.setValue(true)
        Logger.log("Payment Success")
    }

    /**
     * READY can occur more than once, for instance after buffering, and each time it sends the
     * play event. ENDED sends the end event only if playback was wanted and had started. It then
     * hides the view, persists "skip_finger_video" so later launches skip the video, and releases
     * the player.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            SegmentUtils.trackLSLoaderVideoPlay()
            isVideoStarted = true
        } else if (playbackState == Player.STATE_ENDED) {
            if (playWhenReady && isVideoStarted) {
                SegmentUtils.trackLSLoaderVideoEndPlay()
                isVideoStarted = false
                // loaderVideoEnded is set only in this branch, so an end without a recorded start
                // does not signal it.
                systemViewModel.loaderVideoEnded.value = true
            }
            binding?.playerView?.visibility = View.GONE
            PlayerViewModel.isFingerPrintVideoPlayed = true
            persistenceManager.putBoolean2("skip_finger_video", true)
            exoPlayer?.removeListener(this)
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /**
     * A new connectivity receiver is made and registered on each resume, matched by the
     * unregistration in onPause.
     */
    override fun onResume() {
        super.onResume()
        val receiver = ConnectivityReceiver()
        receiver.listener = this
        connectivityReceiver = receiver
        registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        // The journey slider and summary requests are one-shot. Each opens its screen and then
        // clears its flag along with the step and session IDs.
        if (AchieveJourneyState.openSlider) {
            val bundle = Bundle()
            bundle.putString("step_id", AchieveJourneyState.stepId)
            bundle.putString("session_id", AchieveJourneyState.sessionId)
            bundle.putBoolean("is_part_of_achieve_journey", true)
            navigateToScreen("navigate_achieve_slider_fragment", bundle)
            AchieveJourneyState.stepId = null
            AchieveJourneyState.sessionId = null
            AchieveJourneyState.openSlider = false
        }
        if (AchieveJourneyState.openSummary) {
            val bundle = Bundle()
            bundle.putString("step_id", AchieveJourneyState.stepId)
            bundle.putString("session_id", AchieveJourneyState.sessionId)
            bundle.putBoolean("is_part_of_achieve_journey", true)
            navigateToScreen("navigate_achieve_journey_summary", bundle)
            AchieveJourneyState.stepId = null
            AchieveJourneyState.sessionId = null
            AchieveJourneyState.openSummary = false
        }
    }

    /**
     * Dagger resolves injections for child components through this injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Delegates to the helper with the activity-scoped view model and this activity as the
     * lifecycle owner.
     */
    override fun sendEmTapEvent(eventId: String) {
        emTapHelperClass.observeEmTapEventService(emTapViewModel, this, eventId)
    }

    /**
     * Video overlay visibility goes to the top fragment; onboarding receives it as
     * onVisibilityChanged.
     */
    override fun onShowVideoChanged(isVisible: Boolean) {
        supportFragmentManager.firstChildFragment().let {
            when (it) {
                is MainFragment -> it.setVideoOverlayVisibility(isVisible)
                is OnBoardingFragment -> it.onVisibilityChanged(isVisible)
            }
        }
    }

    /**
     * On reconnect, work happens only while the custom screen dialog is added. A logged-in user
     * with loginPending gets one profile fetch. Otherwise, a true isVisible is set to true again
     * so its observer runs once more. The dialog is then dismissed. On disconnect, only users who
     * are not logged in get the custom toast.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            val customDialog = Utils.customScreenDialog
            customDialog?.let {
                if (it.isAdded) {
                    if (persistenceManager.getBoolean2("logged_in") && loginPending) {
                        loginPending = false
                        callProfilesAPI()
                    } else {
                        if (systemViewModel.isVisible.value == true)
                            systemViewModel.isVisible.setValue(true)
                    }
                    Utils.customScreenDialog?.dismissDialog()
                }
            }
        } else {
            if (!persistenceManager.getBoolean2("logged_in")) {
                val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
                toastBinding.labelText.text = getString(R.string.please_connect_to_internet)
                Toast(AppGlobals.context).let {
                    it.duration = Toast.LENGTH_SHORT
                    it.view = toastBinding.root
                    it.show()
                }
            }
        }
    }

    /**
     * Inner, so onReceive can call this activity's methods and view models.
     */
    inner class LogoutReceiver : BroadcastReceiver() {

        /**
         * If the broadcast carried no "deeplink", the copied "branch" extra is null and
         * handleBranchIntent opens nothing.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            // The sign-out result is observed on the activity's lifecycle; a notification's deep
            // link opens as a push's link does.
            intent?.let { safeIntent ->
                when (safeIntent.action) {
                    "broadcast_notification_deep_link_call" ->
                        handleBranchIntent(Intent().putExtra("branch", safeIntent.getStringExtra("deeplink")))
                    "logout" -> {
                        whoLearningViewmodel.signOut().observe(this@LandingActivity, FragmentDataObserver(
                            this@LandingActivity))

                    }
                }
            }
        }
    }

    /**
     * A new observer is built for each result and fed directly through onChanged rather than
     * attached to a LiveData, so nothing stays subscribed.
     */
    private fun observeEmtapInAppNotification(result: Any?) {
        EmTapInAppDataObserver(
            this,
            FragmentObserver(this),
            ResultObserver<Boolean>(this),
            DispatchingObserver<Pair<String, Bundle>>(this)
        )
            .onChanged(result)
    }

    /**
     * Branch starts here on every start, using the current intent's data. onNewIntent replaces
     * that intent first.
     */
    override fun onStart() {
        super.onStart()
        initBranch()
    }

    /**
     * Nothing in this class sets the listener again, so whatever assigns it must do so after the
     * next start.
     */
    override fun onStop() {
        super.onStop()
        emtapInAppNotificationHelper.deeplinkListener = null
    }

    private fun initBranch() {
        Branch.sessionBuilder(this)
            .withCallback(this@LandingActivity)
            .withData(intent?.data)
            .init()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
