/*
 * Shows the summary screen for one test and sends the user onward from it: a header, a start or
 * feedback button with a schedule countdown, attempt-quality jars, a sincerity score and tabs of
 * related content. setupViews creates the view models and fills the selected content either from
 * the arguments or from a fetch. Several observer classes are handed this fragment, and several
 * public methods, such as bindContent and callJarImage, have no caller inside this class. Mutable
 * fields such as contentStatus, pendingContent, sessionVersion, isTestLocked and summaryResponses
 * are written along that path and read later by the click handlers, so a tap that comes before the
 * data arrives sees their defaults. fetchRelatedTests swaps in new LiveData for the related
 * content. onResume refreshes the bookmark and the test meta, and in exam mode it also reloads the
 * full details.
 */
package com.zalnonia.jioembibe.test.view

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import appcontext.AppContextHolder
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import adapters2.SummaryTagAdapter
import adapters2.PracticeSummaryAdapter
import adapters2.TagAdapter
import adapters2.TagClickListener
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.feedback.model.VideoViewModel
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.Gson
import actions.AttemptDetailClickListener
import onboarding.listeners.BackClickListener
import app.databinding7.BaseTestSummaryBinding
import app.test.listeners.TestSummaryProgressLayoutListener
import app.test.listeners.SummaryAnimatorListener
import app.test.listeners.SummaryCountDownTimer
import app.test.listeners.TestSummaryContentObserver
import app.test.listeners.TestSummaryObserver
import app.test.listeners.TestSummaryObserver2
import app.test.listeners.VideoLaunchCallback
import app.test.listeners.SummaryDataObserver
import app.remote.source.NavigationListener as VideoUrlListener
import app.util2.setSafeOnClickListener
import clock.ServerClock
import app.share.DeepLinkViewModel
import app.util2.FeatureFlags2
import recycler.RecyclerViewUtils
import logging.Logger
import app.home.ui.FragmentObserver
import app.test.adapter.SummaryAdapter
import androidx.navigation.fragment.NavHostFragment
import app.webbridge.NavigationListener
import app.download2.VideoPlayerHelper
import app.summary.PracticeChapterAdapter
import quality.AttemptQualityObserver
import app.remote.source.RemoteDataHolder
import app.request.MoreTestsRequest
import app.request.RecommendedLearningRequest
import app.request.TestDetailsRequest
import androidx.appcompat.content.res.AppCompatResources
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.dialog.ShareBottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import video.VimeoLinkObserver
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/**
 * binding, viewModel, persistenceManager, navigateToScreen and showProgress are not declared in
 * this class. viewModel is nullable and is only assigned in setupViews, so any member that reads
 * it before then works on null through the safe calls. The four listener interfaces let adapters,
 * the tag strip and the navigation bridge call back into this fragment.
 */
class TestSummaryFragment : BaseViewModelFragment<BaseTestSummaryBinding, VideoViewModel>(),
    ChapterSelectionListener, View.OnClickListener, NavigationListener, TagClickListener {
    /**
     * Holds the sections shown by practiceAdapter on phones. handleSummaryResponse appends one
     * section per successful answer, and fetchRelatedTests(true) empties the list. An answer that
     * is delivered again without a clear in between therefore adds a second copy of its section.
     */
    var summaryResponses: ArrayList<SummaryResponse> = arrayListOf()
    /**
     * These three start as empty MutableLiveData so their getters are never null before
     * fetchRelatedTests runs. fetchRelatedTests then replaces each reference, so an observer
     * attached to an older instance does not receive the newer results.
     */
    var recommendedLearnData: LiveData<DataWrapper<List<Section>>> = MutableLiveData()
    var chapterPracticeData: LiveData<DataWrapper<List<SummaryResponseItem>>> = MutableLiveData()
    var moreTestsData: LiveData<DataWrapper<List<SummaryResponseItem>>> = MutableLiveData()
    override fun getLayoutId(): Int {
        return R.layout.fragment_test_summary
    }

    override fun getScreenName(): String {
        return "Test Summary "
    }

    /**
     * Only runs when the selected content has a bundleId; that id is sent as a one-element list.
     * The observer is bound to the fragment's own lifecycle (this), not the view's, and gets tag 0
     * so it can be told apart from the bookmark-update use of the same observer class, which gets
     * tag 1.
     */
    fun fetchTestMetaByBundle() {
        val content = viewModel?.selectedContentData?.value
        if (content?.bundleId != null) {
            val testCodeList = arrayListOf(viewModel?.selectedContentData?.value?.bundleId.toString())
            viewModel?.testMetaRequest(testCodeList)?.observe(this, SummaryDataObserver(this, 0))
        }
    }

    /**
     * Published to PageSessionIdData in onResume and sent as the content id in the start, resume
     * and feedback tracking events; those events send "" while it is null.
     */
    var summaryContentId: String? = null
    /**
     * Remembers the last tab passed to onChapterSelected so that picking the same tab again does
     * nothing.
     */
    var currentTab: String? = null
    /**
     * Passed as the version to launchTest, to the feedback bundle and to
     * RecommendedLearningRequest, and also reachable through the version property.
     */
    var sessionVersion = ""
    var testSessionVersion = ""
    /**
     * Dismissed in onDestroyView so the share sheet does not stay open after its view is gone.
     */
    var bottomSheet: ShareBottomSheetDialog? = null
    var isDeepLinkLoading = false
    var testName: String = ""
    /**
     * Compared against "started" and "finished" by onTakeTestClick and showSchedule; any other
     * value, including the initial "", counts as not started.
     */
    var contentStatus = ""
    var showProgress = true
    /**
     * Indexed by callJarImage with positions 0 to 9; a position at or past the list's size throws
     * before any image is chosen.
     */
    var jarScores = arrayListOf<Int>()
    /**
     * While true, handleBack closes the attempt detail instead of leaving the screen.
     */
    var isAttemptDetailVisible = false
    /**
     * Score of the jar last opened in showAttemptDetail; when it is 0, the zero-state jar and the
     * empty animation are shown.
     */
    var attemptScore = 0
    var videoUrl = ""
    val taskScope: CoroutineScope = MainScope()
    /** Builds the sincerity card's animated image. */
    val controllerBuilder by lazy { Fresco.newDraweeControllerBuilder() }
    /**
     * Field injection must finish before setupViews, which uses viewModelFactory; reading any of
     * these lateinit fields earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var vimeoRepository: RemoteDataHolder
    @Inject
    lateinit var testHandlerHelperClass: TestLauncher
    lateinit var scoreViewModel: DeepLinkViewModel
    /**
     * Set only by bindContent; reading it before the first bindContent call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentContent: Content
    var pageIndex = 0
    /**
     * Tabs that handleSummaryResponse appends on tablets. Nothing here removes entries, so a
     * repeated answer adds the same tab twice.
     */
    var summaryTags = arrayListOf<SummaryTag>()
    var tagAdapter: SummaryTagAdapter? = null
    /**
     * Scoped to the grandparent fragment, so it is shared with anything else that asks that
     * fragment for a TestActivityViewModel. requireParentFragment throws IllegalStateException
     * unless this fragment is nested two levels deep. Because the property is lazy, that check
     * first happens on a take-test tap or a test_summary navigation.
     */
    val testActivityViewModel: TestActivityViewModel by lazy {
        ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory)
            .get(TestActivityViewModel::class.java)
    }
    /**
     * On phones handleSummaryResponse pushes summaryResponses into this adapter; while it is null,
     * the sections are collected but not shown through it.
     */
    var practiceAdapter: PracticeSummaryAdapter? = null
    var isFirstLoad = false
    /**
     * Backing field for the content property. setTestStatus, isScheduled, onResume and
     * onVisibilityChanged read it as the test whose schedule and details apply.
     */
    var pendingContent: Content? = null

    /**
     * Written by getComputeTestStatus. When it is true, onTakeTestClick still sends its tracking
     * event but stops before launching the test.
     */
    var isTestLocked = false
    /**
     * Set once in setupViews. It picks the tab-building path in handleSummaryResponse over the
     * single-list path used on phones.
     */
    var isTablet = false
    /**
     * Written by fetchTestDetails after its own connectivity check, and by onVisibilityChanged
     * from the reported state; whichever ran last wins.
     */
    var isNetworkConnected = false
    var isPendingLoad = false
    var isScoreNegative = false

    /** The tag strip's adapter, as the content observer sets it. */
    var summaryTagAdapter: SummaryTagAdapter?
        get() = tagAdapter
        set(value) { tagAdapter = value }

    /** The test shown, whose schedule sets the start button; the dispatchers read it so. */
    var content: Content?
        get() = pendingContent
        set(value) { pendingContent = value }
    /**
     * False both when no content is set and when the content has no schedule.
     */
    val isScheduled: Boolean get() = pendingContent?.schedule != null
    var version: String
        get() = sessionVersion
        set(value) { sessionVersion = value }

    /** The related content of the test, as the dispatchers observe it. */
    val summaryData get() = recommendedLearnData
    /**
     * Like summaryData, these getters read the field on every access, so callers always get the
     * instance that fetchRelatedTests stored last.
     */
    val progressData get() = chapterPracticeData
    val syllabusData get() = moreTestsData

    /** Once the test has a schedule, the start button shows it (and counts down to it). */
    fun showSchedule(scheduled: Boolean) {
        // Only the true case acts, by re-running setTestStatus with the current contentStatus.
        // False leaves whatever label is already on the button.
        if (scheduled) setTestStatus(contentStatus)
    }

    /** Shows the summary of the loaded test and asks for its related content. */
    fun showSummary(show: Boolean) {
        // The progress bar is hidden whether or not content is shown. On true,
        // fetchRelatedTests(true) clears the collected sections first, so showing the summary
        // again does not duplicate them.
        binding?.contentLayout?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.progressBar?.visibility = View.GONE
        if (show) fetchRelatedTests(true)
    }

    /** Records a share of this summary (the share sheet's callbacks call it). */
    fun trackShare() = trackShare(this)

    /** A related-content answer of the observers, handled as the tab it belongs to. */
    fun handleSummaryResult(status: DataWrapper.Status, wrapper: DataWrapper<*>, type: String) =
        handleSummaryResponse(status, wrapper as DataWrapper<out List<SummaryResponseItem>>, type)

    companion object {
        const val DEFAULT_VALUE = 0

        // @JvmStatic makes this callable from Java as TestSummaryFragment.startCountdownTimer. It
        // only builds a SummaryCountDownTimer with the given times and starts it; nothing here
        // keeps a reference for cancelling it.
        @JvmStatic
        fun startCountdownTimer(
            summaryFragment: TestSummaryFragment,
            startAtInMillis: Long,
            endAtInMillis: Long,
            locksForAttemptsAt: Long,
            currentTimeInMillis: Long
        ) {
            SummaryCountDownTimer(
                currentTimeInMillis,
                summaryFragment,
                startAtInMillis,
                endAtInMillis,
                locksForAttemptsAt
            ).start()
        }

        // Returns without tracking when no content is selected. Missing id, title, test type or
        // learnpath name are sent as empty strings.
        @JvmStatic
        fun trackShare(summaryFragment: TestSummaryFragment) {
            val content: Content = summaryFragment.viewModel?.selectedContentData?.value ?: return
            val testSummarySegment: TestSummarySegment = TestSummarySegment()
            testSummarySegment.trackShareClick(
                content.bundleId ?: "",
                content.title ?: "",
                content.test_type ?: "",
                content.learnpathName ?: ""
            )
        }
    }

    /**
     * showAttemptDetail checks isInitialized before reading this, so a jar tapped before the data
     * arrives shows 0% with no video.
     */
    lateinit var attemptQualityRes: AttemptQualityResponse

    /**
     * Loads the drawable with corners rounded by 10 pixels, showing the video placeholder until it
     * is ready. When binding is null, because the view is gone, nothing is loaded.
     */
    fun loadJarImage(drawable: Drawable?, imageView: ImageView) {
        val options = RequestOptions()
            .transform(RoundedCorners(10))
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        binding?.let {
            Glide.with(it.root.context)
                .applyDefaultRequestOptions(options)
                .load(drawable)
                .placeholder(R.drawable.video_placeholder)
                .into(imageView)
        }
    }

    private var isResumed = false

    /**
     * Requests attempt quality only for learnpath content with a formatId that is neither empty
     * nor the literal text "null" in any case. The observer is tied to viewLifecycleOwner, so this
     * must run while the view exists. It is called from fetchRelatedTests and from onResume in
     * exam mode.
     */
    fun getAttemptQualityData() {
        if (viewModel?.hasLearnpathContent() == true) {
            val formatId = viewModel?.selectedContentData?.value?.formatId
            if (!formatId.isNullOrEmpty()) {
                val formatIdValue = viewModel?.selectedContentData?.value?.formatId
                if (!formatIdValue.equals("null", ignoreCase = true)) {
                    viewModel?.getAttemptQualityData()
                        ?.observe(viewLifecycleOwner, AttemptQualityObserver(this))
                }
            }
        }
    }

    /**
     * Returns "" without touching any state when the title view is absent. Otherwise the label
     * comes from Utils.getStatusText. An ongoing test whose non-zero lock time is already past is
     * marked locked with the lock icon. For example, with start 100, end 200, lock 150 and server
     * time 170, the label is ongoing, 150 is less than 170, and the test is locked; a lock time of
     * 0 means it never locks this way.
     */
    fun getComputeTestStatus(startedAt: Long, endedAt: Long, lockedAt: Long): String {
        var value = ""
        val titleText = binding?.titleText
        if (titleText != null) {
            val bindings = binding
            getString(R.string.start_test)
            value = Utils.getStatusText(requireActivity(), startedAt, endedAt)
            if (value == getString(R.string.ongoing) && lockedAt != 0L && lockedAt < ServerClock.now()) {
                isTestLocked = true
                bindings?.titleText?.let {
                    RecyclerViewUtils.setTextDrawable(
                        it,
                        R.drawable.ic_lock_test_black
                    )
                }
            } else {
                isTestLocked = false
                bindings?.titleText?.let { RecyclerViewUtils.setTextDrawable(it, 0) }
            }

            // This check runs after the ongoing check, so an expired test ends up locked even
            // though the else branch above has just cleared the flag and the icon.
            if (value == getString(R.string.expired)) {
                isTestLocked = true
                bindings?.titleText?.let { RecyclerViewUtils.setTextDrawable(it, R.drawable.ic_lock_test_black) }
            }

            // The divider is visible only while the test is locked.
            bindings?.divider?.visibility = if(isTestLocked) View.VISIBLE else View.GONE
        }
        return value
    }

    fun hideContainer() {
        binding?.contentLayout?.visibility = View.GONE
    }

    fun hideEmptyState() {
        binding?.noDataBinding?.root?.visibility = View.GONE
    }

    /**
     * Maps each jar position to a fixed image view and a fixed drawable, and shows the zero-state
     * jar when that position's score is 0. The positions do not follow the order of the image
     * views (0 goes to ivThree, 9 to ivOne). Positions 3 and 6 share the wasted-attempt drawable,
     * and a position above 9 that is still inside jarScores loads nothing.
     */
    fun callJarImage(position: Int) {
        binding?.let { binding ->
            val attemptQuality = binding.cardAttemptQuality
            val jarScoresValue = jarScores[position]
            when (position) {
                0 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_too_fast_correct
                    ), attemptQuality.ivThree
                )
                1 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_perfect_attempt
                    ), attemptQuality.ivSix
                )
                2 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_overtime_correct
                    ), attemptQuality.ivFour
                )
                3 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_wasted_attempt
                    ), attemptQuality.ivEight
                )
                4 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_incorrect_answer
                    ), attemptQuality.ivTen
                )
                5 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_overtime_incorrect
                    ), attemptQuality.ivFive
                )
                6 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_wasted_attempt
                    ), attemptQuality.ivNine
                )
                7 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_conceptual_thinking
                    ), attemptQuality.ivTwo
                )
                8 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_recall
                    ), attemptQuality.ivSeven
                )
                9 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        if (jarScoresValue == 0) R.drawable.ic_zero_state_jar else R.drawable.jar_analytical_thinking
                    ), attemptQuality.ivOne
                )
            }
        }
    }

    /**
     * Loads a drawable resource into the detail card's image view, with the same rounding and
     * caching as loadJarImage; nothing happens when binding is null.
     */
    fun setJarDrawable(id: Int) {
        val options = RequestOptions()
            .transform(RoundedCorners(10))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        binding?.let { binding ->
            Glide.with(binding.root.context)
                .applyDefaultRequestOptions(options)
                .load(id)
                .placeholder(R.drawable.video_placeholder)
                .into(binding.statusBinding.imageView)
        }
    }

    /**
     * URLs on the CDN host play through startPlaybackFromBundle with no result listener. The
     * from_summary_page extra is added only for the attempt-score and sincerity-score screens. Any
     * other URL opens through an intent from createVideoIntent with empty page data, and nothing
     * happens if the fragment has no activity.
     */
    fun openVideo(videoUrl: String, screenFrom: String) {
        val args = Bundle()
        if (VideoPlayerHelper.isCdnHostUrl(videoUrl)) {
            if (screenFrom == "from_attempt_score" || screenFrom == "from_sincerity_score") {
                args.putString("from_summary_page", screenFrom)
            }
            VideoPlayerHelper.startPlaybackFromBundle(null, this, vimeoRepository, args, videoUrl, true)
        } else
            activity?.let { startActivity(VideoPlayerHelper.createVideoIntent(videoUrl, "", it)) }
    }

    /**
     * Turns off the shared FeatureFlags2 switch on every back press, including one that only
     * closes the attempt detail; setupViews and onResume turn it back on. The first back press
     * returns from the detail card to the jar grid, and a second one navigates up.
     */
    fun handleBack() {
        FeatureFlags2.isEnabled = false
        if (isAttemptDetailVisible) {
            binding?.cardAttemptQuality?.clContainer?.visibility = View.VISIBLE
            binding?.statusBinding?.rootLayout?.visibility = View.GONE
            isAttemptDetailVisible = false
        } else NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Stores the content and fills the header. The tags list is cast to ArrayList and edited in
     * place, so removing the first "NOT_AS_IMPORTANT" changes the content's own list, and the
     * emptiness check below sees the removal. For example, ["NOT_AS_IMPORTANT"] becomes empty, so
     * no new tag adapter is set and any earlier one stays.
     */
    internal fun bindContent(content: Content) {
        Logger.log("datamodel $content")
        currentContent = content
        binding?.summaryHeader?.tvLessons?.text = content.title
        val tags = content.learningMap?.tags
        if (!tags.isNullOrEmpty()) {
            val list = tags as ArrayList<String>
            val notImportantTag = tags.firstOrNull { it == "NOT_AS_IMPORTANT" }
            if (notImportantTag != null) {
                list.remove(notImportantTag)
            }
            if (tags.isNotEmpty()) {
                val tagsAdapter = TagAdapter(tags)
                binding?.summaryHeader?.rvItemLibraryCategoryTemplateDefTopTags?.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding?.summaryHeader?.rvItemLibraryCategoryTemplateDefTopTags?.adapter = tagsAdapter
            }
        }
        binding?.let { binding ->
            binding.summaryHeader?.ivnavDownload?.let { imageView ->
                if (content.frontPageImageUrl.isNullOrEmpty()) {
                    val subjectIcon = Utils.getSubjectBackgroundUrl(content.subject ?: "")
                    Utils.loadImage(binding.root.context, subjectIcon, imageView, 2131231219)
                } else {
                    content.frontPageImageUrl?.let {
                        Utils.loadImage(binding.root.context, it, imageView, 2131231219)
                    }
                }
            }
        }
        binding?.summaryHeader?.tvLessonsValue?.isSelected = true
        binding?.summaryHeader?.tvLessonsValue?.text = content.subjectDisplayName
        // A null currency counts as 0, so the currency label and icon are shown only for a
        // positive amount.
        if ((content.currency ?: 0) > 0) {
            binding?.summaryHeader?.tvItemLibraryCategoryTemplateDefCatLabel?.visibility = View.VISIBLE
            binding?.summaryHeader?.ivItemLibraryCategoryTemplateDefIcon?.visibility = View.VISIBLE
            binding?.summaryHeader?.tvItemLibraryCategoryTemplateDefCatLabel?.text = content.currency.toString()
        } else {
            binding?.summaryHeader?.tvItemLibraryCategoryTemplateDefCatLabel?.visibility = View.GONE
            binding?.summaryHeader?.ivItemLibraryCategoryTemplateDefIcon?.visibility = View.GONE
        }
        binding?.summaryHeader?.ibnSummary?.text = content.description
    }

    /**
     * Handles three cases. videoSummary and test_summary each go to the expired-subscription
     * screen first when the subscription has lapsed; any other page name is passed straight to
     * navigateToScreen.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        if (pageName == "videoSummary") {
            if (LocaleHelper.isSubscriptionExpired(persistenceManager)) {
                navigateToScreen("monetisation_subscription_expired", bundleOf())
            } else {
                val content = Gson().fromJson(bundle.getString("video_summary_page_data"), Content::class.java)
                if (content.ownerInfo != null) {
                    content.ownerInfo?.key
                }
                val videoUrl: String = bundle.getString("video_url", "")
                val ownerKey = bundle.getString("owner_key", "")
                // Playback is chosen in order: a CDN URL in the bundle, then a URL containing
                // "vimeo", then a plain player intent. In the CDN case the inline video layout is
                // hidden, and VideoLaunchCallback receives the bundle.
                if (VideoPlayerHelper.getCdnUrlFromBundle(bundle).isNotEmpty()) {
                    binding?.videoLayout?.visibility = View.GONE
                    VideoPlayerHelper.startPlaybackFromBundle(
                        VideoUrlListener(VideoLaunchCallback(this, true, bundle)::onVideoUrlReady),
                        this,
                        vimeoRepository,
                        bundle,
                        VideoPlayerHelper.getCdnUrlFromBundle(bundle),
                        true
                    )
                } else if (videoUrl.contains("vimeo")) {
                    // The dialog stays null when there is no activity, and VimeoLinkObserver is
                    // then given null. The observer is attached either way.
                    var dialog: AlertDialog? = null
                    activity?.let { hostActivity ->
                        val inflater = LayoutInflater.from(hostActivity)
                        val progressView = inflater.inflate(R.layout.progressbar, null)
                        val progressDialog = AlertDialog.Builder(hostActivity)
                            .setView(progressView)
                            .setCancelable(false)
                            .create()
                        dialog = progressDialog
                        try {
                            // ColorDrawable(0) is a fully transparent colour, so only the inflated
                            // progress view appears. show can throw when the activity window is no
                            // longer usable; that exception is logged and the Vimeo request still
                            // goes ahead.
                            progressDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                            progressDialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.logException(e)
                        }
                    }
                    VideoPlayerHelper.getVimeoVideo(vimeoRepository, videoUrl, ownerKey)
                        .observe(this, VimeoLinkObserver(dialog, this, true, bundle))
                } else {
                    val intent = activity?.let {
                        VideoPlayerHelper.createVideoIntent(
                            videoUrl,
                            bundle.getString("video_summary_page_data") ?: "",
                            it
                        )
                    }
                    intent?.let { startActivity(it) }
                }
            }
        } else if (pageName == "test_summary") {
            if (LocaleHelper.isSubscriptionExpired(persistenceManager)) {
                navigateToScreen("monetisation_subscription_expired", bundleOf())
            } else {
                // Nothing launches unless both a selected content and a context exist. Any XPATH,
                // content_id or TEST_TITLE missing from the bundle is filled from the selected
                // content's xpath, bundleId and title.
                val content = viewModel?.selectedContentData?.value
                var xpath = bundle.getString("XPATH") ?: ""
                var contentId = bundle.getString("content_id") ?: ""
                var testTitle = bundle.getString("TEST_TITLE") ?: ""
                if (content != null) {
                    context?.let { con ->
                        if (xpath.isEmpty()) {
                            xpath = content.xpath ?: ""
                        }
                        if (contentId.isEmpty()) {
                            contentId = content.bundleId ?: ""
                        }
                        if (testTitle.isEmpty()) {
                            testTitle = content.title ?: ""
                        }
                        val summaryData = bundle.getString("summary_page_data") ?: ""
                        testHandlerHelperClass.launchTest(
                            con,
                            xpath,
                            contentId,
                            testTitle,
                            summaryData,
                            null,
                            false,
                            false,
                            "",
                            viewModel = testActivityViewModel,
                            owner = this,
                            version = sessionVersion,
                            callBack = { destination, bundle ->
                                navigateToScreen(destination, bundle)
                            })
                    }
                }
            }
        } else {
            navigateToScreen(pageName, bundle)
        }
    }

    /**
     * Three when blocks key on the same strings. The first picks the animation and the static jar,
     * with 0 for both on an unknown type. The second replaces the title with a localized string
     * for only six types, so "perfect", "correct", "wasted" and the two overtime types show their
     * raw key as the title. The third picks the score and the video.
     */
    fun showAttemptDetail(type: String) {
        var title = type
        val animation: Int
        val jarDrawable: Int
        when (type) {
            "analytical_thinking" -> {
                animation = R.raw.jar_analytical_tinking
                jarDrawable = R.drawable.jar_analytical_thinking
            }
            "wasted_in_four" -> {
                jarDrawable = R.drawable.jar_wasted_attempt
                animation = R.raw.new_jar_wasted_attempt
            }
            "recall" -> {
                animation = R.raw.jar_recall
                jarDrawable = R.drawable.jar_recall
            }
            "wasted" -> {
                jarDrawable = R.drawable.jar_wasted_attempt
                animation = R.raw.new_jar_wasted_attempt
            }
            "overtime incorrect" -> {
                animation = R.raw.new_jar_overtime_incorrect
                jarDrawable = R.drawable.jar_incorrect_answer
            }
            "overtime correct" -> {
                animation = R.raw.new_jar_overtime_correct
                jarDrawable = R.drawable.jar_overtime_correct
            }
            "perfect" -> {
                animation = R.raw.new_jar_perfect_attempts
                jarDrawable = R.drawable.jar_perfect_attempt
            }
            "wrong" -> {
                animation = R.raw.new_jar_wrong
                jarDrawable = R.drawable.jar_incorrect_answer
            }
            "correct" -> {
                animation = R.raw.new_jar_correct
                jarDrawable = R.drawable.jar_too_fast_correct
            }
            "conceptual_thinking" -> {
                animation = R.raw.jar_conceptual_thinking
                jarDrawable = R.drawable.jar_conceptual_thinking
            }
            else -> {
                animation = 0
                jarDrawable = 0
            }
        }
        isAttemptDetailVisible = true
        when (type) {
            "conceptual_thinking" -> title = context?.getString(R.string.conceptual_thinking) ?: ""
            "wrong" -> title = context?.getString(R.string.wrong) ?: ""
            "" -> title = context?.getString(R.string.attempt_quality) ?: ""
            "recall" -> title = context?.getString(R.string.recall) ?: ""
            "wasted_in_four" -> title = context?.getString(R.string.wasted) ?: ""
            "analytical_thinking" -> title = context?.getString(R.string.analytical_thinking) ?: ""
        }
        // "wrong" adds the normal and overtime incorrect percentages, and "correct" adds the
        // perfect and overtime-correct percentages. For example, perfect 30 and overtime correct
        // 10 give "40% correct". The video for "wrong" is the normal-incorrect one, and for
        // "correct" the overtime-correct one.
        if (this::attemptQualityRes.isInitialized) {
            val score = when (type) {
                "analytical_thinking" ->
                    Utils.getPercentage(attemptQualityRes.data.analytical_thinking?.value)
                "wasted_in_four" ->
                    Utils.getPercentage(attemptQualityRes.data.too_fast_correct?.value)
                "recall" ->
                    Utils.getPercentage(attemptQualityRes.data.recall?.value)
                "wasted" ->
                    Utils.getPercentage(attemptQualityRes.data.wasted_attempt?.value)
                "overtime incorrect" ->
                    Utils.getPercentage(attemptQualityRes.data.overtime_incorrect?.value)
                "overtime correct" ->
                    Utils.getPercentage(attemptQualityRes.data.overtime_correct?.value)
                "perfect" ->
                    Utils.getPercentage(attemptQualityRes.data.perfect_attempt?.value)
                "wrong" -> {
                    val firstScore = Utils.getPercentage(attemptQualityRes.data.normal_incorrect?.value)
                    val secondScore = Utils.getPercentage(attemptQualityRes.data.overtime_incorrect?.value)
                    secondScore + firstScore
                }
                "correct" -> {
                    val overtimeScore = Utils.getPercentage(attemptQualityRes.data.overtime_correct?.value)
                    val perfectScore = Utils.getPercentage(attemptQualityRes.data.perfect_attempt?.value)
                    perfectScore + overtimeScore
                }
                "conceptual_thinking" ->
                    Utils.getPercentage(attemptQualityRes.data.conceptual_thinking?.value)
                else -> 0
            }
            attemptScore = score
            binding?.statusBinding?.descriptionText?.text = "$score% $title"
            videoUrl = when (type) {
                "analytical_thinking" -> attemptQualityRes.data.analytical_thinking?.video ?: ""
                "wasted_in_four" -> attemptQualityRes.data.too_fast_correct?.video ?: ""
                "recall" -> attemptQualityRes.data.recall?.video ?: ""
                "wasted" -> attemptQualityRes.data.wasted_attempt?.video ?: ""
                "overtime incorrect" -> attemptQualityRes.data.overtime_incorrect?.video ?: ""
                "overtime correct" -> attemptQualityRes.data.overtime_correct?.video ?: ""
                "perfect" -> attemptQualityRes.data.perfect_attempt?.video ?: ""
                "wrong" -> attemptQualityRes.data.normal_incorrect?.video ?: ""
                "correct" -> attemptQualityRes.data.overtime_correct?.video ?: ""
                "conceptual_thinking" -> attemptQualityRes.data.conceptual_thinking?.video ?: ""
                else -> ""
            }
        } else {
            attemptScore = 0
            videoUrl = ""
            binding?.statusBinding?.descriptionText?.text = "0% $title"
        }
        // A 0 score shows the zero-state jar and the empty animation whatever the type, so an
        // unknown type, whose drawable and animation are 0, only reaches setJarDrawable or
        // setAnimation with 0 when its score is non-zero.
        if (attemptScore == 0) {
            setJarDrawable(R.drawable.ic_zero_state_jar)
        } else {
            setJarDrawable(jarDrawable)
        }
        // Swaps the jar grid for the detail card. A tap on the separator goes to
        // AttemptDetailClickListener. A repeatCount of -1 makes the Lottie animation loop until it
        // is stopped.
        binding?.statusBinding?.rootLayout?.visibility = View.VISIBLE
        binding?.statusBinding?.descriptionText?.visibility = View.VISIBLE
        binding?.statusBinding?.separatorImage?.visibility = View.VISIBLE
        binding?.cardAttemptQuality?.clContainer?.visibility = View.GONE
        binding?.statusBinding?.separatorImage?.setOnClickListener(AttemptDetailClickListener(this))
        if (attemptScore == 0) {
            binding?.statusBinding?.lottieView?.setAnimation(R.raw.jar_empty)
        } else {
            binding?.statusBinding?.lottieView?.setAnimation(animation)
        }
        binding?.statusBinding?.lottieView?.visibility = View.VISIBLE
        binding?.statusBinding?.imageView?.visibility = View.INVISIBLE
        binding?.statusBinding?.lottieView?.repeatCount = -1
        binding?.statusBinding?.lottieView?.playAnimation()
    }

    /**
     * Asks for bookmark status only when there is a child id and the bundleId is non-empty and not
     * the literal text "null". Tag 1 separates this use of TestSummaryObserver2 from the content
     * observer, which gets tag 0.
     */
    fun getBookmarkStat() {
        val childId = UserSession.getChildId()
        if (childId != null) {
            viewModel?.selectedContentData?.value?.let { content ->
                val bundleId = content.bundleId
                if (bundleId != null && bundleId.isNotEmpty() && !bundleId.equals("null", ignoreCase = true)) {
                    viewModel?.getBookmarkStatus(childId, bundleId)
                        ?.observe(viewLifecycleOwner, TestSummaryObserver2(this, 1))
                }
            }
        }
    }

    /**
     * The first branch matches the current tab, so choosing it again does nothing; currentTab
     * starts as null, so the first call always proceeds. The progress tab shows the scroll view,
     * the about tab shows the header, and every other tag shows the list with the tag as its
     * title. If the view model's adapter for a list tab is null, the list keeps its previous
     * adapter.
     */
    override fun onChapterSelected(tag: String) {
        when (tag) {
            currentTab -> {}
            else -> {
                currentTab = tag
                if (tag == getString(R.string.about_your_progress_on_this_syllabus)) {
                    binding?.let {
                        it.container.visibility = View.GONE
                        it.rootScrollView.visibility = View.VISIBLE
                        it.headerLayout.visibility = View.GONE
                    }
                } else if (tag == getString(R.string.about_this_test)) {
                    binding?.let {
                        it.container.visibility = View.GONE
                        it.rootScrollView.visibility = View.GONE
                        it.headerLayout.visibility = View.VISIBLE
                    }
                    viewModel?.selectedContentData?.value?.let {
                        SegmentUtils.trackTestSummaryScreenABoutTheTestClick(it)
                    }
                } else {
                    binding?.let {
                        it.container.visibility = View.VISIBLE
                        it.rootScrollView.visibility = View.GONE
                        it.headerLayout.visibility = View.GONE
                        it.titleLabel.text = tag
                    }
                    if (tag == getString(R.string.recommended_learning_to_ace_this_test))
                        viewModel?.videoAdapter?.let {
                            binding?.questionList?.adapter = it
                        }
                    else if (tag == getString(R.string.recommended_practice_to_ace_this_test)) {
                        viewModel?.practiceChapterAdapter?.let {
                            binding?.questionList?.adapter = it
                        }
                        SegmentUtils.trackTestSummaryScreenRecommendedPracticeClick()
                    } else if (tag == getString(R.string.more_tests_on_this_syllabus)) {
                        viewModel?.summaryAdapter?.let {
                            binding?.questionList?.adapter = it
                        }
                        SegmentUtils.trackTestSummaryScreenRecommendedMoreTestClick()
                    }
                }
            }
        }
    }

    /**
     * Uses the same learnpath and formatId guard as getAttemptQualityData, and the sincerity score
     * observer is bound to the view lifecycle.
     */
    fun fetchSincerityScore() {
        if (viewModel?.hasLearnpathContent() == true) {
            val formatId = viewModel?.selectedContentData?.value?.formatId
            if (!formatId.isNullOrEmpty()) {
                val formatIdValue = viewModel?.selectedContentData?.value?.formatId
                if (!formatIdValue.equals("null", ignoreCase = true)) {
                    viewModel?.getSincerityScore()
                        ?.observe(viewLifecycleOwner, TestSummaryContentObserver(this, 0))
                }
            }
        }
    }

    /**
     * "started" shows the resume label. "finished" shows "feedback at" with a date and time when
     * the answer key is published later, and "view feedback" otherwise. The formatted publish time
     * must contain " | ", because the destructuring reads two parts. Any other status uses the
     * schedule, and leaves the label unchanged when there is no schedule or no start time.
     */
    fun setTestStatus(status: String) {
        if (status == "started") {
            binding?.titleText?.text = getString(R.string.test_status_started)
        } else if (status == "finished") {
            if (pendingContent?.schedule?.answerKeyPublishAt != null) {
                val publishAt = pendingContent?.schedule?.answerKeyPublishAt ?: 0L
                if (publishAt > ServerClock.now()) {
                    pendingContent?.schedule?.answerKeyPublishAt?.let { publishAtMillis ->
                        val (date, time) = Utils.formatDateTimeLabel(publishAtMillis).split(" | ")
                        binding?.titleText?.text = getString(R.string.feedback_at, date, time)
                    }
                    return
                }
            }
            binding?.titleText?.text = getString(R.string.view_feedback)
        } else {
            pendingContent?.schedule?.let { schedule ->
                schedule.studentCanStartAt?.let { startAt ->
                    val endAt = schedule.autoSubmitsAt ?: ((pendingContent?.duration ?: 0) * 1000 + startAt)
                    binding?.titleText?.text =
                        getComputeTestStatus(startAt, endAt, schedule.locksForAttemptsAt ?: 0L)
                    // A timer starts only while the window has not ended. Its first argument,
                    // start minus now, is negative once the test has begun, and each such call
                    // starts one more timer.
                    if (ServerClock.now() < endAt) {
                        val locksAt = schedule.locksForAttemptsAt ?: 0L
                        SummaryCountDownTimer(
                            startAt - ServerClock.now(),
                            this,
                            startAt,
                            endAt,
                            locksAt
                        ).start()
                    }
                }
            }
        }
    }

    fun handleSummaryResponse(
        status: DataWrapper.Status,
        wrapper: DataWrapper<out List<SummaryResponseItem>>,
        type: String
    ) {
        // Ordinal 0 shows the loaded data, 1 hides the loader, 2 shows the loader
        when (status.ordinal) {
            0 -> {
                binding?.progressBar?.visibility = View.GONE
                binding?.placeholderBinding?.root?.visibility = View.GONE
                binding?.questionList?.visibility = View.VISIBLE
                // Null or empty data stops after the visibility changes above. On tablets only the
                // practice and more-tests answers build adapters and append tabs, so a
                // recommended-learning answer adds nothing there. The tag strip is refreshed only
                // while FeatureFlags2 is enabled.
                if (!wrapper.data.isNullOrEmpty()) {
                    if (isTablet) {
                        wrapper.data?.let { items ->
                            if (type == getString(R.string.recommended_practice)) {
                                viewModel?.practiceChapterAdapter = PracticeChapterAdapter().apply {
                                    setItems(items)
                                    setTagClickListener(this@TestSummaryFragment)
                                    listener = this@TestSummaryFragment
                                }
                                summaryTags.add(
                                    SummaryTag(getString(R.string.recommended_practice_to_ace_this_test), 4)
                                )
                            } else if (type == getString(R.string.more_tests_on_this_chapter)) {
                                viewModel?.summaryAdapter = SummaryAdapter(items).apply {
                                    listener = this@TestSummaryFragment
                                }
                                summaryTags.add(SummaryTag(getString(R.string.more_tests_on_this_syllabus), 5))
                            }
                        }
                        if (FeatureFlags2.isEnabled) {
                            tagAdapter?.updateTags(summaryTags)
                            binding?.tagList?.let { tagList ->
                                tagList.adapter = tagAdapter
                                (tagList.adapter as SummaryTagAdapter).notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Each type is wrapped as one section with a fixed view-type number.
                        // Recommended learning flattens the content lists of all items into one
                        // list; for example, items holding 3 and 2 contents give one section of 5.
                        // An unmatched type gives null and adds nothing. The list's adapter must
                        // already be a PracticeSummaryAdapter, or the cast throws.
                        val list = wrapper.data?.toList()
                        val response: SummaryResponse? = if (list != null) {
                            if (type == getString(R.string.recommended_learning)) {
                                val contentList = ArrayList<Content>()
                                for (item in list) {
                                    item.content?.let { contentList.addAll(it) }
                                }
                                SummaryResponse(arrayListOf(), 8, contentList, Section())
                            } else if (type == getString(R.string.recommended_practice)) {
                                SummaryResponse(list, 11, arrayListOf(), Section())
                            } else if (type == getString(R.string.more_tests_on_this_chapter)) {
                                SummaryResponse(list, 12, arrayListOf(), Section())
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (response != null) {
                            summaryResponses.add(response)
                            practiceAdapter?.updateList(summaryResponses)
                            (binding?.questionList?.adapter as PracticeSummaryAdapter).notifyDataSetChanged()
                        }
                    }
                }
            }
            // The other two statuses only toggle the loader; the placeholder is hidden when
            // loading starts.
            1 -> binding?.progressBar?.visibility = View.GONE
            2 -> {
                binding?.progressBar?.visibility = View.VISIBLE
                binding?.placeholderBinding?.root?.visibility = View.GONE
            }
        }
    }

    /**
     * The content comes from one of two sources. With "content_id" it is fetched, and errors from
     * that fetch are swallowed. Otherwise "summary_page_data" is parsed into both selectedContentData
     * and contentData. With neither argument nothing is set and the observer waits.
     */
    override fun setupViews() {
        Log.e("TestSummaryFragment ", "initView")
        // Each new view gets a new page session id. The current sourceTitle is saved as
        // fromSourceTitle so that onResume can restore it after screens opened from here change
        // it.
        showProgress(false)
        FeatureFlags2.isEnabled = true

        var sessionId = ""
        sessionId = Utils.generateUuid()
        PageSessionIdData.testSummaryPageSessionId = sessionId
        PageSessionIdData.fromSourceTitle = PageSessionIdData.sourceTitle
        SegmentUtils.trackEventTestSummaryHomeStart()
        // The view models must exist before the binding receives one and before arguments are
        // written into selectedContentData.
        viewModel = ViewModelProviders.of(this!!, viewModelFactory).get(
            VideoViewModel::class.java
        )
        scoreViewModel = ViewModelProviders.of(this!!, viewModelFactory).get(
            DeepLinkViewModel::class.java
        )
        // With a lifecycle owner set, LiveData bound in the layout updates while the view is
        // active.
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        isTablet = context?.let { Utils.isLargeScreen(it) } == true

        val contentId = arguments?.getString("content_id")
        val deepLinkCall = arguments?.getBoolean("deep_link_call")

        if (contentId == null) {
            arguments?.let { args ->
                viewModel?.selectedContentData?.value =
                    Gson().fromJson(args.getString("summary_page_data"), Content::class.java)
                // Parsing twice makes two separate objects, so a later change to
                // selectedContentData's value does not show up in contentData's.
                viewModel?.contentData?.value =
                    Gson().fromJson(args.getString("summary_page_data"), Content::class.java)
            }
        } else {
            viewModel?.let {
                try {
                    it.fetchContent(contentId)
                } catch (e: Exception) {
                }
            }
        }

        try {
            // The observer is attached after the argument values were written. LiveData still
            // gives it the latest value once the view lifecycle is started, so data parsed from
            // arguments reaches it.
            viewModel?.contentData?.observe(viewLifecycleOwner, TestSummaryObserver2(this, 0))

        } catch (e: Exception) {

        }

        // The info card uses the safe click listener. Only the take-test button is registered with
        // onClick here.
        binding?.cardInfo?.let { it.setSafeOnClickListener(BackClickListener(this)) }
        binding?.btnTakeTest?.setOnClickListener(this)
    }

    /**
     * Sends each view id to its handler. The jar ids map to the attempt type keys that
     * showAttemptDetail understands; the play and download ids have no action.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.ivBack)
            handleBack()
        else if (id == R.id.ivSummaryHeroBannerPlay) {
            // The hero banner play button has no action here
        } else if (id == R.id.tvSummaryBookmark)
            onBookmarkClick()
        else if (id == R.id.tvSummaryLike)
            onLikeClick()
        else if (id == R.id.ll_download_video || id == R.id.tvSummaryDownloaded || id == R.id.ivSincerityScorePlay) {
            // Download and sincerity score play buttons have no action here
        } else if (id == R.id.jar_correct_attempt)
            showAttemptDetail("correct")
        else if (id == R.id.jar_perfect_attempt)
            showAttemptDetail("perfect")
        else if (id == R.id.jar_overtime_correct_attempt)
            showAttemptDetail("overtime correct")
        else if (id == R.id.jar_wasted_attempt)
            showAttemptDetail("wasted")
        else if (id == R.id.jar_wrong_attempt)
            showAttemptDetail("wrong")
        else if (id == R.id.jar_overtime_wrong_attempt)
            showAttemptDetail("overtime incorrect")
        else if (id == R.id.jar_recall)
            showAttemptDetail("recall")
        else if (id == R.id.jar_analytical_thinking)
            showAttemptDetail("analytical_thinking")
        else if (id == R.id.jar_conceptual_thinking)
            showAttemptDetail("conceptual_thinking")
        else if (id == R.id.jar_wasted_attempt_new)
            showAttemptDetail("wasted_in_four")
        else if (id == R.id.btnTakeTest)
            onTakeTestClick()
    }

    /**
     * Flips the local bookmark only when it already has a value, and sets the shared
     * favourite-toggle flag. The update request is sent even when there was no value to flip.
     */
    private fun onBookmarkClick() {
        viewModel?.bookmarkLiveData?.let { bookmark ->
            bookmark.value?.let {
                bookmark.value = !it
                AppConstants.isFavouriteToggle = true
            }
        }
        viewModel?.updateBookmarkStatus()?.observe(viewLifecycleOwner, SummaryDataObserver(this, 1))
    }

    /**
     * Unlike the bookmark, a like is only flipped locally, and no request is sent here.
     */
    private fun onLikeClick() {
        viewModel?.likeLiveData?.let { like ->
            like.value?.let {
                like.value = !it
                AppConstants.isFavouriteToggle = true
            }
        }
    }

    /**
     * The checks run in order: an expired subscription goes to the paywall, a finished test goes
     * to feedback, and anything else starts or resumes the test.
     */
    private fun onTakeTestClick() {
        if (LocaleHelper.isSubscriptionExpired(persistenceManager)) {
            navigateToScreen("monetisation_subscription_expired", bundleOf())
        } else if (contentStatus == "finished") {
            val bundleId = viewModel?.selectedContentData?.value?.bundleId
            if (bundleId != null) {
                val title = viewModel?.selectedContentData?.value?.title
                if (title != null) {
                    viewModel?.selectedContentData?.value?.let { content ->
                        val level = content.learningMap?.level
                        // Without a learning-map level, a test counts as chapter-wise when its
                        // learnpath format name has at least 5 "--"-separated parts. For example,
                        // "a--b--c--d--e" gives 5 parts and true, while a null name gives null,
                        // which the bundle sends as false.
                        val isChapter: Boolean? = if (level.isNullOrEmpty()) {
                            content.learnpathFormatName?.let { it.split("--").size >= 5 }
                        } else {
                            content.learningMap?.level == "chapter" ||
                                content.test_type.equals(getString(R.string.chapterwise_test), ignoreCase = true)
                        }
                        navigateToScreen(
                            "test feedback",
                            bundleOf(
                                "test_code" to bundleId,
                                "test_xpath" to content.xpath,
                                "test_name" to title,
                                "duration" to content.duration,
                                "sessionId" to "",
                                "content_id" to content.id,
                                "content_type" to content.type,
                                "learn_path_name" to content.learnpathName.toString(),
                                "format_reference" to content.formatId,
                                "is_chapter" to (isChapter ?: false),
                                "version" to sessionVersion,
                                "test_session_version" to testSessionVersion,
                                "test_type" to content.test_type
                            )
                        )
                    }
                }
            }
            // The feedback tracking event is sent even when the navigation above was skipped for a
            // missing bundleId or title.
            viewModel?.selectedContentData?.value?.let { content ->
                val summarySegment: TestSummarySegment = TestSummarySegment()
                summarySegment.trackViewTestFeedBackClick(
                    summaryContentId ?: "",
                    content.test_type,
                    content.title ?: "",
                    content.learnpathName ?: ""
                )
            }
        } else {
            // The choice between resume and start tracking reads the button text that
            // setTestStatus wrote, so it depends on that label having been set.
            if (binding?.titleText?.text.toString() == getString(R.string.test_status_started)) {
                viewModel?.selectedContentData?.value?.let { content ->
                    val summarySegment: TestSummarySegment = TestSummarySegment()
                    summarySegment.trackResumeTestClick(
                        summaryContentId ?: "",
                        content.test_type,
                        content.title ?: "",
                        content.learnpathName ?: ""
                    )
                }
            } else {
                viewModel?.selectedContentData?.value?.let { content ->
                    val summarySegment: TestSummarySegment = TestSummarySegment()
                    summarySegment.trackStartTestClick(
                        summaryContentId ?: "",
                        content.test_type,
                        content.title ?: "",
                        content.learnpathName ?: ""
                    )
                }
            }
            if (isTestLocked) return
            viewModel?.selectedContentData?.value?.let { content ->
                val xpath = content.xpath
                val bundleId = content.bundleId
                if (bundleId != null) {
                    val title = content.title
                    if (title != null) {
                        val activityViewModel = testActivityViewModel
                        val startedAt = content.startedAtInMilliSeconds
                        // An empty string passes isDigitsOnly, so the emptiness check is what
                        // turns it into 0. For example, "12345" becomes 12345, "12a" becomes 0,
                        // and null stays null.
                        val startedAtTime: Long? = if (startedAt != null) {
                            if (TextUtils.isDigitsOnly(startedAt) && startedAt.isNotEmpty()) {
                                startedAt.toLong()
                            } else {
                                0L
                            }
                        } else {
                            null
                        }
                        val testCode = content.bundleId
                        var test = if (testCode != null) activityViewModel.getTestByCode(testCode) else null
                        // A stored test with this code is reused, or a new one is made. Its start
                        // time is overwritten and the test is saved before launching, so the
                        // launcher finds the current start time.
                        if (test == null) {
                            test = Test()
                            test.test_code = testCode
                        }
                        test.starts_at = startedAtTime
                        activityViewModel.repository.saveTest(test)
                        context?.let { con ->
                            testHandlerHelperClass.launchTest(
                                con,
                                xpath,
                                bundleId,
                                title,
                                Gson().toJson(content),
                                null,
                                false,
                                false,
                                "",
                                viewModel = testActivityViewModel,
                                owner = this,
                                version = sessionVersion,
                                callBack = { destination, bundle ->
                                    bundle.putString("version", sessionVersion)
                                    navigateToScreen(
                                        destination,
                                        bundle
                                    )
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the shared timestamps and the view model's content before the base class tears down,
     * so the next summary screen does not start from this test's values.
     */
    override fun onDestroy() {
        AppConstants.lastUpdateTime = null
        AppConstants.lastSeenTime = null
        viewModel?.selectedContentData?.value = null
        viewModel?.contentData?.value = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        bottomSheet?.dismiss()
        super.onDestroyView()
    }

    /**
     * Every resume publishes the session fields, restores the saved source title, re-enables the
     * shared switch and refreshes the test meta and bookmark. The exam-mode flag is used once: it
     * is cleared before the full reload. That reload fetches sincerity and attempt quality both
     * directly and again inside fetchRelatedTests, and it appends related sections without
     * clearing them.
     */
    override fun onResume() {
        super.onResume()
        PageSessionIdData.summaryContentId = summaryContentId
        PageSessionIdData.mainScreenType = "Test Summary"
        showProgress(false)
        isResumed = true
        PageSessionIdData.sourceTitle = PageSessionIdData.fromSourceTitle
        FeatureFlags2.isEnabled = true
        fetchTestMetaByBundle()
        UserSession.getChildId()
        val selectionBundleId: String? = viewModel?.selectedContentData?.value?.bundleId
        getBookmarkStat()
        Utils.logScreenView("Test Summary ", "")
        if (AppConstants.isExamMode) {
            AppConstants.isExamMode = false
            fetchSincerityScore()
            getAttemptQualityData()
            fetchRelatedTests(false)
            fetchTestDetails(pendingContent)
        }
    }

    /**
     * A pending feedback bundle is used once: the screen navigates to it, and then the bundle is
     * cleared so the next start does not navigate again.
     */
    override fun onStart() {
        val pendingBundle = UserSession.pendingBundle
        if (pendingBundle != null) {
            navigateToScreen("test feedback", pendingBundle)
            UserSession.pendingBundle = null
        }
        super.onStart()
    }

    /**
     * Must run after setupViews, because the !! calls throw NullPointerException while viewModel
     * is null. The new LiveData is not observed here; callers reach it through summaryData,
     * progressData and syllabusData. Chapter practice and recommended learning share one request
     * built from the formatId, learnpath name, bundleId and session version.
     */
    fun fetchRelatedTests(isClean: Boolean) {
        if(isClean)
            summaryResponses.clear()
        val pageSize = 50
        val moreTestsRequest = MoreTestsRequest(
            pageSize,
            viewModel?.selectedContentData?.value?.formatId,
            viewModel?.selectedContentData?.value?.bundleId,
            "Test Page Summary",
            "*",
            "more tests",
            viewModel?.selectedContentData?.value?.learnpathName
        )
        moreTestsData = viewModel?.getMoreTest(moreTestsRequest)!!

        val formatId = viewModel?.selectedContentData?.value?.formatId
        val syllabusName = viewModel?.selectedContentData?.value?.learnpathName
        val chapterId = viewModel?.selectedContentData?.value?.bundleId
        val recommendedLearningRequest =
            RecommendedLearningRequest(
                formatId,
                syllabusName,
                chapterId,
                sessionVersion,
                UserSession.getGoalCode(),
                UserSession.getExamCode()
            )
        chapterPracticeData = viewModel?.getChapterPractice(recommendedLearningRequest)!!
        recommendedLearnData = viewModel?.getRecommendedLearn(recommendedLearningRequest)!!
        fetchSincerityScore()
        getAttemptQualityData()
    }

    /**
     * Registers a global layout listener on the root view's tree. The listener shares the score
     * and marks holders and removes itself through listenerRef. A negative score skips the
     * count-up unless the target is the subtitle view. Otherwise the text counts from 0 to the
     * score over 800 ms; for a score of 75 that runs 0 to 75.
     */
    fun animateProgress(
        score: Int,
        marks: Double,
        rightIcon: ImageView,
        progressView: TextView,
    ) {
        val progressContainer = binding?.progressContainer
        val viewTreeObserver =
            binding?.progressContainer?.root?.rootView?.viewTreeObserver

        // The layout listener reads and updates these shared holders and removes itself through listenerRef
        val finalScore = Ref.IntRef()
        val finalMarks = Ref.DoubleRef()
        finalMarks.element = marks
        finalScore.element = score
        val listenerRef = Ref.ObjectRef<TestSummaryProgressLayoutListener>()
        val layoutListener = TestSummaryProgressLayoutListener(
            this,
            progressContainer,
            score,
            finalScore,
            finalMarks,
            listenerRef,
            rightIcon
        )
        listenerRef.element = layoutListener
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        if (score < 0 && progressView != binding?.progressContainer?.tvSubtitle) return
        val animator = ObjectAnimator.ofInt(0, score)
        animator.addUpdateListener(SummaryAnimatorListener(progressView))
        animator.duration = (200 * 4).toLong()
        animator.start()
    }

    /**
     * From API 23 on, the device counts as connected only through a cellular, Wi-Fi or Ethernet
     * transport; null capabilities or an exception count as offline. Older versions use
     * activeNetworkInfo, and no active network counts as offline. When offline, a custom toast is
     * shown and no request is made.
     */
    fun fetchTestDetails(previousContent: Content?) {
        val appContext = AppContextHolder.instance.context
        var connected = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
            try {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ) {
                        connected = false
                    }
                } else {
                    connected = false
                }
            } catch (e: Exception) {
                Logger.logException(e)
                connected = false
            }
        } else {
            val connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            connected = activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
        isNetworkConnected = connected
        if (!isNetworkConnected) {
            context?.let {
                val message = getString(R.string.please_connect_to_internet)
                val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
                toastBinding.labelText.text = message
                val toast = Toast(AppContextHolder.instance.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
            }
            return
        }

        // A null previousContent sends a null test code. The details observer is bound to the view
        // lifecycle.
        val testDetailsRequest = TestDetailsRequest(
            UserSession.getChildId(),
            previousContent?.bundleId,
            UserSession.getGoalCode(),
            UserSession.getExamCode()
        )
        viewModel?.getTestDetails(testDetailsRequest)
            ?.observe(viewLifecycleOwner, TestSummaryObserver(this, 0))
    }

    /**
     * On reconnect, a visible no-network dialog is dismissed. Details are reloaded in exam mode
     * without clearing that flag (onResume clears it), the meta is refreshed, and the about tab is
     * selected, which does nothing if it is already the current tab. When offline, the same toast
     * as in fetchTestDetails is shown.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        isNetworkConnected=isConnected
        if (isNetworkConnected) {
            if (Utils.customScreenDialog?.dialogType == "no_network_dialog" && Utils.customScreenDialog?.isVisible == true) {
                Utils.customScreenDialog?.dismissDialog()
            }
            if (AppConstants.isExamMode) {
                fetchTestDetails(pendingContent)
            }
            fetchTestMeta()
            onChapterSelected(getString(R.string.about_this_test))
        } else
            context?.let {
                val message = getString(R.string.please_connect_to_internet)
                val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
                toastBinding.labelText.text = message
                val toast = Toast(AppContextHolder.instance.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
            }
    }

    fun fetchTestMeta() {
        val viewModel = viewModel ?: return
        val goal = UserSession.getGoal()
        val examName = UserSession.getExamName()
        val bundleId = viewModel.selectedContentData.value?.bundleId
        val testType = viewModel.selectedContentData.value?.test_type
        // customTest is true only for "custom_test" in any case, and a null test type gives false.
        // The observer is bound to the fragment's own lifecycle rather than the view's.
        val customTest = viewModel.selectedContentData.value?.test_type.equals("custom_test", ignoreCase = true)
        viewModel.getTestMeta(goal, examName, bundleId, testType, customTest)
            .observe(this, FragmentObserver(this@TestSummaryFragment))
    }
}
