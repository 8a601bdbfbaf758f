/*
 * Runs the test home screen: it builds a sectioned list from TestHomeViewModel data, merges in
 * started, finished and feedback test sections, and routes taps to tests, summaries, feedback or
 * video playback. setupViews either loads the cache through loadCacheData or reuses
 * sectionsLiveData. A testHomeResult then goes through parseResponse to getHeroBannerData, and
 * from there to loadTestContent, which sends the continue, custom and schedule test requests.
 * mergeTestSections runs only once all four loading flags are true, saves the merged list and
 * posts it to sectionsLiveData. updateSubjectList builds or refreshes the SectionAdapter and then
 * calls fetchTestMetadata. Shared state is spread across the grandparent-scoped view models,
 * UserSession, AppConstants flags and static holders on PlayerViewModel, AdBannerAdapter and
 * HeroBannerAdapter.
 */
package com.zalnonia.jioembibe.test.view

import app.adbanner.AdBannerAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bundles.BundleUtils
import cacheobserver.CacheDataObserver
import chapteradapters.ChapterAdapter
import app.fragment.ChapterSelectionListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.exceptionHandler
import com.zalnonia.core.utils.ConnectivityUtils
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.ContentHero
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SectionHero
import com.zalnonia.jioembibe.common.domain.model.Test
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderTypes
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.Gson
import app.home.ui2.DataWrapperObserver
import app.cardholder.DispatchingObserver
import app.databinding7.ListScreenBinding as TestFragmentBinding
import app.ui.decoration.ListSpacingDecoration
import app.util2.FeatureFlags2
import herobanner.HeroBannerAdapter
import home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialog.LoaderDialog
import logging.Logger
import app.observers.TestQuestionHelper
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import app.viewmodel.PlayerViewModel
import playerviewmodel.SystemViewModel
import recycler.RecyclerViewUtils
import achieve.callbacks.ResultObserver
import adapters2.SectionAdapter
import app.section2.SectionViewModel
import app.notifications.UserSession
import app.test.listeners.FeedbackBackPressCallback
import app.test.listeners.TeaserUrlListener
import app.test.listeners.TestFragmentSuccessCallback
import app.test.listeners.TestSectionsObserver
import app.home.observers.StatusObserver
import app.request.ScheduleTestRequest
import app.request.TestRequest
import app.feedback.model.TestHomeViewModel
import app.databinding6.IconTextBinding as CustomToastBinding
import app.download2.VideoPlayerHelper
import app.remote.source.NavigationListener as RemoteNavigationListener
import vimeo.VimeoRepository
import app.home.ui.FragmentObserver
import javax.inject.Inject

/**
 * Passes itself as the listener to adapters, observers and dialogs, so navigateTo and onAction
 * receive callbacks from the list rows, and the observer classes call back into methods such as
 * mergeTestSections and updateSubjectList.
 */
class TestFragment() : BaseViewModelFragment<TestFragmentBinding, TestHomeViewModel>(),
    ChapterSelectionListener, NavigationListener, DialogActionListener,
    RemoteNavigationListener, ChapterAdapter {

    /**
     * Test sections taken from the continue, custom and schedule responses. mergeTestSections
     * appends each one only when no section with the same sectionId exists yet, and copies its
     * per-bundle test status onto matching content.
     */
    var startedTestSection: Section? = null
    /**
     * Replaces the content of the section with the same sectionId, but only while
     * AppConstants.isSplashShown is true.
     */
    var resumedTestSection: Section? = null
    var finishedTestSection: Section? = null
    var feedbackTestSection: Section? = null
    @Inject
    lateinit var vimeoRepository: VimeoRepository
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on the Main dispatcher in onCreate, which runs before onResume, the method that
     * launches on it.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * Created only in updateSubjectList, and only when a context and a section list are present,
     * so every other use first checks isInitialized.
     */
    lateinit var sectionsAdapter: SectionAdapter
    /**
     * An empty name means no subject filter. callTestApi turns the label "All Subjects" into ""
     * before it decides between the full request and selectSubject.
     */
    var selectedSubjectName: String = ""
    var selectedSubjectId: String = ""
    /**
     * Holds the SUBJECTS section only when it lists more than one subject. Otherwise the previous
     * value stays.
     */
    var selectedSubjectSection: Section? = null
    lateinit var testActivityViewModel: TestActivityViewModel
    lateinit var systemViewModel: SystemViewModel

    val logTag = "Zalnonia@TestFragment"
    /**
     * setupViews sets its hostFragment to this fragment before any test can be launched through
     * navigateTo.
     */
    @Inject
    lateinit var testHandlerHelperClass: TestLauncher

    /**
     * All four flags must be true before mergeTestSections does anything. parseResponse sets
     * isDataLoaded, and loadTestContent clears isContentReady and isTestsLoaded before it sends
     * new requests.
     */
    var isDataLoaded: Boolean = false
    var isContentReady: Boolean = false
    var isSubjectsLoaded: Boolean = false
    var isTestsLoaded: Boolean = false

    /**
     * The list from the last successful testHomeResult. mergeTestSections mutates it in place and
     * then posts the same list to sectionsLiveData.
     */
    var sections: MutableList<Section>? = null

    /**
     * Rebuilt from UserSession in setupViews and onResume. selectSubject overwrites its subject
     * field, so a filter holds only until the next rebuild.
     */
    var testRequest: TestRequest? = null

    /**
     * Binds the view to the view models, restores the subject filter, fills the list from memory
     * or cache, and wires refresh, scroll and toolbar behaviour. It runs each time a view is
     * created.
     */
    override fun setupViews() {
        // Closes any LoaderDialog left open by a hero banner or card detail request from an
        // earlier view.
        LoaderDialog.close()
        val homeViewModel: HomeViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            HomeViewModel::class.java
        )
        // TestHomeViewModel and TestActivityViewModel are scoped to the grandparent fragment. Their
        // data, such as sectionsLiveData and the selected subject, outlives this fragment's view.
        // requireParentFragment throws IllegalStateException unless this fragment sits two levels
        // deep.
        testActivityViewModel = ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory).get(TestActivityViewModel::class.java)
        viewModel = ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory).get(TestHomeViewModel::class.java)

        // Activity-scoped, so onResume can raise sharedFlag and flag for other screens of the same
        // activity.
        systemViewModel = ViewModelProviders.of(
            requireActivity(), viewModelFactory
        ).get(SystemViewModel::class.java)

        // Must run before any request below reads testRequest.
        createTestRequest()
        Log.e("TestFragment", "initView")
        SegmentEvents.setCurrentScreen("Test")
        FeatureFlags2.isPreLearnTestSwitchEnabled = false

        setBottomBarVisible(true)
        // Added only when the list has no decoration yet, so building the view again does not
        // stack spacing.
        if (binding?.rvItems?.itemDecorationCount == 0) binding?.rvItems?.addItemDecoration(
            ListSpacingDecoration()
        )

        // Every view setup starts a fresh analytics page session and clears the summary id before
        // the start event is tracked.
        PageSessionIdData.testHomePageSessionId = Utils.generateUuid()
        PageSessionIdData.summaryContentId = ""
        PageSessionIdData.mainScreenType = "Test Home"
        SegmentUtils.trackEventTestHomeStart()
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // removes it when the fragment is destroyed.
        val feedbackBackPressCallback =
            FeedbackBackPressCallback(this, this)
        activity?.onBackPressedDispatcher?.addCallback(
            this, feedbackBackPressCallback
        )

        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        // Restores the filter from the grandparent-scoped view model, so a rebuilt view shows the
        // same subject as before.
        selectedSubjectId = viewModel?.selectedSubjectId ?: ""
        selectedSubjectName = viewModel?.selectedSubjectName ?: ""
        setToolbarVisible(true)
        binding?.rvItems?.setHasFixedSize(true)
        binding?.rvItems?.let {
            RecyclerViewUtils.applyDefaults(it)
        }
        // With nothing in memory, the list comes from the cache. Otherwise the in-memory sections
        // are redrawn at once and sent on to fetch the hero banner.
        if (viewModel?.sectionsLiveData?.value.isNullOrEmpty()) {
            loadCacheData(false)
        } else {
            showLoading()
            updateSubjectList(viewModel?.sectionsLiveData?.value)
            viewModel?.sectionsLiveData?.value?.let {
                getHeroBannerData(it)
            }
        }
        // Bound to the view lifecycle. onDestroyView sets the value to null, so a new view
        // receives null, which it?.let skips, instead of parsing the old result again.
        viewModel?.testHomeResult
            ?.observe(viewLifecycleOwner) {
                it?.let { parseResponse(it as DataWrapper<MutableList<Section>>) }
            }
        binding?.swipeRefresh?.setOnRefreshListener { callTestApi() }
        // Pull-to-refresh is allowed only while item 0 is fully visible. For example, position 0
        // enables it, and scrolling so that position 3 is first disables it. The cast throws
        // ClassCastException if the list uses another layout manager.
        binding?.rvItems?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int, dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val atTop =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                binding?.swipeRefresh?.isEnabled = atTop
            }
        })
        // Top padding is the platform status bar height plus 5 px. For example, a 63 px status bar
        // gives 68 px, and a missing dimen resource gives 5 px.
        binding?.flToolbar?.let { toolbar ->
            val paddingLeft = toolbar.paddingLeft
            var paddingTopFl = 0
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) {
                paddingTopFl = resources.getDimensionPixelSize(identifier)
            }
            paddingTopFl += 5
            toolbar.setPadding(paddingLeft, paddingTopFl, toolbar.paddingRight, toolbar.paddingBottom)
        }

        // Set on every view setup, so the launcher always points at the current fragment instance.
        testHandlerHelperClass.hostFragment = this
        // Built but never applied
        val enabled = {
            val params = binding?.llHeader?.layoutParams as FrameLayout.LayoutParams
            binding?.llHeader?.let {
                TestQuestionHelper.applyTopMargin(persistenceManager, params, 116, 5)
                it.layoutParams = params
            }
        }
    }

    /**
     * Every path ends in exactly one loadTestContent call. It is called directly when
     * notifications are off, or once the banner request reaches SUCCESS or ERROR, while LOADING
     * only shows the loader.
     */
    fun getHeroBannerData(sections: MutableList<Section>) {
        var subjectName: String? = selectedSubjectName
        // An empty subject name is sent as null, not as "".
        if (subjectName?.isEmpty() == true) {
            subjectName = null
        }
        if (AppConstants.isNotificationsEnabled) {
            val heroBannerRequest = HeroBannerRequest(
                UserSession.examCode,
                UserSession.examName,
                UserSession.goal,
                UserSession.primaryGoalCode,
                "test",
                if (context?.let { Utils.isNetworkAvailable(it) } == true) "web" else "mobile",
                subjectName
            )
            viewModel?.getHeroBannerData(
                heroBannerRequest
            )?.observe(this) {
                when (it.status) {
                    DataWrapper.Status.LOADING -> {
                        if (!LoaderDialog.isShowing()) {
                            context?.let { con -> LoaderDialog.show(con) }
                        }
                    }

                    DataWrapper.Status.SUCCESS -> {
                        LoaderDialog.close()
                        val heroBannerData =
                            it.data as SectionHero?
                        heroBannerData?.data?.let { heroBanners ->
                            var realHeroBannerIndex = 0
                            val heroBannerSection = sections.find { section ->
                                section.contentSectionType == "HEROBANNER"
                            }
                            val foundIndex = sections.indexOf(heroBannerSection)
                            if (foundIndex != -1) realHeroBannerIndex = foundIndex
                            val heroBannerBanners: MutableList<Content> =
                                ArrayList<Content>()
                            // Each ContentHero becomes one Content carrying its ids and types,
                            // whose data is a single item converted by bannerToData.
                            heroBanners.forEach { contentHero: ContentHero ->
                                heroBannerBanners.add(
                                    Content().apply {
                                        id = contentHero.id
                                        featureType = contentHero.featureType
                                        type = contentHero.type
                                        recommendationId = contentHero.recommendationId
                                        this.data = listOf(
                                            Utils().bannerToData(contentHero.data)
                                        )
                                    }
                                )
                            }

                            sections[realHeroBannerIndex].content = heroBannerBanners
                        }
                        // A success with null data still continues with the sections unchanged.
                        loadTestContent(sections)
                    }

                    // A failed banner request does not stop the screen. The list continues without
                    // banners.
                    DataWrapper.Status.ERROR -> {
                        LoaderDialog.close()
                        loadTestContent(sections)
                    }

                }
            }
        } else {
            loadTestContent(sections)
        }
    }

    /**
     * Creates the scope here, before onResume first uses it, because onCreate precedes onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coroutineScope = CoroutineScope(Dispatchers.Main)
    }

    /**
     * Releases the shared player and clears the static reference, so later screens do not reuse a
     * released instance. The adapter is disposed only if it was ever created.
     */
    override fun onDestroy() {
        PlayerViewModel.baseExoPlayer?.release()
        PlayerViewModel.baseExoPlayer = null
        if (::sectionsAdapter.isInitialized) {
            sectionsAdapter.dispose(true)
            sectionsAdapter.listener = null
        }
        super.onDestroy()
    }

    /**
     * Clears the refresh listener and the static banner view holders so nothing points at the
     * views being torn down. testHomeResult is reset so the next view does not replay the old
     * result.
     */
    override fun onDestroyView() {
        binding?.swipeRefresh?.setOnRefreshListener(null)
        viewModel?.testHomeResult?.value = null
        AdBannerAdapter.testAdBannerViewHolder = null
        HeroBannerAdapter.heroBannerItemViewHolder = null
        super.onDestroyView()
    }

    /**
     * Stops playback and banner animation and disables pull-to-refresh while the screen is hidden.
     * onResume undoes each of these steps.
     */
    override fun onPause() {
        LoaderDialog.close()
        PlayerViewModel.baseExoPlayer?.playWhenReady = false
        binding?.swipeRefresh?.isEnabled = false

        if (AdBannerAdapter.testAdBannerViewHolder != null) {
            Log.i(logTag, " AdBannerAdapter.testAdBannerViewHolder.pause ")
            AdBannerAdapter.testAdBannerViewHolder?.pause()
        }
        if (HeroBannerAdapter.heroBannerItemViewHolder != null) {
            Log.i(logTag, "onScrollChange: HeroBannerAdapter.heroBannerItemViewHolder.pause ")
            HeroBannerAdapter.heroBannerItemViewHolder?.pause("Test Fragment : onPause")
        }
        // Paired with the onScreenHidden call at the end of onResume.
        if (::sectionsAdapter.isInitialized) {
            sectionsAdapter.onScreenShown()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setLoading(false)
        // Raised on every resume for observers of the activity-scoped SystemViewModel.
        systemViewModel.sharedFlag.value = true
        // Used as a one-shot signal: it is cleared here and passed on through
        // systemViewModel.flag, so only the first resume after it is set reacts.
        if (AppConstants.isDebugBuild) {
            AppConstants.isDebugBuild = false
            systemViewModel.flag.value = true
        }
        sendUnreadCountBroadcast()
        // Rebuilt so that UserSession changes made on another screen reach the next request.
        createTestRequest()
        binding?.swipeRefresh?.isEnabled = true
        PageSessionIdData.sourceReference = PageSessionIdData.sourceReferenceDefault
        PageSessionIdData.sourceThumb = null
        PageSessionIdData.sourceTitle = null
        PageSessionIdData.subtype = "Normal"
        SegmentUtils.trackEventTestHomeEnd()
        setToolbarVisible(true)
        Utils.setScreenName("Test Home", "")
        // Both flags are one-shot. Either one clears both, shows the loader and reloads the test
        // home from the network.
        if (AppConstants.isExamMode || AppConstants.isTrialActive) {
            AppConstants.isExamMode = false
            AppConstants.isTrialActive = false
            showLoading()
            callTestApi()
        }
        // A local broadcast that reaches only receivers registered in this app process.
        val intent = Intent("broadcast_embium_coins")
        activity?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }

        // Resumes the hero banner and plays the ad banner if their view holders are still
        // registered from the current view.
        if (HeroBannerAdapter.heroBannerItemViewHolder != null) {
            Log.i(logTag, "onScrollChange: HeroBannerAdapter.heroBannerItemViewHolder.pause ")
            HeroBannerAdapter.heroBannerItemViewHolder?.resume("Test Fragment : onPause")
        }

        if (AdBannerAdapter.testAdBannerViewHolder != null) {
            Log.i(logTag, "onScrollChange: AdBannerAdapter.testAdBannerViewHolder.play")
            AdBannerAdapter.testAdBannerViewHolder?.play()
        }

        if (::sectionsAdapter.isInitialized) {
            sectionsAdapter.onScreenHidden()
        }

        // Refreshes the cache on the IO dispatcher, with exceptionHandler receiving any failure.
        // The call's return value is not used here.
        coroutineScope.launch(exceptionHandler) {

            withContext(Dispatchers.IO) {
                viewModel?.getCacheDataSuspend(selectedSubjectName)
            }
        }
    }

    /**
     * A pending feedback bundle is consumed once. It is cleared right after navigating so the next
     * start does not open feedback again.
     */
    override fun onStart() {
        val feedbackBundle = UserSession.feedbackBundle
        if (feedbackBundle != null) {
            navigateToScreen("test feedback", feedbackBundle)
            UserSession.feedbackBundle = null
        }
        super.onStart()
    }

    override fun getScreenName(): String = "Test Home"

    /**
     * Writes the URL into SectionViewModel's static titleLiveData for whoever observes it.
     */
    override fun onUrlReceived(url: String) {
        SectionViewModel.titleLiveData.value = url
    }

    /**
     * Combines the test home sections with the started, finished and feedback sections, then saves
     * the result and publishes it. It does nothing until all four loading flags are true.
     */
    fun mergeTestSections() {
        if (isDataLoaded && isContentReady && isTestsLoaded && isSubjectsLoaded
        ) {
            // Example: with section ids [A, B] and a started section with id C, section C is
            // appended and each of its contents gets type "Test" and status "started". A started
            // section with id B adds nothing.
            sections?.let { mutableListOfSections ->
                startedTestSection?.let { startedTestSection ->
                    (sections?.find {
                        it.sectionId == startedTestSection.sectionId
                    } ?: run {
                        startedTestSection.content?.onEach { content ->
                            content.type = "Test"
                            content.testStatus = "started"
                        }
                        mutableListOfSections.add(
                            startedTestSection
                        )
                    })
                }
                finishedTestSection?.let { finishedTestSection ->
                    (sections?.find {
                        it.sectionId == finishedTestSection.sectionId
                    } ?: run {
                        finishedTestSection.content?.onEach { content ->
                            content.type = "Test";
                            content.testStatus = "finished"
                        }
                        sections?.add(
                            finishedTestSection
                        )
                    })
                }
                // Feedback sections are appended without changing their content.
                feedbackTestSection?.let { sectionFeedback ->
                    (sections?.find {
                        it.sectionId == sectionFeedback.sectionId
                    } ?: run {
                        sections?.add(
                            sectionFeedback
                        )
                    })
                }
                if (AppConstants.isSplashShown) {
                    resumedTestSection?.let { resumeTestSection ->
                        sections?.find {
                            it.sectionId == resumeTestSection.sectionId
                        }?.content = resumeTestSection.content
                    }
                }
            }
            // Copies the status from started and finished content onto every content with the same
            // bundleId. Finished is applied second, so a bundle in both ends as finished. Kotlin's
            // nullable equals treats two null bundleIds as equal.
            sections?.onEach { section ->
                section.content?.onEach { content ->
                    startedTestSection?.content?.onEach {
                        if (content.bundleId.equals(it.bundleId)) {
                            content.testStatus = it.testStatus
                            content.startedAtInMilliSeconds = it.startedAtInMilliSeconds
                        }
                    }
                    finishedTestSection?.content?.onEach {
                        if (content.bundleId.equals(it.bundleId)) {
                            content.testStatus = it.testStatus
                        }
                    }
                }
            }
            // A null list is saved as an empty list under the "test" key and the current subject
            // name.
            DataRepo().saveResultToDb(
                sections ?: ArrayList(),
                "test",
                selectedSubjectName,
                TestFragmentSuccessCallback(this)
            )
            // Posting to sectionsLiveData hands the merged list to everything observing it,
            // including the cache observer registered in loadCacheData.
            sections?.let {
                viewModel?.sectionsLiveData?.value = it
            }
        }
    }

    /**
     * Starts teaser playback for the first section, then sends the continue, custom and schedule
     * test requests, whose observers call back into this fragment.
     */
    fun loadTestContent(sectionList: List<Section>?) {
        if (!sectionList.isNullOrEmpty()) {
            // Only the first section is checked for teasers. Exactly one content item means a
            // single teaser, and more than one means one playback per qualifying item.
            val content = sectionList[0]?.content
            if (content != null && content.size == 1) {
                val teaserUrl = content[0].teaserUrl
                if (teaserUrl != null) {
                    // The bundle carries the teaser URL, the owner key and the serialised content
                    // for the player.
                    val bundle = Bundle()
                    bundle.putString("video_url", content[0].data?.get(0)?.teaserUrl)
                    bundle.putString("owner_key", content[0].data?.get(0)?.ownerInfo?.teaserKey)
                    val contentData = content[0]
                    bundle.putString("content_object", Utils.contentToString(contentData))
                    // Vimeo teasers are resolved through the repository only when the content has
                    // data. The result goes to FragmentObserver.
                    if (content.isNotEmpty() && content[0].teaserUrl?.contains("vimeo.com") == true) {
                        if (!content[0].data.isNullOrEmpty()) {
                            val teaserKey: String? = content[0].data?.get(0)?.ownerInfo?.teaserKey

                            if (teaserUrl.contains("vimeo")) {
                                vimeoRepository.getVideoUrls(
                                    teaserKey,
                                    teaserUrl
                                ).observe(this, FragmentObserver(this))
                            } else {
                                Log.e(
                                    logTag,
                                    "heroBannerViemoUrlCall: url is not viemo url $teaserUrl"
                                )
                            }
                        }
                    } else {
                        // Other teasers play only if the helper finds a non-empty teaser URL in
                        // the bundle.
                        if (VideoPlayerHelper.getTeaserUrlFromBundle(bundle).length > 0) {
                            VideoPlayerHelper.startPlaybackFromBundle(
                                this,
                                this,
                                vimeoRepository,
                                bundle,
                                VideoPlayerHelper.getTeaserUrlFromBundle(bundle),
                                true
                            )
                        }
                    }
                }
            } else if (content != null) {
                // Example: with three contents where only the second has a first data cdnUrl
                // containing "cdn.", one playback starts, with a TeaserUrlListener for that
                // content's data.
                for (contentInfo in content) {
                    val data = contentInfo.data
                    if (data != null && data[0].cdnUrl != null && data[0].cdnUrl?.contains(
                            "cdn."
                        ) == true
                    ) {
                        VideoPlayerHelper.startPlayback(
                            TeaserUrlListener(data),
                            this,
                            vimeoRepository,
                            "",
                            data[0].cdnUrl.toString(),
                            false
                        )
                    }
                }
            }
        }
        // The flags are cleared before the three requests go out, so mergeTestSections waits for
        // the new responses. Without a testRequest, nothing is requested.
        testRequest?.let {
            isContentReady = false
            isTestsLoaded = false
            viewModel?.getContinueTest(it)?.observe(
                viewLifecycleOwner, DataWrapperObserver(this)
            )
            viewModel?.getCustomTest(it)?.observe(viewLifecycleOwner,
                DispatchingObserver(
                    this
                )
            )
            viewModel?.getScheduleTestSection(
                ScheduleTestRequest(
                    it.goal,
                    it.examName,
                    it.exam,
                    if (it.subject.equals("All Subject", ignoreCase = true))
                        ""
                    else it.subject,
                    it.formatReference
                )
            )?.observe(viewLifecycleOwner, ResultObserver(this))
        }

    }

    /**
     * Only "close_video" has an effect: it finishes this activity and the ones below it in the
     * task. "cancel" and every other type are ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        if (type != "cancel") {
            when (type) {
                "close_video" -> {
                    activity?.finishAffinity()
                }
            }
        }
    }

    /**
     * An expired subscription ends the flow on the expiry screen. Otherwise, with a "video_id" in
     * the bundle, the card detail is fetched first so the player can use its CDN URL. Without one,
     * the player opens directly.
     */
    fun makeVimeoCallAndGetUrl(videoUrl: String, ownerKey: String?, bundle: Bundle) {
        if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
            setLoading(false)
            navigateToScreen(
                "monetisation_subscription_expired",
                BundleUtils.newBundle()
            )
            return
        }
        val bundleId = bundle.getString("video_id") ?: ""
        // Stays "" when the card has no cdnUrl, so openVideoPlayer falls back to the bundle's own
        // URLs.
        var vimioUrl = ""
        if (bundleId.isNotEmpty()) {
            viewModel?.getCardDetail(bundleId, "", "")
                ?.observe(viewLifecycleOwner) { responseBody ->
                    when (responseBody.status) {
                        // A failed card lookup still opens the player, with no CDN URL.
                        DataWrapper.Status.ERROR -> {
                            LoaderDialog.close()
                            openVideoPlayer(bundle, videoUrl, ownerKey, "")
                        }

                        DataWrapper.Status.LOADING -> {
                            LoaderDialog.show(context)
                        }

                        DataWrapper.Status.SUCCESS -> {
                            (responseBody.data as CardDetailResponse?)?.content?.cdnUrl?.let {
                                vimioUrl = it
                            }
                            LoaderDialog.close()
                            (responseBody.data as CardDetailResponse?)?.content?.let {
                                it.isFromHeroBanner = true
                                bundle.putString("content_object", Utils.contentToString(it))
                            }
                            openVideoPlayer(bundle, videoUrl, ownerKey, vimioUrl)
                        }
                    }
                }
        } else {
            openVideoPlayer(bundle, videoUrl, ownerKey, "")
        }
    }

    /**
     * Handles each state of the test home response. SUCCESS stores the list and moves on to the
     * hero banner. ERROR shows an error card, or a retry snackbar when older data is on screen.
     * LOADING shows the progress view.
     */
    fun parseResponse(
        responses: DataWrapper<MutableList<Section>>
    ) {
        when (responses.status) {
            DataWrapper.Status.SUCCESS -> {
                isDataLoaded = true
                // Holds the response's own list, so the later in-place merge changes that same
                // object.
                sections = responses.data
                sections?.let {
                    getHeroBannerData(it)
                }
                binding?.cardHeader?.root?.visibility = View.GONE
            }

            DataWrapper.Status.ERROR -> {
                binding?.let {
                    // Set on error too, so the merge gate is not blocked by a failed load.
                    isDataLoaded = true
                    it.swipeRefresh.isRefreshing = false
                    it.flProgress.visibility = View.GONE
                    val myDatum = viewModel?.sectionsLiveData?.value
                    // The full error card appears only when there is no earlier data to show.
                    // Otherwise the list stays and a snackbar offers a retry through callTestApi.
                    if (myDatum.isNullOrEmpty()) {
                        it.cardHeader.root.visibility = View.VISIBLE
                        context?.let { con ->
                            ErrorMessageHelper.showErrorForCode(
                                con,
                                responses.statusCode,
                                it.cardHeader.title!!,
                                it.cardHeader.image,
                                "test",
                                responses.message.toString()
                            )
                        }
                    } else {
                        activity?.let { act ->
                            LocaleHelper.showSnackbarWithAction(
                                act,
                                getString(R.string.oops_that_did_not_work),
                                getString(R.string.retry)
                            ) {
                                callTestApi()
                            }
                        }
                    }
                }
            }

            DataWrapper.Status.LOADING -> {
                binding?.let {
                    // Skipped during pull-to-refresh, so the spinner and the progress view never
                    // show together.
                    if (!it.swipeRefresh.isRefreshing) showLoading()
                }
            }
        }
    }

    /**
     * Shows the list and hides the progress view and the error card, then handles a pending deep
     * link once.
     */
    fun resetViewState() {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.cardHeader?.root?.visibility = View.GONE
        binding?.flProgress?.visibility = View.GONE
        binding?.rvItems?.visibility = View.VISIBLE
        arguments?.let {
            // Example: arguments with deep_link_call true and a target containing "cyot_screen"
            // open select_subjects. The flag is written back as false, so later resets do not
            // navigate again.
            if (it.getBoolean("deep_link_call")) {
                if (it.getString("deep_link_screen_navigation") != null) {
                    val deepLinkScreenNavigation = it.getString("deep_link_screen_navigation")!!
                    it.putBoolean("deep_link_call", false)
                    if (deepLinkScreenNavigation.contains("cyot_screen")) {
                        it.putBoolean("deep_link_call", false)
                        navigateTo("select_subjects", it)
                    }
                }
            }
        }
    }

    /** The loader shown while the tab hands over to another page, and closed once it is back. */
    fun setLoading(loading: Boolean) = showProgress(loading)

    /**
     * The opposite of resetViewState: it shows the progress view and hides the list and the error
     * card.
     */
    fun showLoading() {
        binding?.flProgress?.visibility = View.VISIBLE
        binding?.cardHeader?.root?.visibility = View.GONE
        binding?.rvItems?.visibility = View.GONE
    }

    /**
     * Builds the feedback page bundle from the test, with an empty sessionId. learn_path_name is
     * the learning map's toString.
     */
    fun sendTestFeedback(
        bundleId: String, test: Test, title: String
    ) {
        val bundle = BundleUtils.toBundle(
            "test_code" to bundleId,
            "test_xpath" to test.xpath,
            "test_name" to title,
            "duration" to test.duration,
            "sessionId" to "",
            "content_id" to test.id,
            "content_type" to test.type,
            "learn_path_name" to test.learningMap.toString()
        )
        navigateToScreen("test feedback", bundle)
    }

    /**
     * Losing the connection shows a short custom toast. Regaining it sends the home refresh
     * broadcast.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        if (!isConnected) {
            context?.let {
                val inflater = layoutInflater
                val message = getString(R.string.please_connect_to_internet)
                val toastBinding: CustomToastBinding = CustomToastBinding.inflate(inflater)
                toastBinding.labelText.text = message
                Toast(AppGlobals.context).apply {
                    duration = Toast.LENGTH_SHORT
                    view = toastBinding.root
                }.show()
            }
        } else {
            sendHomeRefreshBroadcast()
        }
    }

    /**
     * After a one-second delay on the main thread, it rebinds the hero banner and writes a status
     * into the first test of the test banner section. Launched in lifecycleScope, so it is
     * cancelled if the fragment is destroyed.
     */
    fun updateTestBtn(testStatus: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            HeroBannerAdapter.heroBannerItemViewHolder?.bindType(ViewHolderTypes.TEST_HERO_BANNER.name)
            if (this@TestFragment::sectionsAdapter.isInitialized) {
                // The button label is matched against localised strings. For example, the
                // view_feedback text gives test_status_finished, start_test gives
                // test_not_started, a started label is kept as is, and anything else, including a
                // null context, gives null.
                val status = when (testStatus) {
                    context?.getString(R.string.test_status_started) -> {
                        testStatus
                    }

                    context?.getString(R.string.view_feedback) -> {
                        context?.getString(R.string.test_status_finished)
                    }

                    context?.getString(R.string.start_test) -> {
                        context?.getString(R.string.test_not_started)
                    }

                    else -> {
                        null
                    }
                }
                sectionsAdapter.sections
                    ?.find { it.contentSectionType == sectionsAdapter.context.getString(R.string.text_test_banner) }
                    ?.content?.get(0)?.data?.get(0)?.testList?.get(0)?.testStatus = status
            }
        }
    }

    /**
     * Dispatches page names from list callbacks. Every page except subject_filter first hides the
     * toolbar and shows the loader, and the branches that stop early restore both.
     * IllegalArgumentException, which NavController throws for invalid navigation, is caught.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        try {
            Log.e("TestFragment", "navigateTo : $pageName")
            LoaderDialog.close()
            if (pageName != "subject_filter") {
                setToolbarVisible(false)
                setLoading(true)
            }
            when (pageName) {
                "achieve" -> {
                    navigateToScreen(pageName, bundle)
                    return
                }

                "create_your_own_test" -> {
                    // Navigates only when the current destination still has the action, so a
                    // repeated tap after leaving this destination does nothing.
                    val navController = findNavController()
                    if (navController.currentDestination?.getAction(R.id.action_nav_test_to_select_subject) != null) navController.navigate(
                        R.id.action_nav_test_to_select_subject, bundle, null
                    )
                    return
                }

                "select_subjects" -> {
                    val navController = findNavController()
                    if (navController.currentDestination?.getAction(R.id.action_nav_test_to_select_subject) != null) navController.navigate(
                        R.id.action_nav_test_to_select_subject, bundle, null
                    )
                    return
                }

                "test_summary" -> {
                    // The summary content is parsed from JSON and saved first. ContentLoadCallback
                    // continues the flow once the save completes.
                    val data = Gson().fromJson(
                        bundle.getString("summary_page_data"),
                        Content::class.java
                    )
                    DataRepo().saveContent(
                        data, ContentLoadCallback(bundle, data, this)
                    )
                }

                "to_video_player" -> {
                    // On API 23 and above, only cellular, Wi-Fi or Ethernet transports count as
                    // connected, so a network with only another transport counts as offline. An
                    // exception is logged and leaves connected false.
                    var connected = false
                    val cm = AppGlobals.context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            val nw = cm.activeNetwork
                            val actNw = cm.getNetworkCapabilities(nw)
                            connected = actNw != null && (actNw.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            ))
                        } catch (e: Exception) {
                            Logger.d(e)
                        }
                    } else {
                        val nwInfo = cm.activeNetworkInfo
                        if (nwInfo != null) {
                            connected = nwInfo.isConnectedOrConnecting
                        }
                    }

                    if (connected) {
                        // Missing keys become "", which makeVimeoCallAndGetUrl passes on as an
                        // empty URL.
                        val vimeoUrl = bundle.getString(AppConstants.VIDEO_URL, "")
                        val ownerKey = bundle.getString("owner_key", "")
                        makeVimeoCallAndGetUrl(vimeoUrl, ownerKey, bundle)
                    } else {
                        setLoading(false)
                        setToolbarVisible(true)
                        context?.let {
                            val inflater = layoutInflater
                            val message = getString(R.string.please_connect_to_internet)
                            val toastBinding: CustomToastBinding = CustomToastBinding.inflate(inflater)
                            toastBinding.labelText.text = message
                            Toast(AppGlobals.context).apply {
                                duration = Toast.LENGTH_SHORT
                                view = toastBinding.root
                            }.show()
                        }
                    }
                }

                "take_test" -> {
                    // Gson returns null for a null JSON string, so contentData.xpath then throws
                    // NullPointerException, which is caught below. A missing bundleId, title,
                    // summary or context returns from navigateTo without launching.
                    if (!LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                        val contentData =
                            Gson().fromJson(bundle.getString("summary_page_data"), Content::class.java)
                        try {
                            val xp = contentData.xpath
                            val bundleId = contentData.bundleId ?: return
                            val title = contentData.title ?: return
                            val par = bundle.getString("summary_page_data") ?: return
                            val con = context ?: return
                            // The launcher's callback routes any follow-up screen through
                            // navigateToScreen.
                            testHandlerHelperClass.launchTest(
                                con, xp, bundleId, title, par,
                                null, false, false, "",
                                viewModel = testActivityViewModel,
                                owner = this@TestFragment
                            ) { identifier, extras -> navigateToScreen(identifier, extras) }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    } else {
                        setToolbarVisible(true)
                        setLoading(false)
                        navigateToScreen("monetisation_subscription_expired", BundleUtils.newBundle())
                    }
                }

                "subject_filter" -> {
                    // The list is requested again only when the subject name differs from the
                    // current one. This page never touched the toolbar or loader above, so nothing
                    // is restored.
                    if (selectedSubjectName != bundle.getString("subject_name")) selectSubject(
                        bundle.getString(
                            "subject_name"
                        ), bundle.getString("subject_id")
                    )
                    return
                }

                "feedback" -> {
                    val feedBackData: Content? = Gson().fromJson(
                        bundle.getString("test_feedback_data"), Content::class.java
                    )
                    // Only the first test of the first data item is sent to feedback. Null ids and
                    // titles become "".
                    feedBackData?.data?.get(0)?.testList?.get(0)
                        ?.let {
                            sendTestFeedback(
                                it.bundleId ?: "", it, it.title ?: ""
                            )
                        }
                }

                else -> {
                    // Any other page name goes to navigateToScreen, but only when the same
                    // transport check finds a connection. When offline, it shows the toast and
                    // restores the toolbar and loader.
                    var connected = false
                    val cm = AppGlobals.context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            val nw = cm.activeNetwork
                            val actNw = cm.getNetworkCapabilities(nw)
                            connected = actNw != null && (actNw.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            ))
                        } catch (e: Exception) {
                            Logger.d(e)
                        }
                    } else {
                        val nwInfo = cm.activeNetworkInfo
                        if (nwInfo != null) {
                            connected = nwInfo.isConnectedOrConnecting
                        }
                    }
                    if (!connected) {
                        context?.let {
                            val inflater = layoutInflater
                            val message = getString(R.string.please_connect_to_internet)
                            val toastBinding: CustomToastBinding = CustomToastBinding.inflate(inflater)
                            toastBinding.labelText.text = message
                            Toast(AppGlobals.context).apply {
                                duration = Toast.LENGTH_SHORT
                                view = toastBinding.root
                            }.show()
                        }
                        setToolbarVisible(true)
                        setLoading(false)
                    } else navigateToScreen(pageName, bundle)

                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Records the subject, sets it on the current testRequest and requests the test home for it.
     * It passes 1 to TestSectionsObserver, where callTestApi passes 0.
     */
    fun selectSubject(subjectName: String?, subjectId: String?) {
        val name = subjectName ?: ""
        selectedSubjectName = name
        selectedSubjectId = subjectId ?: ""
        testRequest?.run {
            subject = name

        }
        testRequest?.run {
            viewModel?.getTestHome(this)?.observe(viewLifecycleOwner,
                TestSectionsObserver(
                    this@TestFragment, 1
                )
            )
        }
    }

    /**
     * Starts a cache load, then observes sectionsLiveData with a new CacheDataObserver carrying
     * showLoader. Any exception from registering the observer is swallowed.
     */
    fun loadCacheData(showLoader: Boolean) {
        viewModel?.getCacheDataSuspend(selectedSubjectName)
        try {
            viewModel?.sectionsLiveData?.observe(viewLifecycleOwner, CacheDataObserver(this, showLoader))
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_test

    /**
     * Runs only while the fragment is attached. It marks the selected subject inside the SUBJECTS
     * section, then either refreshes the existing adapter or builds a new one. Both paths end in
     * exactly one fetchTestMetadata call.
     */
    fun updateSubjectList(subList: MutableList<Section>?) {
        if (isAdded) {
            resetViewState()
            val subjectSection = subList?.find { it.contentSectionType == "SUBJECTS" }
            val indexSubject = subList?.indexOf(subjectSection)
            if ((subjectSection?.content?.size ?: 0) > 1) selectedSubjectSection =
                subjectSection
            // With no subject chosen yet, the id defaults to the entry whose title matches the
            // localised "all subject" or "all subjects" text, ignoring case. If none matches, it
            // becomes "".
            if (selectedSubjectId.isEmpty()) {
                selectedSubjectId = selectedSubjectSection?.content?.find { content ->
                    ((content.title?.equals(
                        activity?.getString(R.string.all_subject), ignoreCase = true
                    ) == true) || (content.title?.equals(
                        activity?.getString(R.string.all_subjects), ignoreCase = true
                    ) == true))
                }?.id ?: ""
            }
            selectedSubjectSection?.let { section ->
                try {
                    section.content?.let { subjects ->
                        if (viewModel?.isLoading == true) {
                            subjects[0]?.isSubjectSelected = true
                            selectedSubjectId = subjects[0].id ?: ""
                            selectedSubjectName = subjects[0].subject ?: ""
                            viewModel?.isLoading = null
                        } else {
                            subjects.onEach { content ->
                                content.isSubjectSelected = (content.id == selectedSubjectId)
                            }
                        }
                        if (indexSubject != null && subList != null) {
                            subList[indexSubject] = section
                        }
                        viewModel?.selectedSubjectId = selectedSubjectId
                        // The view model stores "All Subjects" as "", matching what callTestApi
                        // does.
                        viewModel?.selectedSubjectName =
                            if (selectedSubjectName != "All Subjects") selectedSubjectName else ""
                    }
                } catch (e: Exception) {
                }
            }

            // The existing adapter is reused only when a subject reload is pending or the device
            // is offline. A pending reload replaces every row and clears the flag. Offline, it
            // updates the sections and redraws row 1. Online without a pending reload, a new
            // adapter is built.
            if (::sectionsAdapter.isInitialized &&
                (FeatureFlags2.isSubjectReloadPending || context?.let {
                    !Utils.isNetworkAvailable(
                        it
                    )
                } == true)
            ) {
                if (FeatureFlags2.isSubjectReloadPending) {
                    sectionsAdapter.sections = subList ?: ArrayList()
                    sectionsAdapter.notifyDataSetChanged()
                    FeatureFlags2.isSubjectReloadPending = false
                } else {
                    sectionsAdapter.updateSections(subList ?: ArrayList())
                    sectionsAdapter.notifyItemChanged(1)
                }
                if (binding?.rvItems?.adapter == null) {
                    binding?.rvItems?.adapter = sectionsAdapter
                }

                fetchTestMetadata()
                return
            } else if (binding?.rvItems != null) {
                // If the context or list is null, the list's adapter is set to null and the list
                // is emptied.
                var adapter: SectionAdapter? = null
                context?.let {
                    if (subList != null) {
                        sectionsAdapter = SectionAdapter(it, subList)
                        sectionsAdapter.setNavigationListener(this)
                        sectionsAdapter.setScreenName("Test")
                        adapter = sectionsAdapter
                    }
                }
                binding?.rvItems?.adapter = adapter
            }

        }
        fetchTestMetadata()
    }

    /**
     * Requests metadata for a single bundle: that of the first test in the last section whose
     * first content has data. For example, bundles "A" then "B" request ["B"], and a last match
     * with a null bundleId resets the value to "", so nothing is requested.
     */
    fun fetchTestMetadata() {
        var bundleId = ""
        viewModel?.sectionsLiveData?.value?.let { sectionList ->
            sectionList.forEach { section ->
                if (!section.content.isNullOrEmpty()) {
                    val firstContent = section.content?.get(0)
                    if (!firstContent?.data.isNullOrEmpty()) {
                        bundleId = firstContent?.data?.get(0)?.testList?.get(0)?.bundleId ?: ""
                    }
                }
            }
        }
        if (bundleId.isNotEmpty()) {
            viewModel?.getTestMeta(arrayListOf(bundleId))
                ?.observe(this, StatusObserver(this@TestFragment, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = bundleId }))
        }
    }

    /**
     * Takes a snapshot of UserSession at call time. Later session changes need another call.
     */
    fun createTestRequest() {
        testRequest = TestRequest(
            UserSession.board,
            UserSession.userId,
            UserSession.exam,
            UserSession.examName,
            UserSession.goal,
            UserSession.primaryExam,
            UserSession.formatReference
        )
    }

    /**
     * A user without an exam or goal is sent to onboarding. Otherwise it shows the refresh
     * spinner, pauses playback, and requests either the full test home or the selected subject.
     * When offline, it only stops the spinner.
     */
    fun callTestApi() {
        if (view == null) return
        if (UserSession.exam.isEmpty() || UserSession.goal.isEmpty()) {
            // If the activity is already finishing, the onboarding redirect is skipped and the
            // refresh continues.
            if (activity?.isFinishing == false) {
                val intent = context?.let {
                    Intent(
                        it, Class.forName("com.zalnonia.jioembibe.onboarding.OnboardingActivity")
                    )
                }
                // CLEAR_TASK together with NEW_TASK empties the current task, so back from
                // onboarding cannot return here.
                intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
                activity?.finish()
                return
            }
        }
        binding?.swipeRefresh?.isRefreshing = true
        PlayerViewModel.baseExoPlayer?.playWhenReady = false
        if (ConnectivityUtils.isConnected(AppGlobals.context)) {
            selectedSubjectName =
                if (selectedSubjectName == "All Subjects") "" else selectedSubjectName
            if (selectedSubjectName.isNullOrEmpty()) {
                // Connectivity is checked again. If it drops between the two checks, the user gets
                // a retry snackbar.
                if (ConnectivityUtils.isConnected(AppGlobals.context)) {
                    // The full request goes out only if exam, goal, examName, childId, board and
                    // formatReference are all non-empty and none is the literal text "null". For
                    // example, an examName of "null" sends nothing.
                    if (!testRequest?.exam.isNullOrEmpty() && !testRequest?.exam.equals(
                            "null"
                        ) && !testRequest?.goal.isNullOrEmpty() && !testRequest?.goal.equals(
                            "null"
                        ) && !testRequest?.examName.isNullOrEmpty() && !testRequest?.examName.equals(
                            "null"
                        ) && !testRequest?.childId.isNullOrEmpty() && !testRequest?.childId.equals(
                            "null"
                        ) && !testRequest?.board.isNullOrEmpty() && !testRequest?.board.equals(
                            "null"
                        ) && !testRequest?.formatReference.isNullOrEmpty() && !testRequest?.formatReference.equals(
                            "null"
                        )
                    ) {
                        testRequest?.let {
                            viewModel?.getTestHome(it)?.observe(
                                viewLifecycleOwner,
                                TestSectionsObserver(
                                    this@TestFragment, 0
                                )
                            )
                        }
                    }
                } else {
                    activity?.let {
                        LocaleHelper.showSnackbarWithAction(
                            it, getString(R.string.oops_that_did_not_work), getString(R.string.retry)
                        ) {
                            callTestApi()
                        }
                    }
                }
            } else {
                selectSubject(selectedSubjectName, selectedSubjectId)
            }
        } else {
            if (binding?.swipeRefresh != null && binding?.swipeRefresh?.isRefreshing == true) {
                binding?.swipeRefresh?.isRefreshing = false
            }
        }
    }

    /**
     * Picks the source in order: the card detail's CDN URL, then a CDN URL in the bundle, then a
     * Vimeo URL resolved behind a progress dialog. Any other URL goes to a video intent.
     */
    fun openVideoPlayer(
        bundle: Bundle,
        videoUrl: String,
        ownerKey: String?,
        vimioUrl: String
    ) {
        if (vimioUrl.isNotEmpty()) {
            VideoPlayerHelper.startPlaybackFromBundle(
                null,
                this,
                vimeoRepository,
                bundle,
                vimioUrl,
                true
            )
        } else {
            if (VideoPlayerHelper.getCdnUrlFromBundle(bundle).isNotEmpty()) {
                VideoPlayerHelper.startPlaybackFromBundle(
                    null,
                    this,
                    vimeoRepository,
                    bundle,
                    VideoPlayerHelper.getCdnUrlFromBundle(bundle),
                    true
                )
            } else {
                if (videoUrl.contains("vimeo")) {
                    // A non-cancelable dialog with a transparent background blocks input while the
                    // Vimeo URLs are fetched. A failure to show it is logged and the fetch still
                    // runs.
                    val dialog = activity?.run {
                        val builder = AlertDialog.Builder(this)
                        val layoutInflater = layoutInflater
                        val inflate = layoutInflater.inflate(R.layout.progressbar, null)
                        builder.setView(inflate)
                        builder.setCancelable(false)
                        builder.create()
                    }
                    try {
                        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog?.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.d(e)
                    }

                    VideoPlayerHelper.fetchVideoUrls(vimeoRepository, videoUrl, ownerKey).observe(
                        this
                    ) { result ->
                        if (result.status != DataWrapper.Status.LOADING) {
                            dialog?.dismiss()
                        }
                        if (result.status == DataWrapper.Status.SUCCESS) {
                            result.data?.let { url ->
                                VideoPlayerHelper.startPlaybackFromBundle(
                                    null,
                                    this,
                                    vimeoRepository,
                                    bundle,
                                    url.toString(),
                                    true
                                )
                            }
                        }
                    }
                } else {
                    // The intent is built only while an activity is attached. Otherwise nothing
                    // starts.
                    var intent: Intent? = null
                    activity?.let {
                        intent = VideoPlayerHelper.createVideoIntent(
                            videoUrl,
                            bundle.getString("content_object") ?: "", it
                        )
                    }
                    intent?.let { startActivity(it) }
                }
            }
        }
    }
}
