/*
 * Drives the Learn home screen: it loads sections from the view model's cached-sections LiveData
 * or from the network, renders them through a SectionAdapter, and sends taps from that adapter to
 * other screens or to video playback. Sections go through a fixed pipeline. A network or cache
 * result reaches parseResponse, which may fetch hero banners (getHeroBannerData) and live-class
 * lists (callRenleRel) and merge them into the same list. That list is saved with saveSectionsToDb
 * and republished through publishSections into cachedSections, whose observer renders it again
 * through updateSubjectsAdapter. The learn view model belongs to the grandparent fragment, and
 * static flags such as Utils.Session.isHeroBannerCalled, FeatureFlags2 and AppConstants carry
 * state between runs, so they are reset in the lifecycle callbacks. setupViews has to run before
 * the other methods, because it assigns the lateinit view models and the handler they use.
 */
package com.zalnonia.jioembibe.learn.view

import adapters2.SectionAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.keyevents.KeyEvents
import app.adbanner.AdBannerAdapter
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import app.home.ui.FragmentObserver as ClipUrlObserver
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AppStateUtils
import com.zalnonia.core.utils.LocaleHelper as CoreUtils
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SectionHero
import com.zalnonia.jioembibe.common.domain.model.book.TimeDuration
import com.zalnonia.jioembibe.common.domain.model.liveClass.LiveClassResItem2
import com.zalnonia.jioembibe.common.domain.model.liveClass.Teacher
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.learn.domain.LearnRequest
import com.zalnonia.jioembibe.learn.viewmodel.LearnViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequestItem
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest
import com.zalnonia.jioembibe.stylekit.model.SubjectRequest
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.view.LiveClassWebViewActivity
import com.google.gson.Gson
import app.databinding.AbstractLearnBinding
import app.ui.decoration.ListSpacingDecoration
import app.elrazo.CustomDialogs
import app.section2.SectionViewModel as SectionViewModel2
import app.util2.FeatureFlags2
import herobanner.HeroBannerAdapter
import layout.LayoutUtils
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import app.dialog.LoaderDialog
import logging.Logger
import network.NetworkStateListener
import app.learn.summary.AppCloseCallback
import app.learn.summary.FragmentObserver as CachedSectionsObserver
import app.learn.summary.FragmentDataObserver as ContinueLearningObserver
import app.learn.summary.LiveClassObserver
import app.learn.summary.ResponseObserver as SectionsObserver
import org.jetbrains.anko.runOnUiThread
import app.home.sections.PaginatedSectionViewModel
import app.viewmodel.PlayerViewModel
import app.viewmodel3.ProfileSyncViewModel
import app.section2.SectionViewModel
import app.analytics4.SectionConfigHelper as SourceReferenceHelper
import app.notifications.UserSession
import androidx.lifecycle.ObserverDispatcher as SubjectObserver
import app.download2.VideoPlayerHelper
import app.viewmodel.PlayerViewModel as BaseViewModel
import app.viewmodel.StateViewModel
import app.remote.source.NavigationListener as VideoUrlListener
import vimeo.VimeoRepository
import javax.inject.Inject

/** Main / Entry point of Learn Screen*/
class LearnFragment : BaseViewModelFragment<AbstractLearnBinding, LearnViewModel>(),
        NetworkStateListener, NavigationListener, PaginationListener,
        DialogActionListener, VideoUrlListener {

    /**
     * Log tag for the pause and resume messages about the banner players.
     */
    private var tag = "Zalnonia@LearnFragment"

    /**
     * Built on the first call to updateSubjectsAdapter. Every use except the learnAdapter getter
     * checks isInitialized first, and that getter throws if it is read before the adapter exists.
     */
    internal lateinit var sectionsAdapter: SectionAdapter
    /**
     * Assigned in setupViews. selectSubject reads it, so selectSubject must not run before
     * setupViews.
     */
    private lateinit var subjectViewModel: SectionViewModel
    /**
     * Scoped to the activity, so the flags written here (first launch, learn tab visible, user
     * data missing) are seen by the other fragments of the same activity.
     */
    private lateinit var systemViewModel: StateViewModel
    /**
     * Holds the SUBJECTS section only when that section has more than one item. It is not cleared
     * between renders, so a later list whose SUBJECTS section has one item or none keeps the older
     * section here.
     */
    private var selectedSubjectSection: Section? = null
    /**
     * Empty means no subject filter: callLearnApi then loads the whole learn feed instead of
     * calling selectSubject, and the hero banner request sends a null subject.
     */
    private var subjectName: String = ""
    var subjectCode: String = ""
    private var subjectId: String = ""
    /**
     * Gates pull-to-refresh. refreshContent calls the API only when this is true, and onResume
     * re-enables the swipe layout only when it is true.
     */
    private var isVideoOnBoarding: Boolean = false
    override fun getLayoutId() = R.layout.fragment_learn
    /**
     * Also written into PageSessionIdData.mainScreenType by onScreenResumed.
     */
    override fun getScreenName() = "Learn Home"

    /**
     * Passed to VideoPlayerHelper to resolve or play hero banner and teaser videos.
     */
    @Inject
    lateinit var vimeoRepository: VimeoRepository
    /**
     * Used for every ViewModelProviders lookup here, whatever scope the lookup uses.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * callRenleRel shows the "registered" toast for a "register" action only while this is true,
     * and clears it afterwards. setupViews resets it to false.
     */
    internal var registerPending = false
    /**
     * Created in setupViews with the no-argument Handler constructor, so it posts to the looper of
     * the thread that ran setupViews. callRenleRel delays section publishes through it, and onStop
     * empties its queue.
     */
    internal var handler: Handler? = null

    /**
     * Initialize the view
     */
    override fun setupViews() {
        // Closes any loader dialog that is still showing before the screen builds its state.
        LoaderDialog.dismiss()
        // Scoped to this fragment, so the subject sections request is dropped when this fragment
        // is destroyed.
        subjectViewModel = ViewModelProviders.of(this, viewModelFactory).get(SectionViewModel::class.java)
        val whoLearningViewmodel = ViewModelProviders.of(this, viewModelFactory).get(WhoLearningViewmodel::class.java)

        val profileSyncViewModel = ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory).get(ProfileSyncViewModel::class.java)
        val playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        // Scoped to the grandparent fragment, so the cached sections and the selected subject
        // outlive this fragment's view and are read back a few lines below. requireParentFragment
        // throws IllegalStateException if either parent level is missing.
        viewModel = ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory).get(LearnViewModel::class.java)
        // Scoped to the activity and shared with other screens; onResume and callLearnApi post
        // events through it.
        systemViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(StateViewModel::class.java)
        Log.e("LearnFragment", "initView")
        SegmentEvents.setCurrentScreen("Learn")
        FeatureFlags2.isLearnLoaded = false
        // The stored onboarding flag decides whether pull-to-refresh works. Guest users are
        // treated as onboarded when the flag is false.
        isVideoOnBoarding = persistenceManager.getBoolean2("learn_screen_video_on_boarding")
        if (!isVideoOnBoarding) {
            isVideoOnBoarding = AppConstants.isGuestUser
        }
        FeatureFlags2.isContinueWatchingShown = false

        // Runs once per install. The first time, the banner flag is cleared so that hero banners
        // are requested, and the stored flag is set so later launches skip this step.
        val isLiveClassHeroBannerShown = persistenceManager.getBoolean2("is_liveclass_herobanner_shown")
        if (!isLiveClassHeroBannerShown) {
            Utils.Session.isHeroBannerCalled = false
            persistenceManager.putBoolean2("is_liveclass_herobanner_shown", true)
        }

        // Shows the loading view and hides the list until showContent or updateSubjectsAdapter
        // reveals the list.
        showLoading(true)
        setBottomBarVisible(true)
        registerPending = false
        // Each setup gets a new page session id, so events tracked after this carry a fresh
        // learn-home session.
        val sessionId = Utils.generateUuid()
        PageSessionIdData.learnHomePageSessionId = sessionId
        PageSessionIdData.mainScreenType = "Learn Home"
        PageSessionIdData.summaryContentId = ""
        SegmentUtils.trackEventLearnHomeStart()
        FeatureFlags2.initHomeHeroBanner = false
        // Replaced on every setup, so delayed publishes queued by an older handler are not
        // reachable from here any more.
        handler = Handler()

        // The back-press callback is tied to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        val appCloseCallback = AppCloseCallback(this, this)
        activity?.onBackPressedDispatcher?.addCallback(this, appCloseCallback)
        setToolbarVisible(true)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        // Restores the subject chosen before the view was recreated, from the view model that
        // outlived it.
        subjectId = viewModel?.selectedLearnId ?: ""
        subjectName = viewModel?.selectedSubject ?: ""
        subjectCode = viewModel?.subjectCode ?: ""
        binding?.learnRecyclerView?.let {
            // Checking the count keeps the spacing from being added twice if setupViews runs again
            // on the same RecyclerView.
            if (it.itemDecorationCount == 0)
                it.addItemDecoration(ListSpacingDecoration())
        }
        // With no cached sections, loadContinueLearningState asks for the cache and observes it.
        // Otherwise the cached list is shown right away. showErrorView first shows the loading
        // view, then updateSubjectsAdapter calls showContent, which hides it and shows the list.
        // Hero banners are then either reused (teaser only) or fetched with isAd true and
        // isContinueLearning false, so the list is saved and published again.
        if (viewModel?.cachedSections?.value.isNullOrEmpty()) {
            loadContinueLearningState(false)
        } else {
            showErrorView()
            updateSubjectsAdapter(viewModel?.cachedSections?.value)
            viewModel?.cachedSections?.value?.let {
                if (Utils.Session.isHeroBannerCalled)
                    loadHeroTeaser(it)
                else
                    getHeroBannerData(it, true, false)
            }
        }
        // Results from learnResult are parsed as coming from the database. onDestroyView sets this
        // value to null, and the null check skips it, so a new view does not parse an old result
        // twice.
        viewModel?.learnResult?.observe(viewLifecycleOwner, Observer { dataWrapper ->
            if (dataWrapper != null) parseResponse(dataWrapper, true)
        })

        binding?.swipeRefresh?.setOnRefreshListener { refreshContent() }
        SegmentUtils.trackEventLearnHomeEnd()

        val bundle = arguments
        // The deep link is used once. Its flag is set to false in the arguments bundle, so
        // recreating the view does not navigate again, and only targets containing "summary" are
        // acted on.
        if (bundle != null && bundle.getBoolean("deep_link_call")) {
            bundle.getString("deep_link_screen_navigation")?.let {
                bundle.putBoolean("deep_link_call", false)
                if (it.contains("summary")) navigateTo("summary", bundle)
            }
        }
        Utils().setFingerprintVideoPlayed(PlayerViewModel.isFingerPrintVideoPlayed)

        // The root layout params are changed by LayoutUtils and then set back on the view, so the
        // new margins take effect.
        KeyEvents.setEnabled {
            val param = binding?.rootLayout?.layoutParams as FrameLayout.LayoutParams
            binding?.rootLayout?.let {
                LayoutUtils.applyMargins(persistenceManager, param, 116, 5)
                it.layoutParams = param
            }
        }
    }

    override fun onDestroy() {
        // The player is shared through a static field, so it is released and cleared here to keep
        // it from outliving the screen.
        BaseViewModel.baseExoPlayer?.release()
        // Cleared so the next instance of the screen asks for hero banners again.
        Utils.Session.isHeroBannerCalled = false
        BaseViewModel.baseExoPlayer = null
        // Disposing the adapter and dropping its listener stops the adapter from holding on to
        // this fragment after it is destroyed.
        if (::sectionsAdapter.isInitialized) {
            sectionsAdapter.dispose(true)
            sectionsAdapter.listener = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener calls refreshContent on this fragment, so it is removed with the view.
        binding?.swipeRefresh?.setOnRefreshListener(null)
        // LiveData delivers its current value to each new observer. Clearing it keeps the observer
        // of the next view from receiving the previous result; that observer skips null.
        viewModel?.learnResult?.value = null
        Utils.Session.isHeroBannerCalled = false
        // These static holders point at views of this view hierarchy, so they are cleared when the
        // hierarchy goes away.
        AdBannerAdapter.learnAdBannerViewHolder = null
        HeroBannerAdapter.attachedHolder = null
        super.onDestroyView()
    }

    override fun onPause() {
        LoaderDialog.dismiss()
        BaseViewModel.baseExoPlayer?.let {
            // Playback is only paused here; the player is released in onDestroy.
            it.playWhenReady = false
        }
        // Turned off while hidden. onResume turns it back on only for onboarded users.
        binding?.swipeRefresh?.isEnabled = false
        if (::sectionsAdapter.isInitialized) {
            sectionsAdapter.onScreenHidden()
        }

        if (AdBannerAdapter.learnAdBannerViewHolder != null) {
            Log.i(tag, "onScrollChange: AdBannerAdapter.learnAdBannerViewHolder.pause ")
            AdBannerAdapter.learnAdBannerViewHolder?.pause()
        }

        if (HeroBannerAdapter.attachedHolder != null) {
            Log.i(tag, "onScrollChange: HeroBannerAdapter.heroBannerItemViewHolder.pause ")
            HeroBannerAdapter.attachedHolder?.pause("Learn Fragment : OnPause")
        }

        Log.i(tag, "onPause: player released ")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setBottomBarVisible(true)
        // The first-launch flag is consumed once: it is cleared before the event is posted, so
        // later resumes do not post it again.
        if (AppConstants.isFirstLaunch) {
            AppConstants.isFirstLaunch = false
            systemViewModel.firstLaunchEvent.value = true
        }

        if (::sectionsAdapter.isInitialized) {
            sectionsAdapter.onScreenShown()
        }
        systemViewModel.learnTabVisible.value = true
        onScreenResumed()
        if (isVideoOnBoarding)
            // Undoes the disable done in onPause, but only when pull-to-refresh is allowed.
            binding?.swipeRefresh?.isEnabled = true
        // Resets the analytics source fields that a screen opened from here may have set, so
        // events on this screen carry the default source again.
        PageSessionIdData.sourceReference = PageSessionIdData.sourceReferenceDefault
        PageSessionIdData.sourceThumb = null
        PageSessionIdData.sourceTitle = null
        PageSessionIdData.subtype = "Normal"
        AppConstants.isRefreshing = false
        setToolbarVisible(true)
        AppStateUtils.update()
        // Either global flag triggers one reload from the cached sections. Both flags are cleared,
        // and isWebViewEnabled is set so that updateSubjectsAdapter replaces every section instead
        // of updating only position 1.
        if (AppConstants.isProfileComplete || AppConstants.isTabletLayout) {
            AppConstants.isProfileComplete = false
            AppConstants.isTabletLayout = false
            AppConstants.isWebViewEnabled = true
            callLearnApi(true)
        }

        if (HeroBannerAdapter.attachedHolder != null) {
            Log.i(tag, "onScrollChange: HeroBannerAdapter.heroBannerItemViewHolder.resume ")
            HeroBannerAdapter.attachedHolder?.resume("Learn Fragment : onResume")
        }

        if (AdBannerAdapter.learnAdBannerViewHolder != null) {
            Log.i(tag, "onScrollChange: AdBannerAdapter.learnAdBannerViewHolder.play ")
            AdBannerAdapter.learnAdBannerViewHolder?.play()
        }
        Utils.trackScreen("Learn Home", "")
        // Sends the coin broadcast on every resume; any failure to send it is ignored.
        try {
            val intent = Intent("broadcast_embium_coins")
            activity?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
        } catch (ignored: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // This drops the delayed section publishes queued by callRenleRel, so they never
            // run after the fragment has stopped.
            handler?.removeCallbacksAndMessages(null)
        } catch (ignored: Exception) {
        }
    }

    override fun onUrlReceived(url: String) {
        // Passes the received URL on through SectionViewModel2.titleLiveData.
        SectionViewModel2.titleLiveData.value = url
    }

    /** Loads the next page of a section */
    override fun loadPage(adapter: Any, subjectName: String, contentSectionType: String, page: Int, limit: Int, sectionPosition: Int) {
        // Scoped to the activity, so every section's pagination goes through the same view model
        // instance.
        val paginatedSectionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(PaginatedSectionViewModel::class.java)
        // Large screens are reported as "web" and the rest as "mobile"; the same rule is repeated
        // for every request built in this class.
        val channel = if (context?.let { Utils.isLargeScreen(it) } == true) "web" else "mobile"
        // Each call adds an observer tied to the view lifecycle. SectionsObserver receives the
        // adapter and the section position, so it can put the returned page into the right
        // section.
        paginatedSectionViewModel.fetchSections("fiber_ms/v1/home/sections",
                PaginationRequest(UserSession.board, UserSession.userId, UserSession.grade,
                        UserSession.exam, UserSession.examDisplayName, UserSession.examCode,
                        UserSession.primaryGoalCode, UserSession.primaryExam, contentSectionType,
                        page, limit, channel))
                .observe(viewLifecycleOwner, SectionsObserver(this, adapter, sectionPosition))
    }

    fun refreshContent() {
        // A full reload runs only for users allowed to refresh. For everyone else the spinner
        // started by the swipe is simply stopped.
        val isContentLoaded = isVideoOnBoarding
        if (isContentLoaded) {
            BaseViewModel.baseExoPlayer?.playWhenReady = false
            binding?.swipeRefresh?.isRefreshing = true
            // Passes false, so a new learn request is sent instead of reusing the cached sections.
            callLearnApi(false)
            try {
                val intent = Intent("broadcast_embium_coins")
                activity?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
            } catch (ignored: Exception) {
            }
        } else {
            binding?.swipeRefresh?.isRefreshing = false
        }
    }

    // isRefresh reuses the sections already loaded instead of requesting them again
    fun callLearnApi(isRefresh: Boolean) {
        // Both an email and an auth token are needed. Without either one, nothing is loaded and
        // the missing-user-data event is posted instead.
        val isUserStatusAvailable = UserSession.email.isNotEmpty() && UserSession.getAuthToken().isNotEmpty()

        if (isUserStatusAvailable) {
            if (AppGlobals.context.isNetworkAvailable()) {
                // A selected subject always takes the subject path, whatever isRefresh says, so
                // the subject's sections are requested instead of the whole feed.
                if (subjectName.isNotEmpty()) {
                    selectSubject(subjectName, subjectId)
                    return
                }
                BaseViewModel.baseExoPlayer?.playWhenReady = false
                // The refresh path does not call the learn API. On the UI thread it either reloads
                // continue learning for the cached list or fetches banners with isContinueLearning
                // true, then starts the three live-class lookups. If the cache is null, no
                // live-class section can be filled in.
                if (isRefresh) {
                    context?.let {
                        it.runOnUiThread {
                            if (Utils.Session.isHeroBannerCalled)
                                loadContinueLearning(viewModel?.cachedSections?.value)
                            else
                                viewModel?.cachedSections?.value?.let { list -> getHeroBannerData(list, false, true) }

                            callRenleRel(viewModel?.cachedSections?.value, contentSectionType = "RENLEREL",
                                    subjectCode = viewModel?.subjectCode ?: "")
                            callRenleRel(viewModel?.cachedSections?.value, contentSectionType = "UPCOMING_RENLEREL",
                                    subjectCode = viewModel?.subjectCode ?: "")
                            callRenleRel(viewModel?.cachedSections?.value, contentSectionType = "FREE_LIVE_CLASSES",
                                    subjectCode = viewModel?.subjectCode ?: "")
                        }
                    }
                    return
                }

                val request = LearnRequest(UserSession.board, UserSession.userId, UserSession.grade, UserSession.exam,
                        UserSession.examDisplayName, UserSession.examCode,
                        UserSession.primaryGoalCode, UserSession.primaryExam,
                        if (context?.let { Utils.isLargeScreen(it) } == true) "web" else "mobile")

                // viewLifecycleOwner throws when there is no view, so the request is dropped
                // before observing.
                if (view == null) return

                // Network results are parsed with isFromDb false, so a success also calls
                // showContent and stops the spinner.
                viewModel?.fetchLearn(request)?.observe(viewLifecycleOwner, Observer { parseResponse(it, false) })
            } else {
                // Offline, only the refresh spinner is stopped and nothing is requested.
                binding?.let {
                    if (it.swipeRefresh.isRefreshing) {
                        binding?.swipeRefresh?.isRefreshing = false
                    }
                }
            }
        } else {
            systemViewModel.userDataMissing.value = true
        }
    }

    fun notifyLiveClass(b: Bundle) {
        // A notify-me request is sent only when online and when the bundle has both content_id and
        // action; the teacher id and title default to empty strings.
        val isNetworkAvailable = requireContext().isNetworkAvailable()
        if (isNetworkAvailable) {
            val contentId = b.getString("content_id")
            val courseName = b.getString("CONTENT_TITLE")
            val teacherId = b.getString("teacher_id")
            val action = b.getString("action")
            if (contentId != null && action != null) {
                // UserSession.userId must parse as an Int, because Integer.parseInt throws
                // NumberFormatException otherwise.
                val notifyMeRequest = NotifyMeRequest(UserSession.examCode, UserSession.primaryExam, listOf(NotifyMeRequestItem(contentId, action, Integer.parseInt(UserSession.userId))))
                viewModel?.let {
                    // The observer is tied to the fragment lifecycle, not the view lifecycle.
                    // LiveClassObserver receives the bundle and ids to handle the result.
                    it.cacheRepository
                            .registerForNotifyMe(notifyMeRequest)
                            .observe(this, LiveClassObserver(this,
                                    action, b, contentId, teacherId ?: "",
                                    courseName ?: ""))
                }
            }
        } else {
            // Offline, a retry dialog is shown. Retry closes it and calls this method again only
            // once the network is back; otherwise a toast appears and the dialog stays open.
            Utils.showDialog("no_network_dialog", requireActivity().supportFragmentManager,
                    object : DialogActionListener {
                        override fun onAction(type: String, inputValue: String) {
                            if (type == "retry") {
                                if (AppGlobals.context.isNetworkAvailable()) {
                                    Utils.customScreenDialog?.dismissDialog()
                                    notifyLiveClass(b)
                                } else Toast.makeText(context,
                                        context?.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network),
                                        Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
        }
    }

    fun dynamicHeroBannerVideoCall(screenName: Bundle, currentHeroBannerVideoUrl: String, currentHeroBannerOwnerKey: String?,
                                   metaData: String) {
        // The source is chosen in order: video detail metadata when present, then a CDN URL from
        // the bundle, then the hero banner URL itself. Example: a non-empty metaData string plays
        // straight away and the other two are never checked.
        if (metaData.isNotEmpty())
            VideoPlayerHelper.startPlaybackFromBundle(
                    null, this,
                    vimeoRepository, screenName, metaData, true)
        else if (VideoPlayerHelper.getCdnUrlFromBundle(screenName).isNotEmpty())
            VideoPlayerHelper.startPlaybackFromBundle(
                    null, this,
                    vimeoRepository, screenName, VideoPlayerHelper.getCdnUrlFromBundle(screenName), true)
        else {
            var progressDialog: AlertDialog? = null
            var intent: Intent? = null
            // Vimeo URLs have to be resolved before they can play, so a progress dialog covers the
            // lookup.
            if (currentHeroBannerVideoUrl.contains("vimeo")) {
                activity?.let {
                    val dialog = CustomDialogs.inflateDialog(it, R.layout.progressbar, null, "dialogView", AlertDialog.Builder(it), false, "dialog")
                    progressDialog = dialog
                    try {
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.logException(e)
                    }
                }
                // The dialog is copied into a val so the observer lambda can dismiss it once the
                // resolved URL arrives.
                val loadingDialog = progressDialog
                VideoPlayerHelper.getVimeoVideo(vimeoRepository,
                        currentHeroBannerVideoUrl, currentHeroBannerOwnerKey)
                        .observe(this, Observer { videoUrl ->
                            loadingDialog?.dismiss()
                            activity?.let {
                                // An activity is started for each value the Vimeo lookup emits
                                // while the fragment is alive.
                                startActivity(VideoPlayerHelper.createVideoIntent(videoUrl,
                                        screenName.getString("content_object") ?: "", it))
                            }
                        })
            } else {
                // Any other URL goes straight into a player intent; without an activity no intent
                // is built and nothing starts.
                activity?.let {
                    intent = VideoPlayerHelper.createVideoIntent(currentHeroBannerVideoUrl,
                            screenName.getString("content_object") ?: "", it)
                }
                intent?.let { startActivity(it) }
            }
        }
    }

    /**
     * Navigate to required screen on fragment
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        Log.e("LearnFragment", "navigateTo : $pageName")
        LoaderDialog.dismiss()

        // Every navigation depends on this flag: while it is false, any page name is ignored.
        if (PlayerViewModel.isFingerPrintVideoPlayed) {
            // These pages keep the Learn toolbar and bottom bar, so only the other pages hide the
            // toolbar and the bottom bar.
            if (pageName != "notify_me_live_class" && pageName != "subject_filter" && pageName != "test" && pageName != "to_video_player") {
                setToolbarVisible(false)
                setBottomBarVisible(false)
            }
            when (pageName) {
                "videoSummary" -> {
                    PageSessionIdData.subtype = "Normal"
                    navigateToScreen(pageName, bundle)
                }
                "summary" -> {
                    PageSessionIdData.subtype = "Normal"
                    PageSessionIdData.sourceReference = SourceReferenceHelper.getSectionReference("Assignment")
                    navigateToScreen(pageName, bundle)
                }
                "bookSummary" -> {
                    PageSessionIdData.subtype = "Book TOC"
                    // The book content is parsed from JSON and saved first. Navigation happens
                    // only in the save's success callback, so a save that never succeeds never
                    // opens the screen.
                    val bookSummaryData = Gson().fromJson(bundle.getString("book_summary_page_data"), Content::class.java)
                    val dataRepo = DataRepo()
                    dataRepo.saveContent(bookSummaryData, object : BaseViewModel.OnSuccessListener2<String> {
                        override fun onSuccess(result: String) {
                            navigateToScreen(pageName, bundle)
                        }
                    })
                }
                "to_live_class_web_view" -> {
                    // An expired subscription blocks paid live classes but not free ones. The
                    // bottom bar hidden above is shown again before the subscription screen opens.
                    val isFreeLiveClass = bundle.getBoolean("FREE_LIVE_CLASSES", false)
                    if (CoreUtils.isSubscriptionExpired(persistenceManager) && !isFreeLiveClass) {
                        setBottomBarVisible(true)
                        navigateToScreen("monetisation_subscription_expired", bundleOf("HOME_TAB" to true))
                        return
                    }
                    val intent = Intent(context, LiveClassWebViewActivity::class.java)
                    intent.putExtras(bundle)
                    val isNetworkAvailable = requireContext().isNetworkAvailable()
                    if (isNetworkAvailable) {
                        // Started from the activity with request code 131, so the result goes to
                        // the activity rather than to this fragment.
                        activity?.startActivityForResult(intent, 131)
                        return
                    }
                    // This fragment is the dialog's listener, so its onAction handles the dialog's
                    // buttons.
                    Utils.showDialog("no_network_dialog", requireActivity().supportFragmentManager, this)
                }
                "achieve" -> {
                    navigateToScreen(pageName, bundle)
                }
                "select_subjects" -> {
                    navigateToScreen(pageName, bundle)
                }
                "coobo" -> {
                    navigateToScreen(pageName, bundle)
                }
                "elc_details" -> {
                    navigateToScreen("elc_details", bundle)
                }
                "to_video_player" -> {
                    val isNetworkAvailable = AppGlobals.context.isNetworkAvailable()
                    if (isNetworkAvailable) {
                        val currentHeroBannerVideoUrl = bundle.getString("video_url", "")
                        val currentHeroBannerOwnerKey = bundle.getString("owner_key", "")
                        if (CoreUtils.isSubscriptionExpired(persistenceManager)) {
                            setBottomBarVisible(true)
                            navigateToScreen("monetisation_subscription_expired", bundleOf("HOME_TAB" to true))
                            return
                        }
                        // With a video id, the video detail is fetched first and passed on as JSON
                        // metadata; an error passes the empty string instead. Example: a SUCCESS
                        // result makes metaData non-empty, so dynamicHeroBannerVideoCall takes its
                        // first branch.
                        val contentId = bundle.getString("video_id") ?: ""
                        var learnPathName = ""
                        if (contentId.isNotEmpty()) {
                            viewModel?.let {
                                it.learnRepository.getVideoDetail(contentId, "", "").observe(viewLifecycleOwner,
                                        Observer { dataWrapper ->
                                            when (dataWrapper.status) {
                                                DataWrapper.Status.SUCCESS -> {
                                                    learnPathName = Gson().toJson(dataWrapper.data)
                                                    dynamicHeroBannerVideoCall(bundle, currentHeroBannerVideoUrl,
                                                            currentHeroBannerOwnerKey, learnPathName)
                                                }
                                                DataWrapper.Status.ERROR -> {
                                                    dynamicHeroBannerVideoCall(bundle, currentHeroBannerVideoUrl,
                                                            currentHeroBannerOwnerKey, learnPathName)
                                                }
                                                DataWrapper.Status.LOADING -> {
                                                }
                                            }
                                        })
                            }
                            return
                        }
                        dynamicHeroBannerVideoCall(bundle, currentHeroBannerVideoUrl, currentHeroBannerOwnerKey,
                                "")
                        return
                    }
                    // This page does not hide the bars, but they are forced visible again before
                    // the offline toast.
                    setBottomBarVisible(true)
                    setToolbarVisible(true)
                    context?.let {
                        val toastMessage = getString(R.string.please_connect_to_internet)
                        // Inflated with a null parent, so the layout becomes a stand-alone toast
                        // view.
                        val toastBinding: LayoutCustomToastBinding = DataBindingUtil.inflate(
                                layoutInflater, R.layout.layout_custom_toast, null, false, null)
                        toastBinding.labelText.text = toastMessage
                        val toast = Toast(AppGlobals.context)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.view = toastBinding.root
                        toast.show()
                    }
                }
                "notify_me_live_class" -> {
                    notifyLiveClass(bundle)
                }
                "subject_filter" -> {
                    val subjectName = bundle.getString("subject_name")
                    val subjectCode = bundle.getString("subject_code")
                    // The code is updated every time, but the subject reloads only when the name
                    // changes. Example: tapping the subject that is already selected changes only
                    // the code.
                    viewModel?.subjectCode = subjectCode
                    this.subjectCode = subjectCode ?: ""
                    if (this.subjectName != subjectName)
                        selectSubject(subjectName,
                                bundle.getString("subject_id"))
                }
                "learn_to_home_live_class" -> {
                    navigateToScreen(pageName, bundle)
                }
                else -> {
                    // Any page not listed above needs a network connection; offline, the bars are
                    // restored and a toast is shown.
                    val isNetworkAvailable = AppGlobals.context.isNetworkAvailable()
                    if (!isNetworkAvailable) {
                        Toast.makeText(context,
                                activity?.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network),
                                Toast.LENGTH_SHORT).show()
                        setToolbarVisible(true)
                        setBottomBarVisible(true)
                    } else {
                        navigateToScreen(pageName, bundle)
                    }
                }
            }
        }
    }

    override fun onAction(type: String, inputValue: String) {
        when (type) {
            "cancel" -> {
            }
            "close_video" -> {
                // finishAffinity closes this activity and the activities below it in the same
                // task.
                activity?.finishAffinity()
            }
        }
    }

    fun getHeroBannerData(sections: List<Section>, isAd: Boolean, isContinueLearning: Boolean) {
        // The loader is shown at most once here. The handlers of the later results dismiss it.
        if (!LoaderDialog.isShowing()) {
            context?.let { LoaderDialog.show(it, false, null) }
        }
        // An empty subject name is sent as null, meaning no subject filter.
        val subject: String? = subjectName.let {
            if (it.isEmpty()) null else it
        }
        // When hero banners are off, the sections go on unchanged without a request.
        if (AppConstants.isHero) {
            val examCode = UserSession.examCode
            val examName = UserSession.examDisplayName
            val goal = UserSession.primaryGoalCode
            val goalCode = UserSession.primaryExam
            val channel = if (context?.let { Utils.isLargeScreen(it) } == true) "web" else "mobile"

            val request = HeroBannerRequest(examCode, examName, goal, goalCode, "learn", channel, subject)
            viewModel?.let {
                // Observed with the fragment as lifecycle owner, so each call adds another
                // observer that lasts until the fragment is destroyed.
                it.getHeroBannerData(request).observe(this@LearnFragment, Observer { dataWrapper ->
                    when (dataWrapper.status) {
                        DataWrapper.Status.LOADING -> {
                        }
                        DataWrapper.Status.ERROR -> {
                            // A failed banner request does not stop the pipeline: the sections
                            // carry on without banners.
                            handleSectionsResponse(sections, isAd, isContinueLearning)
                        }
                        DataWrapper.Status.SUCCESS -> {
                            // put the banners from the API into the HEROBANNER section (first section if none)
                            (dataWrapper.data as SectionHero?)?.let { bannersFromApi ->
                                bannersFromApi.data?.let { heroBanners ->
                                    var heroBannerIndex = sections.indexOf(
                                            sections.firstOrNull { cardItem -> cardItem.contentSectionType == "HEROBANNER" })
                                    // With no HEROBANNER section, the banners replace the content
                                    // of the first section; an empty list gets none. The list
                                    // passed in is changed in place.
                                    if (heroBannerIndex == -1) heroBannerIndex = 0
                                    // Example: sections [SUBJECTS, HEROBANNER, ...] with three
                                    // banners from the API give three Content items, which replace
                                    // the content of the section at index 1.
                                    val contents = ArrayList<Content>()
                                    for (hero in heroBanners) {
                                        val content = Content()
                                        content.id = hero.id
                                        content.featureType = hero.featureType
                                        content.type = hero.type
                                        content.recommendationId = hero.recommendationId
                                        content.data = listOf(Utils().bannerToData(hero.data))
                                        contents.add(content)
                                    }
                                    // getOrNull leaves an empty sections list unchanged instead of
                                    // throwing when index 0 is used.
                                    sections.getOrNull(heroBannerIndex)?.content = contents
                                }
                            }
                            handleSectionsResponse(sections, isAd, isContinueLearning)
                        }
                    }
                })
            }
        } else handleSectionsResponse(sections, isAd, isContinueLearning)
    }

    private fun handleSectionsResponse(sections: List<Section>, isAd: Boolean, isContinueLearning: Boolean) {
        // The call sites are setupViews (teaser, then save and publish), the refresh path of
        // callLearnApi (continue learning only) and parseResponse (teaser and continue learning).
        if (isAd) {
            loadHeroTeaser(sections)
        }
        if (isContinueLearning) {
            // When continue learning is loaded, the list is not saved or published here.
            loadContinueLearning(sections)
        } else {
            saveSectionsToDb(sections)
            publishSections(sections)
        }
    }

    fun parseResponse(dataWrapper: DataWrapper<out List<Section>>, isFromDb: Boolean?) {
        when (dataWrapper.status) {
            DataWrapper.Status.LOADING -> {
                // While the swipe spinner is showing, the loading view is not shown as well.
                if (binding?.swipeRefresh?.isRefreshing == false) {
                    showErrorView()
                }
            }
            DataWrapper.Status.ERROR -> {
                LoaderDialog.dismiss()

                binding?.swipeRefresh?.isRefreshing = false
                binding?.loadingView?.visibility = View.GONE
                // With nothing cached, the error container shows a message chosen by status code.
                // With cached sections, the list stays on screen and a snackbar offers a retry
                // through refreshContent.
                if (viewModel?.cachedSections?.value.isNullOrEmpty()) {
                    binding?.swipeContent?.container?.visibility = View.VISIBLE
                    binding?.let { b ->
                        context?.let {
                            ErrorMessageHelper.showErrorForCode(
                                    it, dataWrapper.statusCode,
                                    b.swipeContent.titleText, b.swipeContent.avatarImage, "learn", dataWrapper.message.toString())
                        }
                    }
                } else {
                    // Builds the adapter from the cache if an error arrives before the list was
                    // ever rendered.
                    if (!::sectionsAdapter.isInitialized) {
                        updateSubjectsAdapter(viewModel?.cachedSections?.value)
                    }
                    activity?.let {
                        CoreUtils.showSnackbarWithAction(it,
                                getString(R.string.oops_that_did_not_work), getString(R.string.try_again_caps)) {
                            refreshContent()
                        }
                    }
                }
            }
            DataWrapper.Status.SUCCESS -> {
                try {
                    binding?.swipeContent?.container?.visibility = View.GONE
                    // Only network results (false) call showContent here; a null flag is treated
                    // like a database result.
                    if (isFromDb == false) {
                        showContent()
                    }
                    dataWrapper.data?.let { contents ->
                        if (Utils.Session.isHeroBannerCalled) {
                            loadHeroTeaser(contents)
                            loadContinueLearning(contents)
                        } else {
                            getHeroBannerData(contents, true, true)
                        }
                    }

                    // Each of the three lookups is sent separately, and each one that succeeds
                    // schedules its own publish.
                    dataWrapper.data?.let { list ->
                        callRenleRel(list, contentSectionType = "RENLEREL",
                                subjectCode = viewModel?.subjectCode ?: "")
                        callRenleRel(list, contentSectionType = "UPCOMING_RENLEREL",
                                subjectCode = viewModel?.subjectCode ?: "")
                        callRenleRel(list, contentSectionType = "FREE_LIVE_CLASSES",
                                subjectCode = viewModel?.subjectCode ?: "")
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        dataWrapper.data?.firstOrNull()?.learning_map?.topicLearnpathName
    }

    fun callRenleRel(sectionItem: List<Section>?, actionType: String? = null,
                        bundle: Bundle? = null, contentSectionType: String, subjectCode: String?) {
        // Runs only for premium users on their first launch; in every other case, nothing happens
        // and the sections are not republished.
        if (AppConstants.isPremiumUser && AppConstants.launchCount == 1) {
            val queryMap = mutableMapOf<String, String>()
            queryMap["exam_code"] = UserSession.examCode
            queryMap["goal_code"] = UserSession.primaryExam
            queryMap["channel"] = "android"
            queryMap["content_section_type"] = contentSectionType
            // subject_code is added only when a subject code is set, so with no code the whole
            // exam's list is requested.
            if (!subjectCode.isNullOrEmpty()) queryMap["subject_code"] = subjectCode
            viewModel?.let { vm ->
                vm.getRenleRelList(queryMap).observe(this@LearnFragment, Observer { dataWrapper ->
                    when (dataWrapper.status) {
                        DataWrapper.Status.SUCCESS -> {
                            Logger.log("Live-Class SUCCESS API - \n${dataWrapper.data}")
                            (dataWrapper.data as LiveClassResItem2?)?.let { renleRel ->
                                val contents: ArrayList<Content>?
                                if (viewModel != null) {
                                    contents = ArrayList()
                                    renleRel.data?.forEach { liveClass ->
                                        val content = Content()
                                        content.id = liveClass.id
                                        content.title = liveClass.title
                                        content.subject = liveClass.subject
                                        content.type = "live_class"
                                        val teachers = liveClass.teacher
                                        // The first teacher supplies both the thumbnail and the
                                        // teacher fields; with no teachers they become empty
                                        // strings.
                                        content.thumb = if (!teachers.isNullOrEmpty()) teachers[0].image else ""
                                        content.timeDuration = TimeDuration(liveClass.startTime.toString(),
                                                liveClass.endTime.toString())
                                        content.teacher = if (!teachers.isNullOrEmpty()) {
                                            Teacher(teachers[0].id, teachers[0].image, teachers[0].name,
                                                    teachers[0].skillDescription)
                                        } else {
                                            Teacher("", "", "", "")
                                        }
                                        content.currency = liveClass.reward
                                        content.conceptCount = liveClass.numberOfStudents
                                        content.startTime = liveClass.startTime
                                        content.classDuration = liveClass.classDuration
                                        content.status = liveClass.status
                                        content.subjectCode = liveClass.subjectCode
                                        content.studentStatus = liveClass.studentStatus
                                        content.isFree = liveClass.isFree
                                        contents.add(content)
                                    }
                                } else {
                                    // If the view model has become null, the section's content is
                                    // set to null and so cleared.
                                    contents = null
                                }
                                // Any type other than the two named ones fills the
                                // FREE_LIVE_CLASSES section. If no section matches, nothing is
                                // changed, but the list is still saved and published.
                                val section = when (contentSectionType) {
                                    "RENLEREL" -> sectionItem?.firstOrNull { it.contentSectionType == "RENLEREL" }
                                    "UPCOMING_RENLEREL" -> sectionItem?.firstOrNull { it.contentSectionType == "UPCOMING_RENLEREL" }
                                    else -> sectionItem?.firstOrNull { it.contentSectionType == "FREE_LIVE_CLASSES" }
                                }
                                section?.content = contents
                                // An action type means a user action is waiting, so the list is
                                // saved and published at once and the loader is closed.
                                if (actionType != null) {
                                    AppConstants.isWebViewEnabled = true
                                    saveSectionsToDb(sectionItem)
                                    publishSections(sectionItem)
                                    LoaderDialog.dismiss()
                                    if (actionType == "register" && registerPending) {
                                        bundle?.let { onLiveClassRegistered(it) }
                                        registerPending = false
                                    }
                                } else {
                                    // Automatic loads publish one second later through the
                                    // handler. Each of the three lookups queues its own publish,
                                    // and onStop drops any that are still pending.
                                    handler?.postDelayed({
                                        saveSectionsToDb(sectionItem)
                                        publishSections(sectionItem)
                                    }, 1000L)
                                }
                            }
                        }
                        DataWrapper.Status.ERROR -> {
                            // The loader is closed on failure; the sections stay as they were.
                            LoaderDialog.dismiss()
                            Logger.log("Live-Class ERROR - ${dataWrapper.data}")
                        }
                        DataWrapper.Status.LOADING -> {
                            Logger.log("Live-Class LOADING - ${dataWrapper.data}")
                        }
                    }
                })
            }
        }
    }

    fun showContent() {
        // Hides the loader, the spinner, the error container and the loading view, and shows the
        // list.
        LoaderDialog.dismiss()
        binding?.swipeRefresh?.isRefreshing = false
        binding?.swipeContent?.container?.visibility = View.GONE
        binding?.loadingView?.visibility = View.GONE
        binding?.learnRecyclerView?.visibility = View.VISIBLE
    }

    fun showErrorView() {
        // Shows the loading view and hides both the error container and the list; no error message
        // is shown.
        binding?.swipeContent?.container?.visibility = View.GONE
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.learnRecyclerView?.visibility = View.GONE
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        // Offline shows a custom toast. Coming back online reloads the whole feed through
        // onNetworkRestored.
        if (!isConnected) {
            context?.let {
                val toastMessage = getString(R.string.please_connect_to_internet)
                val toastBinding: LayoutCustomToastBinding = DataBindingUtil.inflate(
                        layoutInflater, R.layout.layout_custom_toast, null, false, null)
                toastBinding.labelText.text = toastMessage
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
            }
        } else {
            onNetworkRestored()
        }
    }

    fun loadContinueLearning(contentList: List<Section>?) {
        try {
            // Asks for the first page of 20 continue-learning items for the current subject; the
            // section type is left empty.
            val request = PaginationRequest(UserSession.board,
                    UserSession.userId, UserSession.grade,
                    UserSession.exam, UserSession.examDisplayName,
                    UserSession.examCode, UserSession.primaryGoalCode,
                    UserSession.primaryExam, "",
                    1, 20, subjectName,
                    "en", if (context?.let { Utils.isLargeScreen(it) } == true) "web" else "mobile")
            viewModel?.let {
                // ContinueLearningObserver receives the list it was given, so the items can be
                // merged into those sections.
                it.continueLearning(request).observe(this@LearnFragment,
                        ContinueLearningObserver(this, contentList))
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun loadContinueLearningState(isFromDb: Boolean) {
        // Asks the view model to load the cached sections for the current subject; the result
        // arrives through cachedSections.
        viewModel?.getCacheDataSuspend(subjectName)
        try {
            // removeObservers removes every observer registered with this owner, so only one cache
            // observer stays active. viewLifecycleOwner throws when there is no view, and that
            // failure is ignored here.
            viewModel?.cachedSections?.removeObservers(viewLifecycleOwner)
            viewModel?.cachedSections?.observe(viewLifecycleOwner, CachedSectionsObserver(isFromDb, this))
        } catch (ignored: Exception) {
        }
    }

    fun loadHeroTeaser(contentList: List<Section>) {
        if (contentList.isEmpty()) return
        // Only the first section is looked at. With exactly one content item there, its teaser is
        // played; with several items, their CDN URLs are prepared instead.
        val content = contentList[0].content
        if (content != null && content.size == 1) {
            content[0].teaserUrl?.let { teaserUrl ->
                val bundle = Bundle()
                // The bundle takes the teaser URL and owner key from the first data item, not from
                // the content's own teaserUrl checked above.
                bundle.putString("video_url", content[0].data?.get(0)?.teaserUrl)
                bundle.putString("owner_key", content[0].data?.get(0)?.ownerInfo?.teaserKey)
                bundle.putString("content_object", Utils.toJson(content[0]))
                if (content.isNotEmpty()) {
                    // A vimeo.com teaser is resolved through vimeoRepository and handed to
                    // ClipUrlObserver. If the content has no data, the method returns and nothing
                    // plays.
                    if (content[0].teaserUrl?.contains("vimeo.com") == true) {
                        if (!content[0].data.isNullOrEmpty()) {
                            val ownerKey = content[0].data?.get(0)?.ownerInfo?.teaserKey
                            if (teaserUrl.contains("vimeo")) {
                                vimeoRepository.getVideoUrls(ownerKey, teaserUrl)
                                        .observe(this@LearnFragment, ClipUrlObserver(this))
                                return
                            }
                            Log.i(tag, "heroBannerViemoUrlCall: url is not viemo url $teaserUrl")
                        }
                        return
                    }
                }
                // Any other teaser plays straight from the bundle, but only if the bundle's teaser
                // URL is not empty.
                if (VideoPlayerHelper.getTeaserUrlFromBundle(bundle).isNotEmpty())
                    VideoPlayerHelper.startPlaybackFromBundle(
                            this, this,
                            vimeoRepository, bundle, VideoPlayerHelper.getTeaserUrlFromBundle(bundle), true)
            }
        } else if (content != null) {
            content.forEach {
                val cluster = it.data
                // Only items whose first data entry has a URL containing "cdn." are prepared. The
                // callback writes the URL it gets back into that entry.
                if (cluster != null && cluster[0].cdnUrl != null) {
                    val url = cluster[0].cdnUrl
                    if (url != null && url.contains("cdn.")) {
                        VideoPlayerHelper.startPlayback(
                                { cdnVideoUrl -> cluster[0].cdnUrl = cdnVideoUrl }, this,
                                vimeoRepository, "", cluster[0].cdnUrl.toString(), false)
                    }
                }
            }
        }
    }

    fun selectSubject(subject: String?, subjectId: String?) {
        // Cached sections are loaded for the newly chosen subject.
        viewModel?.getCacheDataSuspend(subject ?: "")
        // Stored both here and in the view model, so setupViews restores the subject after the
        // view is recreated.
        this.subjectName = subject ?: ""
        this.subjectId = subjectId ?: ""
        viewModel?.selectedLearnId = subjectId ?: ""
        viewModel?.selectedSubject = subject ?: ""
        val subjectRequest = SubjectRequest()
        subjectRequest.board = UserSession.board
        subjectRequest.childId = UserSession.userId
        subjectRequest.grade = UserSession.grade
        subjectRequest.exam = UserSession.exam
        subjectRequest.examCode = UserSession.examCode
        subjectRequest.examName = UserSession.examDisplayName
        subjectRequest.goal = UserSession.primaryGoalCode
        subjectRequest.goalCode = UserSession.primaryExam
        subjectRequest.channel = context?.let { if (Utils.isLargeScreen(it)) "web" else "mobile" }
        subjectRequest.section = "learn"
        subjectRequest.subjectName = this.subjectName
        // The app name is sent only after the tutorial has been shown.
        if (AppConstants.isTutorialShown) {
            subjectRequest.appName = "HOMEWORK_APP"
        }

        // SubjectObserver receives this fragment and runs for the lifetime of the current view.
        subjectViewModel.fetchSubjectSections(subjectRequest).observe(viewLifecycleOwner, SubjectObserver(this))
    }

    fun updateSubjectsAdapter(section: List<Section>?) {
        try {
            // Reloads the subject from the view model first, because a reset below may change it.
            subjectId = viewModel?.selectedLearnId ?: ""
            subjectName = viewModel?.selectedSubject ?: ""
            val isCobooEnabled = PersistenceManager(requireContext()).getBoolean2("is_coobo_enabled")
            // The list is shown even when the sections are empty, in which case the method returns
            // with the adapter unchanged.
            showContent()
            if (section.isNullOrEmpty()) return
            if (!isCobooEnabled) {
                // Removing the coobo section casts to MutableList. A read-only list throws
                // UnsupportedOperationException, which the catch at the end of the method handles.
                section.firstOrNull { it.contentType == "coobo" }?.let {
                    (section as MutableList<Section>).remove(it)
                }
            }
            val subjectSection = section.firstOrNull { it.contentSectionType == "SUBJECTS" }
            var subjectSectionIndex = section.indexOf(subjectSection)
            if (subjectSectionIndex == -1)
                // With no SUBJECTS section, index 0 is used here, but no section is replaced
                // below.
                subjectSectionIndex = 0
            // Only a SUBJECTS section with more than one item becomes the selected subject
            // section.
            val contentSize = subjectSection?.content?.size ?: 0
            if (contentSize > 1)
                selectedSubjectSection = subjectSection
            // Without a subject id, the "all subjects" item is chosen, matched case-insensitively
            // against either string resource.
            if (subjectId.isEmpty()) {
                val allSubjectContent = selectedSubjectSection?.content?.firstOrNull {
                    it.title?.equals(
                            activity?.getString(R.string.all_subject), true) == true ||
                            (it.title?.equals(
                                    activity?.getString(R.string.all_subjects), true) == true)
                }
                subjectId = allSubjectContent?.id ?: ""
            }
            selectedSubjectSection?.let { selected ->
                selected.content?.let { contents ->
                    if (viewModel?.resetSubjectSelection != true)
                        // Example: contents with ids a, b and c and subjectId "b" mark only b as
                        // selected. A reset instead selects the first item, takes its id and name
                        // as the subject, and clears the reset flag; the other items keep their
                        // earlier marks.
                        contents.forEach { it.isSubjectSelected = it.id == subjectId }
                    else {
                        contents[0]?.isSubjectSelected = true
                        subjectId = contents[0].id ?: ""
                        subjectName = contents[0].subject ?: ""
                        viewModel?.selectedLearnId = subjectId
                        viewModel?.selectedSubject = subjectName
                        viewModel?.resetSubjectSelection = null
                    }
                    // Writes the selected section back at the SUBJECTS position. That object can
                    // be one kept from an earlier render.
                    if (subjectSection != null) {
                        (section as MutableList<Section>)[subjectSectionIndex] = selected
                    }
                }
            }

            if (::sectionsAdapter.isInitialized) {
                // Either flag forces a full replacement, and both flags are then cleared.
                // Otherwise the sections are updated and only position 1 is redrawn.
                if (FeatureFlags2.refreshAllSections || AppConstants.isWebViewEnabled) {
                    sectionsAdapter.setSections(section)
                    sectionsAdapter.notifyDataSetChanged()
                    FeatureFlags2.refreshAllSections = false
                    AppConstants.isWebViewEnabled = false
                } else {
                    sectionsAdapter.updateSections(section)
                    sectionsAdapter.notifyItemChanged(1)
                }
                // A recreated view has a new RecyclerView, so the existing adapter is attached to
                // it again.
                if (binding?.learnRecyclerView?.adapter == null) {
                    binding?.learnRecyclerView?.adapter = sectionsAdapter
                }
                return
            } else {
                val recyclerView = binding?.learnRecyclerView ?: return
                var newAdapter: SectionAdapter? = null
                context?.let {
                    // The first render builds the adapter and gives it this fragment as both
                    // navigation and pagination listener. Without a context the adapter stays
                    // unbuilt and the RecyclerView gets a null adapter.
                    sectionsAdapter = SectionAdapter(it, section)
                    sectionsAdapter.setNavigationListener(this@LearnFragment)
                    sectionsAdapter.setScreenName("Learn")
                    sectionsAdapter.setPaginationListener(this@LearnFragment)
                    newAdapter = sectionsAdapter
                }
                recyclerView.adapter = newAdapter
                return
            }
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        }
    }

    fun publishSections(sections: List<Section>?) {
        // Setting the value notifies the cache observer, which renders the sections again. A null
        // list is ignored. Assigning value must happen on the main thread.
        sections?.let { viewModel?.cachedSections?.value = it }
    }

    fun saveSectionsToDb(sections: List<Section>?) {
        // Saved under the "learn" key and the current subject. A null list is saved as empty, and
        // a successful save starts observing the cache again with isFromDb true.
        DataRepo().saveResultToDb(sections ?: arrayListOf(), "learn",
                subjectName, object : BaseViewModel.OnSuccessListener2<String> {
            override fun onSuccess(result: String) {
                loadContinueLearningState(true)
            }
        })
    }

    /** The sections adapter, under the name the learn tab's observers read it by. */
    internal val learnAdapter: SectionAdapter get() = sectionsAdapter

    /**
     * Lets the learn tab's observers close the loader.
     */
    internal fun dismissLoadingDialog() = LoaderDialog.dismiss()

    /** Shows the sections again, after a live class was registered for or left. */
    internal fun renderSections(sections: List<Section>, isNetworkRefresh: Boolean, resume: Boolean) = updateSubjectsAdapter(sections)

    /** The loading view in place of the list while the sections load. */
    private fun showLoading(show: Boolean) {
        // Shows the loading view and hides the list, or the reverse.
        binding?.loadingView?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.learnRecyclerView?.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** The learn home is the main screen again once it shows. */
    private fun onScreenResumed() {
        PageSessionIdData.mainScreenType = getScreenName()
    }

    /** Back online: the sections load again. */
    private fun onNetworkRestored() {
        // Reloads the whole learn feed instead of reusing the cache.
        callLearnApi(false)
    }

    /** Tells the user that the live class of the bundle is booked. */
    private fun onLiveClassRegistered(bundle: Bundle) {
        // Shows nothing if the fragment has no context any more.
        context?.let { Toast.makeText(it, getString(R.string.liveclass_registered), Toast.LENGTH_SHORT).show() }
    }

    // Cellular, Wi-Fi or Ethernet counts as connected
    private fun Context.isNetworkAvailable(): Boolean {
        // From API 23, the capabilities of the active network are checked. With no active network
        // the capabilities are null, and any exception is logged and counts as offline.
        if (Build.VERSION.SDK_INT >= 23) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return try {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.logException(e)
                false
            }
        }
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23, the active network counts even while it is still connecting.
        return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}
