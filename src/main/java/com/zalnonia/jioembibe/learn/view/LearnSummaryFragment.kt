/*
 * Shows a learning summary for one chapter and is the hub for the actions on that screen.
 * setupViews loads the content into a fragment-scoped SummaryViewModel and starts observing it.
 * Each time onVisibilityChanged reports a connection, it runs a fixed reload: loadData replaces
 * the chapter LiveData fields, observeData attaches observers to those new instances, the
 * sincerity, attempt-quality and last-watched requests follow, and onTagClick resets the view to
 * the progress tag. That order matters: observers attached before loadData would watch placeholder
 * LiveData that never emits. Tag taps filter the adapter's sections by viewId, jar taps expand the
 * hero card into an animated attempt-quality view that back collapses first, and navigateTo routes
 * page requests, checking the subscription before tests, videos and practice.
 */
package com.zalnonia.jioembibe.learn.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.cardholder.FragmentDataObserver
import app.databinding.SummaryBinding
import app.dialog.LoaderDialog
import app.dialog.ShareBottomSheetDialog
import app.clicks.ClickHandler as ShareClickListener
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.learn.domain.LearningObjectRequest
import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import com.zalnonia.jioembibe.learn.domain.TestsOnChapterRequest
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher as TestHandlerHelper
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.zalnonia.jioembibe.videoplayer.download.service.DownloadTracker
import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.android.exoplayer2.offline.Download
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.appcompat.content.res.AppCompatResources
import app.learn.summary.LearnSummaryObserver
import app.learn.summary.LearnSummaryObserver2
import app.learn.summary.ResultObserver
import app.learn.summary.SummaryDataObserver
import app.learn.summary.SummaryObserver
import app.learn.summary.SummaryObserver2
import app.learn.summary.UiUpdateTask
import logging.Logger
import com.zalnonia.core.data.resultLiveData
import learn.book.SummaryViewModel
import io.reactivex.disposables.Disposable
import com.bumptech.glide.request.RequestOptions
import app.remote.source.NavigationListener as VideoUrlListener
import vimeo.VimeoRepository
import app.notifications.UserSession
import bundles.BundleUtils
import app.download2.DownloadNotifications
import app.download2.VideoPlayerHelper
import app.share.DeepLinkViewModel
import app.fragment.ChapterSelectionListener
import app.databinding6.IconTextBinding
import config.FeatureFlags
import adapters2.LearnSummaryAdapter
import adapters2.SummaryTagAdapter
import adapters2.TagClickListener
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import kotlinx.coroutines.MainScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util2.setSafeOnClickListener
import java.util.Locale
import javax.inject.Inject

/**
 * The listener interfaces let the adapters, dialogs, web bridge and download tracker call back
 * into this fragment, so most of the user-driven flow enters through onClick, onTagClick,
 * navigateTo, onAction and onDownloadStateChanged.
 */
@Instrumented
class LearnSummaryFragment :
    BaseViewModelFragment<SummaryBinding, SummaryViewModel>(),
    NavigationListener, View.OnClickListener,
    ChapterSelectionListener, DownloadTracker.DownloadChangeListener, TagClickListener,
    DialogActionListener {

    /**
     * Dismissed in onDestroyView so the sheet does not outlive the view it was opened from.
     */
    var bottomSheet: ShareBottomSheetDialog? = null

    /**
     * onTagClick reads its sections list and rebuilds its pendingSections from it.
     * onVisibilityChanged clears sections before a reload so the new data replaces the old
     * entries.
     */
    var sectionAdapter: LearnSummaryAdapter? = null

    var tagAdapter: SummaryTagAdapter? = null
    /**
     * Disabled and then removed in onDestroyView, so it cannot react to back presses after the
     * view is gone.
     */
    var backPressedCallback: OnBackPressedCallback? = null
    var pageSource: String? = null
    /**
     * Read only after an isInitialized check in showAttemptQualityJar. Until it is set, every jar
     * shows a zero score and has no video.
     */
    lateinit var attemptQualityRes: AttemptQualityResponse
    /**
     * Compared with the URI of a finished download, and checked together with the shareRow tag
     * when the download row is tapped.
     */
    var downloadUrl: String? = null

    @Inject
    lateinit var vimeoRepository: VimeoRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used only by the "test_summary" branch of navigateTo to start a test.
     */
    @Inject
    lateinit var testHandlerHelperClass: TestHandlerHelper
    /**
     * Read by loadData, which checks whether the learning map's chapter is an empty string.
     */
    var learnContent: Content? = null

    var sharedViewModel: DeepLinkViewModel? = null
    var isFirstLoad = false
    var isInitialLoad = true

    var outRect: Rect = Rect()
    var outRectScreen: Rect = Rect()
    var screenSize: Point = Point()
    /**
     * RectF copies the coordinates of the Rect when it is constructed, so this starts as an empty
     * rectangle and does not follow later changes to outRectScreen. The same holds for localFrame
     * and outRect.
     */
    var globalFrame: RectF = RectF(outRectScreen)
    var localFrame: RectF = RectF(outRect)

    /**
     * Resolved from the grandparent fragment, so it is shared with the other fragments under that
     * grandparent rather than scoped to this one. It is lazy, so requireParentFragment runs only
     * on first use in navigateTo and throws IllegalStateException if the fragment is not nested
     * two levels deep at that moment.
     */
    val testActivityViewModel: TestActivityViewModel by lazy {
        ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory)[TestActivityViewModel::class.java]
    }
    /**
     * Overwritten by onAction, loadData and onVisibilityChanged. It holds the outcome of the
     * latest connectivity check, not a live state.
     */
    var isConnected: Boolean = false
    /**
     * observeData rebuilds it on each call so that it holds just the progress tag.
     */
    val summaryTags = ArrayList<SummaryTag>()

    val coroutineScope = MainScope()
    val items: MutableList<Disposable> = mutableListOf()
    val labels: MutableList<String> = mutableListOf()

    /**
     * The chapter LiveData fields start as empty placeholders and are reassigned to new instances
     * in loadData. observeData attaches to whichever instance a field holds when it runs, so it
     * must come after loadData.
     */
    var learningObjectData: LiveData<DataWrapper<List<Section>>> = MutableLiveData()
    var topicsData: LiveData<DataWrapper<List<Section>>> = MutableLiveData()
    var prerequisitesData: LiveData<DataWrapper<List<Section>>> = MutableLiveData()
    var backPressCallback: androidx.activity.OnBackPressedCallback? = null
    var cooboImageUrl = ""
    /** The video that explains the sincerity score. */
    var sincerityCooboUrl = ""
    /** A new Fresco controller builder for the sincerity card's gif. */
    val controllerBuilder: com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
        get() = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
    var practiceData: LiveData<DataWrapper<List<Section>>> = MutableLiveData()
    var testsData: LiveData<DataWrapper<List<SummaryResponseItem>>> = MutableLiveData()
    /**
     * Replaced only when the "is_coobo_enabled" preference is true. Otherwise it stays the
     * placeholder, and its observer never fires.
     */
    var cooboData: LiveData<DataWrapper<List<Content>>> = MutableLiveData()

    /**
     * Copied into PageSessionIdData on every onResume and passed to the watch-videos tracking call
     * in onClick.
     */
    var summaryContentId = ""
    /**
     * Identifies the chapter in every request built by loadData and in the coobo lookup.
     */
    var learnmapId = ""

    /**
     * Set when a jar is expanded. handleBack reads it to collapse the jar view instead of leaving
     * the screen, so a back press from an expanded jar takes two steps to exit.
     */
    var isVideoExpanded = false
    /**
     * Holds the percentage shown for the last expanded jar. A zero here selects the empty-jar
     * image and the empty animation.
     */
    var attemptScore: Int = 0
    /**
     * Holds the video of the last expanded jar. It is empty when the response is missing or the
     * type has no video.
     */
    var attemptVideoUrl: String = ""
    var learnpathId: String = ""

    /**
     * Indexed directly by setAttemptQualityJar, so it must have more than index entries. A shorter
     * list throws IndexOutOfBoundsException before the index is even matched.
     */
    var jarValues = arrayListOf<Int>()

    /**
     * Only hides the download container. Nothing here shows it again.
     */
    fun hideProgressGroup() {
        binding?.downloadContainer?.visibility = View.GONE
    }

    /**
     * Hides the whole sincerity-score card, not just a spinner inside it.
     */
    fun hideLoadingView() {
        binding?.sincerityScore?.root?.visibility = View.GONE
    }

    /**
     * Picks the image for one of ten jars on the summary card, from index 0 to 9, and loads it
     * through Glide. A zero count for that index swaps in the shared empty-jar image. For example,
     * jarValues[1] = 0 loads ic_zero_state_jar into jarPerfectAttempt, while any other value there
     * loads jar_perfect_attempt. Indexes 3 and 6 use the same wasted drawable but fill different
     * views. An index above 9 matches no branch and draws nothing. The method does nothing while
     * the binding is null.
     */
    fun setAttemptQualityJar(index: Int) {
        binding?.let {
            // Evaluated before the index is matched, so even an index with no branch must exist in
            // jarValues.
            val isZero = jarValues[index] == 0
            val cardChart = it.summaryCard
            val context = it.root.context

            when (index) {
                0 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context, if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_too_fast_correct
                    ),
                    cardChart.jarCorrectAttempt
                )

                1 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context,
                        if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_perfect_attempt
                    ),
                    cardChart.jarPerfectAttempt
                )

                2 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context,
                        if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_overtime_correct
                    ),
                    cardChart.jarOvertimeCorrectAttempt
                )

                3 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context,
                        if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_wasted_attempt
                    ),
                    cardChart.jarWastedAttempt
                )

                4 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context,
                        if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_incorrect_answer
                    ),
                    cardChart.jarWrongAttempt
                )

                5 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context,
                        if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_overtime_incorrect
                    ),
                    cardChart.jarOvertimeWrongAttempt
                )

                6 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context,
                        if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_wasted_attempt
                    ),
                    cardChart.jarWastedAttemptNew
                )

                7 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context,
                        if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_conceptual_thinking
                    ),
                    cardChart.jarConceptualThinking
                )

                8 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context,
                        if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_recall
                    ),
                    cardChart.jarRecall
                )

                9 -> loadJarImage(
                    AppCompatResources.getDrawable(
                        context,
                        if (isZero)
                            R.drawable.ic_zero_state_jar
                        else
                            R.drawable.jar_analytical_thinking
                    ),
                    cardChart.jarAnalyticalThinking
                )
            }
        }
    }

    /**
     * Loads a drawable that is already resolved, rather than a URL, through Glide so it gets the
     * same 10-pixel rounded corners and the same placeholder as the other images.
     * applyDefaultRequestOptions sets these options on the request manager bound to the view's
     * context rather than on this single request. The call is skipped while the binding is null.
     */
    fun loadJarImage(jarDrawable: Drawable?, imageView: ImageView) {
        val requestOptions = RequestOptions().transform(
            RoundedCorners(10),
        ).diskCacheStrategy(DiskCacheStrategy.ALL)
        val glideOptions: RequestOptions = requestOptions
        binding?.let {
            Glide.with(it.root.context)
                .applyDefaultRequestOptions(glideOptions)
                .load(jarDrawable)
                .placeholder(R.drawable.video_placeholder)
                .into(imageView)
        }
    }

    /**
     * Loads a drawable resource id into the hero's start image using the same options as
     * loadJarImage. showAttemptQualityJar uses it for the jar thumbnail.
     */
    fun loadVideoThumbnail(drawableResource: Int) {
        val requestOptions = RequestOptions()
            .transform(
                RoundedCorners(10),
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        binding?.let {
            Glide.with(it.root.context)
                .applyDefaultRequestOptions(requestOptions)
                .load(drawableResource)
                .placeholder(R.drawable.video_placeholder)
                .into(it.hero.imageStart)
        }
    }

    /**
     * Chooses one of three playback paths. If VideoPlayerHelper finds a CDN URL in the bundle, it
     * hides the actions row, shows the loader and lets the helper resolve the final URL through
     * the listener. Otherwise a videoUrl that contains "vimeo" is resolved through the repository
     * and handed to ResultObserver. Any other URL opens the player activity directly. When screen
     * is false, the CDN path only dismisses the loader and launches nothing.
     */
    fun playVideo(videoUrl: String, ownerKey: String?, arguments: Bundle, screen: Boolean) {
        val videoPlayerHelper = VideoPlayerHelper
        val isCdnUrl = videoPlayerHelper.getCdnUrlFromBundle(arguments)
        // isCdnUrl holds the URL string returned by the helper, not a boolean. Any non-empty value
        // selects the CDN path.
        if (isCdnUrl.isNotEmpty()) {
            binding?.actionsRow?.visibility = View.GONE
            // Shown only when not already visible, so repeated taps do not stack loaders.
            if (!LoaderDialog.isShowing()) {
                context?.let { LoaderDialog.show(it, false, null) }
            }
            videoPlayerHelper.startPlaybackFromBundle(
                object : VideoUrlListener {
                    override fun onUrlReceived(url: String) {
                        // Dialog.dismiss can throw IllegalArgumentException when its window is
                        // already detached, for example after the screen was left while the URL
                        // resolved. The catch keeps the callback running so it can still launch
                        // the player.
                        try {
                            val dialog: Dialog? = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            // Set to null in every case, including when the dialog was not showing
                            // and dismiss was skipped.
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }

                        if (screen) {
                            val activity = activity
                            var videoIntent: Intent? = null
                            if (activity != null) {
                                // The "content_object" extra takes priority. If it is null or
                                // empty, the summary page data is used. If neither is present, the
                                // player gets an empty string.
                                val contentObjectString = if (!arguments.getString("content_object").isNullOrEmpty()) {
                                    arguments.getString("content_object") ?: ""
                                } else {
                                    arguments.getString("video_summary_page_data") ?: ""
                                }

                                videoIntent = Intent(activity, VideoPlayerActivity::class.java).apply {
                                    putExtra("video_url", url)
                                    putExtra("content_object", contentObjectString)
                                }
                            }
                            // Null when the fragment has no activity by the time the URL arrives,
                            // so no launch is attempted.
                            videoIntent?.let { startActivity(it) }
                        }
                    }
                },
                this,
                vimeoRepository,
                arguments,
                videoPlayerHelper.getCdnUrlFromBundle(arguments),
                screen
            )
        } else {
            // A plain, case-sensitive substring test on the whole URL.
            val isVimeoUrl = videoUrl.contains("vimeo")
            if (isVimeoUrl) {
                if (!LoaderDialog.isShowing()) {
                    context?.let { LoaderDialog.show(it, false, null) }
                }

                // Observed with the fragment itself as the owner, not the view lifecycle, so the
                // observer stays tied to the fragment's own lifecycle.
                videoPlayerHelper.fetchVideoUrls(vimeoRepository, videoUrl, ownerKey)
                    .observe(this@LearnSummaryFragment, ResultObserver(this, screen, arguments))
            } else {
                val activity = activity
                var intent: Intent? = null
                if (activity != null) {
                    val isContentObjectValid: Boolean = !arguments.getString("content_object").isNullOrEmpty()
                    val videoString = if (isContentObjectValid) {
                        arguments.getString("content_object") ?: ""
                    } else {
                        arguments.getString("video_summary_page_data") ?: ""
                    }

                    intent = videoPlayerHelper.createVideoIntent(videoUrl, videoString, activity)
                }
                intent?.let { startActivity(it) }
            }
        }
    }

    /**
     * Reacts only to two download states. While a download is in progress, it just logs the byte
     * counts and percentage. On completion, it tags shareRow with DOWNLOAD_COMPLETED, which the
     * download-row click reads, switches the title to "Downloaded" with a success icon, and hides
     * the progress bar. All other states are ignored.
     */
    override fun onDownloadStateChanged(download: Download) {
        when (download.state) {
            Download.STATE_DOWNLOADING -> {
                Log.d("EXO DOWNLOADING ", "${download.bytesDownloaded} ${download.contentLength}")
                Log.d("EXO DOWNLOADING ", "${download.percentDownloaded}")
            }

            Download.STATE_COMPLETED -> {
                // This tag is the marker the ll_download_video click checks before showing its
                // toast.
                binding?.shareRow?.tag = ExoDownloadState.DOWNLOAD_COMPLETED
                binding?.titleText?.text = "Downloaded"
                val drawable = resources.getDrawable(R.drawable.ic_download_success)
                binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                binding?.progressHorizontal?.visibility = View.GONE

                Log.d("EXO COMPLETED ", "${download.bytesDownloaded} ${download.contentLength}")
                Log.d("EXO COMPLETED ", "${download.percentDownloaded}")
                if (download.request.uri.toString() == downloadUrl) {
                    if (download.percentDownloaded != -1.0f) {
                        binding?.progressHorizontal?.visibility = View.VISIBLE
                        binding?.progressHorizontal?.progress =
                            DownloadNotifications.formatPercent(download.percentDownloaded).replace("%", "").toInt()
                    }
                }
                binding?.progressHorizontal?.visibility = View.GONE
            }
        }

    }

    /**
     * Opens a single video from the summary page. CDN-hosted URLs go through the helper with a
     * bundle, and other URLs get a player intent with no content object. The "from_summary_page"
     * and "summary_log" markers are added only for the attempt-score or sincerity-score sources
     * when summaryFrom is "Learn". For example, ("from_sincerity_score", "Learn") adds both
     * extras, while ("from_sincerity_score", "Practice") adds neither.
     */
    fun openVideoPage(videoUrl: String, screenFrom: String, summaryFrom: String) {
        val loadingView = VideoPlayerHelper.isCdnHostUrl(videoUrl)
        if (loadingView) {
            val args = Bundle()
            if ((screenFrom == "from_attempt_score" || screenFrom == "from_sincerity_score") && summaryFrom == "Learn") {
                args.putString("from_summary_page", screenFrom)
            }
            // No listener is passed here, unlike in playVideo, and screen is true. On this path
            // the bundle holds at most the from_summary_page marker.
            VideoPlayerHelper.startPlaybackFromBundle(
                null,
                this,
                vimeoRepository,
                args,
                videoUrl,
                true
            )
        } else {
            val activity = activity
            val intent = activity?.let {
                VideoPlayerHelper.createVideoIntent(
                    videoUrl,
                    "",
                    it
                )
            }
            // Both branches add the same two extras, and only the intent path sends summary_log.
            if (screenFrom == "from_sincerity_score" && summaryFrom == "Learn") {
                intent?.putExtra("from_summary_page", screenFrom)
                intent?.putExtra("summary_log", summaryFrom)
            } else if (screenFrom == "from_attempt_score" && summaryFrom == "Learn") {
                intent?.putExtra("from_summary_page", screenFrom)
                intent?.putExtra("summary_log", summaryFrom)
            }
            intent?.let { startActivity(it) }
        }
    }

    /**
     * Resets the tag list to the single progress tag and attaches one observer to each chapter
     * LiveData, using the view lifecycle as the owner so they are removed with the view. It
     * observes the instances currently held by the fields. onVisibilityChanged therefore calls it
     * right after loadData, and every reconnect attaches fresh observers to the new instances.
     */
    fun observeData() {

        // Cleared first, so calling this again on reconnect still leaves exactly one tag.
        summaryTags.clear()
        summaryTags.add(
            SummaryTag(
                context?.getString(R.string.about_your_progress),
                1
            )
        )

        cooboData.observe(viewLifecycleOwner, LearnSummaryObserver(this, 0))
        topicsData.observe(viewLifecycleOwner, SummaryDataObserver(this, 0))
        learningObjectData.observe(viewLifecycleOwner, SummaryObserver(this, 1))
        prerequisitesData.observe(viewLifecycleOwner, LearnSummaryObserver2(this, 1))
        testsData.observe(viewLifecycleOwner, SummaryObserver2(this, 1))
        practiceData.observe(viewLifecycleOwner, FragmentDataObserver(this))
    }

    /**
     * Called by a dialog action. It first re-checks connectivity the same way as loadData. On API
     * 23 and above, only cellular, Wi-Fi or Ethernet transports count as online, and any exception
     * counts as offline. Older versions use activeNetworkInfo. "retry" dismisses the shared screen
     * dialog and "close" runs handleBack, but only when online. Any other type, or being offline,
     * changes nothing but isConnected.
     */
    override fun onAction(type: String, inputValue: String) {
        var hasInternet = true
        val currentContext: Context = AppGlobals.context
        if (Build.VERSION.SDK_INT >= 23) {
            val cm = currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                hasInternet =
                    if (caps != null) caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) else false
            } catch (e: java.lang.Exception) {
                Logger.logException(e)
                hasInternet = false
            }
        } else {
            val info =
                (currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            hasInternet = info != null && info.isConnectedOrConnecting
        }
        isConnected = hasInternet
        if (type == "retry" && isConnected) {
            Utils.customScreenDialog?.dismissDialog()
        } else if (type == "close" && isConnected) {
            handleBack()
        }
    }

    /**
     * Clears FeatureFlags.isEnabled on every back press. An expanded jar only restores the summary
     * card and hides the divider, leaving the fragment on screen. Without an expanded jar, it pops
     * the navigation stack.
     */
    fun handleBack() {
        FeatureFlags.isEnabled = false
        if (isVideoExpanded) {
            binding?.summaryCard?.root?.visibility = View.VISIBLE
            binding?.hero?.divider?.visibility = View.GONE
            isVideoExpanded = false
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * Requests attempt-quality data for the current content and hands the result to
     * LearnSummaryObserver with index 1. Nothing happens while viewModel is null.
     */
    fun fetchAttemptQuality() {
        viewModel?.let { vm ->
            val content = vm.contentLiveData.value
            val learningMap = content?.learningMap
            // formatId wins when non-empty, otherwise formatReferenceId is used. The string
            // templates turn a null into the text "null". For example, formatId = null and
            // formatReferenceId = "R1" give "R1", and a missing learning map gives "null".
            val learningMapPrefix = if (!learningMap?.formatId.isNullOrEmpty()) {
                "${learningMap?.formatId}"
            } else {
                "${learningMap?.formatReferenceId}"
            }
            resultLiveData { vm.summaryUseCase.getAttemptQualityData(
                learningMapPrefix,
                "${content?.learnpathFormatName}",
                "${content?.learnpathName}", "learn",
            ) }.observe(viewLifecycleOwner, LearnSummaryObserver(this, 1))
        }
    }

    /**
     * Turns the summary card into an expanded view of one attempt-quality type. It picks a Lottie
     * animation and a still image, a title (localized for some types, the raw type text
     * otherwise), and a percentage and video from attemptQualityRes. The summary card is hidden
     * and the hero shows the label, the end icon and a looping animation. An unknown type maps to
     * resource ids of 0, but its count is also 0, so the empty-jar resources are used instead.
     */
    fun showAttemptQualityJar(type: String) {
        val (jarAnim, jarImage) = when (type) {
            "perfect" -> R.raw.new_jar_perfect_attempts to R.drawable.jar_perfect_attempt
            "overtime correct" -> R.raw.new_jar_overtime_correct to R.drawable.jar_overtime_correct
            "correct" -> R.raw.new_jar_correct to R.drawable.jar_too_fast_correct
            "overtime incorrect" -> R.raw.new_jar_overtime_incorrect to R.drawable.jar_incorrect_answer
            "wrong" -> R.raw.new_jar_wrong to R.drawable.jar_incorrect_answer
            "wasted", "wasted_in_four" -> R.raw.new_jar_wasted_attempt to R.drawable.jar_wasted_attempt
            "recall" -> R.raw.jar_recall to R.drawable.jar_recall
            "analytical_thinking" -> R.raw.jar_analytical_tinking to R.drawable.jar_analytical_thinking
            "conceptual_thinking" -> R.raw.jar_conceptual_thinking to R.drawable.jar_conceptual_thinking
            else -> 0 to 0
        }
        // Set before any branch, so back collapses the view even when the score turns out to be
        // zero.
        isVideoExpanded = true

        // Types without a localized label are shown as they are
        val rawTitle = when (type) {
            "conceptual_thinking" -> context?.getString(R.string.conceptual_thinking) ?: ""
            "wrong" -> context?.getString(R.string.wrong) ?: ""
            "" -> context?.getString(R.string.attempt_quality) ?: ""
            "recall" -> context?.getString(R.string.recall) ?: ""
            "wasted_in_four" -> context?.getString(R.string.wasted) ?: ""
            "analytical_thinking" -> context?.getString(R.string.analytical_thinking) ?: ""
            else -> type
        }
        // Without a response, the label shows "0% " plus the title, and the video is cleared.
        if (this::attemptQualityRes.isInitialized) {
            val attemptCount = when (type) {
                "analytical_thinking" -> Utils.parseIntSafe(attemptQualityRes.data.analytical_thinking?.value)
                "wasted_in_four" -> Utils.parseIntSafe(attemptQualityRes.data.wasted_attempt?.value)
                "recall" -> Utils.parseIntSafe(attemptQualityRes.data.recall?.value)
                "wasted" -> Utils.parseIntSafe(attemptQualityRes.data.wasted_attempt?.value)
                "overtime incorrect" -> Utils.parseIntSafe(attemptQualityRes.data.overtime_incorrect?.value)
                "overtime correct" -> Utils.parseIntSafe(attemptQualityRes.data.overtime_correct?.value)
                "perfect" -> Utils.parseIntSafe(attemptQualityRes.data.perfect_attempt?.value)
                "wrong" -> {
                    // "wrong" adds normal and overtime incorrect counts. "correct" adds perfect
                    // and overtime correct counts. For example, perfect "40" and overtime correct
                    // "15" give 55, shown as "55% " followed by the title, assuming parseIntSafe
                    // reads them as 40 and 15.
                    val wrongValue = Utils.parseIntSafe(attemptQualityRes.data.normal_incorrect?.value)
                    val wrongOverTimeValue = Utils.parseIntSafe(attemptQualityRes.data.overtime_incorrect?.value)
                    wrongOverTimeValue + wrongValue
                }

                "correct" -> {
                    val correctValue = Utils.parseIntSafe(attemptQualityRes.data.overtime_correct?.value)
                    val perfectValue = Utils.parseIntSafe(attemptQualityRes.data.perfect_attempt?.value)
                    perfectValue + correctValue
                }

                "conceptual_thinking" -> Utils.parseIntSafe(attemptQualityRes.data.conceptual_thinking?.value)
                else -> 0
            }
            attemptScore = attemptCount
            binding?.hero?.labelSecond?.text = "$attemptCount% $rawTitle"

            // A null video for the chosen type, or an unmatched type, leaves attemptVideoUrl as an
            // empty string.
            attemptVideoUrl = when (type) {
                "analytical_thinking" -> attemptQualityRes.data.analytical_thinking?.video
                "wasted_in_four" -> attemptQualityRes.data.wasted_attempt?.video
                "recall" -> attemptQualityRes.data.recall?.video
                "wasted" -> attemptQualityRes.data.wasted_attempt?.video
                "overtime incorrect" -> attemptQualityRes.data.overtime_incorrect?.video
                "overtime correct" -> attemptQualityRes.data.overtime_correct?.video
                "perfect" -> attemptQualityRes.data.perfect_attempt?.video
                "wrong" -> attemptQualityRes.data.normal_incorrect?.video
                "correct" -> attemptQualityRes.data.overtime_correct?.video
                "conceptual_thinking" -> attemptQualityRes.data.conceptual_thinking?.video
                else -> ""
            } ?: ""
        } else {
            attemptScore = 0
            attemptVideoUrl = ""
            binding?.hero?.labelSecond?.text = "0% $rawTitle"
        }

        // A zero score shows the empty-jar thumbnail whatever the type. This also covers unknown
        // types and the empty type, whose count is 0.
        if (attemptScore == 0)
            loadVideoThumbnail(R.drawable.ic_zero_state_jar)
        else
            loadVideoThumbnail(jarImage)

        binding?.hero?.divider?.visibility = View.VISIBLE
        binding?.hero?.labelSecond?.visibility = View.VISIBLE
        binding?.hero?.imageEnd?.visibility = View.VISIBLE
        binding?.summaryCard?.root?.visibility = View.GONE
        binding?.hero?.imageEnd?.setOnClickListener(OnClickDispatcher(this))

        if (attemptScore == 0) {
            binding?.hero?.animationView?.setAnimation(R.raw.jar_empty)
        } else {
            binding?.hero?.animationView?.setAnimation(jarAnim)
        }

        binding?.hero?.animationView?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the start image keeps its place in the layout while the
        // animation covers it.
        binding?.hero?.imageStart?.visibility = View.INVISIBLE
        // Loops until another animation is set or the view is hidden.
        binding?.hero?.animationView?.repeatCount = LottieDrawable.INFINITE
        binding?.hero?.animationView?.playAnimation()
    }

    /**
     * Requests the sincerity score for the current content with the same learning-map prefix rule
     * as fetchAttemptQuality. Inside run, `this` is the view model, so the fragment has to be
     * named explicitly for the observer.
     */
    fun fetchSincerityScore() {
        viewModel?.run {
            val learningMap = contentLiveData.value?.learningMap
            val learningMapPrefix =
                if (!learningMap?.formatId.isNullOrEmpty())
                    "${learningMap?.formatId}" else "${learningMap?.formatReferenceId}"
            resultLiveData { summaryUseCase.getSincerityScore(
                learningMapPrefix,
                "${contentLiveData.value?.learnpathFormatName}",
                "${contentLiveData.value?.learnpathName}", "learn",
            ) }.observe(viewLifecycleOwner, SummaryDataObserver(this@LearnSummaryFragment, 1))
        }
    }

    /**
     * Hands a data status and its payloads to UiUpdateTask on the UI thread. Nothing runs when the
     * fragment has no activity.
     */
    fun postDataStatus(
        success: DataWrapper.Status,
        unsuccess: DataWrapper<out List<Section>>?,
        inputValue: String,
        response: List<SummaryResponseItem>
    ) {
        val activity = activity
        activity?.runOnUiThread(
            UiUpdateTask(success, this, unsuccess, response, inputValue)
        )
    }

    /**
     * Routes a page request from a child view. Tests, video summaries and practice first check the
     * subscription and send the user to the expiry page when it is invalid. The cheat sheet and
     * topic summary use this fragment's NavController, and any other name is passed on to
     * navigateToScreen. IllegalArgumentException, which NavController throws for unknown
     * destinations, is caught and only printed.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        try {
            Log.e("LearnSummaryFragment", "navigateTo : $pageName")

            when (pageName) {
                "test_summary" -> {
                    if (!LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                        PageSessionIdData.subtype = "Normal"
                        val mainContent = bundle.getString("summary_page_data")
                        // The test's xpath, bundle id and title come from the JSON in
                        // "summary_page_data". The same JSON string is also passed on unchanged.
                        val testContent = Gson().fromJson(mainContent, Content::class.java)

                        // The trailing lambda lets the launcher route its own navigation back
                        // through navigateToScreen.
                        context?.let {
                            testHandlerHelperClass.launchTest(
                                it,
                                testContent.xpath,
                                testContent.bundleId ?: "",
                                testContent.title ?: "",
                                bundle.getString("summary_page_data", ""),
                                null,
                                false, false,
                                "",
                                null,
                                false,
                                null,
                                null, null, null, null, false, null, null, null,
                                testActivityViewModel,
                                this,
                                null
                            ) { destination, args -> navigateToScreen(destination, args) }
                        }
                    } else {
                        navigateToScreen("monetisation_subscription_expired", BundleUtils.emptyBundle())
                    }
                }

                "videoSummary" -> {
                    if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                        navigateToScreen("monetisation_subscription_expired", BundleUtils.emptyBundle())
                        return
                    }
                    PageSessionIdData.subtype = "Normal"
                    val videoUrl = bundle.getString("video_url", "")
                    // "owner_key" defaults to an empty string. playVideo's CDN and vimeo checks
                    // then decide how the URL is played.
                    playVideo(videoUrl, bundle.getString("owner_key", ""), bundle, true)
                }

                "to_cheat_sheet" -> NavHostFragment.findNavController(this)
                    .navigate(R.id.cheatSheetFragment, bundle, null)

                "topic_summary" -> {
                    PageSessionIdData.subtype = "Normal"
                    val topicBundle = Bundle()
                    // with(DataExtension) brings that object's extension functions into scope. The
                    // extras are copied into a new bundle before navigating.
                    with(DataExtension) { topicBundle.putContentExtras(bundle, null) }
                    with(DataExtension) { NavHostFragment.findNavController(this@LearnSummaryFragment).navigateToDestination(
                        R.id.action_nav_learn_to_topic_summery,
                        topicBundle
                    ) }
                }

                "practice_summary" -> {
                    if (!LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                        PageSessionIdData.subtype = "Normal"
                        val intent = Intent(activity, PracticeActivity::class.java).apply {
                            putExtra("summary_page_data", bundle.getString("summary_page_data"))
                            putExtra("source", "learn_summary")
                        }
                        // Request code 111. onActivityResult does not check the request code, only
                        // the result code and the "Key" extra.
                        startActivityForResult(intent, 111)
                    } else {
                        navigateToScreen("monetisation_subscription_expired", BundleUtils.emptyBundle())
                    }
                }

                else -> navigateToScreen(pageName, bundle)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a tag label to a section viewId and shows the adapter's single matching section. The
     * progress tag maps to -1, which shows the container and hides the attempt layout. Every other
     * tag does the reverse. The coobo tag also sends a tracking event and maps to 21, and an
     * unknown label maps to 0. Labels are compared with localized strings, so callers must pass
     * text from the same resources in the current locale.
     */
    override fun onTagClick(tag: String) {
        val sections = sectionAdapter?.sections
        val currentView = when (tag) {
            getString(R.string.about_your_progress) -> -1
            getString(R.string.all_videos_chapter) -> 2
            getString(R.string.topics_in_this_chapter) -> 1
            getString(R.string.prerequisite_topics_to_ace_this_topic) -> 3
            getString(R.string.tests_on_this_chapter) -> 4
            getString(R.string.practice_on_this_chapter) -> 5
            getString(R.string.coobos_on_this_chapter) -> {
                SegmentUtils.trackLearnSumTopicInChapterClick(
                    PageSessionIdData.learnSummaryContent, 6
                )
                21
            }

            else -> 0
        }
        if (currentView == -1) {
            binding?.attemptLayout?.visibility = View.GONE
            binding?.container?.visibility = View.VISIBLE
        } else {
            binding?.attemptLayout?.visibility = View.VISIBLE
            binding?.container?.visibility = View.GONE
        }
        // The last section with the selected view id is shown
        var section: Section? = null
        // No early exit, so with duplicate viewIds the last match wins. For example, sections with
        // viewIds [1, 2, 1] and the topics tag select the third one.
        sections?.forEach {
            if (it.viewId != null && it.viewId == currentView) {
                section = it
            }
        }
        // Cleared even when nothing matches, so an unmatched tag leaves the list empty.
        sectionAdapter?.pendingSections?.clear()
        section?.let {
            sectionAdapter?.pendingSections?.add(it)
        }
        sectionAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_learn_summary
    }

    override fun getScreenName(): String {
        return "Learn Summary"
    }

    /**
     * Prepares the screen. It hides the toolbar, starts a new page session id and creates view
     * models scoped to this fragment rather than to its parents. Content comes from fetchContent
     * when a "content_id" argument exists, otherwise from Utils.ContentHolder. Exceptions from
     * fetchContent and from attaching the content observer are swallowed, leaving the screen
     * without content. The share container shows only while a sync is pending.
     */
    override fun setupViews() {
        Log.e("LearnSummaryFragment", "initView")
        setToolbarVisible(false)
        FeatureFlags.isEnabled = true
        PageSessionIdData.learnSummaryPageSessionId = Utils.generateUuid()
        PageSessionIdData.mainScreenType = "Learn Summary"
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SummaryViewModel::class.java]
        this.sharedViewModel = ViewModelProviders.of(this, viewModelFactory)[DeepLinkViewModel::class.java]
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        viewModel?.run {
            // Observed with the view lifecycle as owner, so this observer is removed when the
            // view is destroyed.
            contentListLiveData.observe(viewLifecycleOwner, LearnSummaryObserver2(this@LearnSummaryFragment, 2))
        }
        val contentId = arguments?.getString("content_id")
        if (contentId != null) {
            viewModel?.let { vm ->
                try {
                    vm.fetchContent(contentId)
                } catch (_: Exception) {
                }
            }
        } else {
            Utils.ContentHolder.content?.let {
                // postValue delivers on a later main-thread pass. The observer added below still
                // receives it, because LiveData hands the latest value to an observer once it
                // becomes active.
                viewModel?.contentLiveData?.postValue(it)
            }
        }

        try {
            viewModel?.contentLiveData?.observe(viewLifecycleOwner, SummaryObserver2(this, 0))
        } catch (_: Exception) {
        }

        binding?.shareContainer?.visibility = if (AppConstants.isSyncPending) View.VISIBLE else View.GONE
        binding?.shareContainer?.setSafeOnClickListener(ShareClickListener(this))
    }

    /**
     * -1 is Activity.RESULT_OK. The "Key" extra picks the follow-up screen, "take_test" or
     * "practiceHome". Any other key, or any other result, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == -1) {
            val key = data?.getStringExtra("Key")
            if (key == "take_test") {
                navigateToScreen("test", Bundle())
            }
            if (key == "practiceHome") {
                navigateToScreen("practice", Bundle())
            }
        }
    }

    override fun onClick(view: View?) {

        // A null view, or an id with no branch, falls through without effect.
        when (view?.id) {
            R.id.ivBack -> {
                // FeatureFlags.isEnabled is already cleared inside handleBack, so the next line
                // repeats it.
                handleBack()
                FeatureFlags.isEnabled = false
            }

            R.id.tvSummaryBookmark -> {
                viewModel?.run {
                    // When the value is non-null it is flipped first. The request then sends the
                    // negation of the flipped value, which equals the value before the tap. For
                    // example, true becomes false and the request carries bookmarked = true.
                    loadingLiveData.value?.let { loadingLiveData.value = !it }

                    val bookmarkRequest = LikeBookmarkRequest().apply {
                        videoId = "${contentLiveData.value?.id}"
                        contentId = "${contentLiveData.value?.id}"
                        contentType =
                            Utils.mapContentTypeLabel("${contentLiveData.value?.type}")
                        contentCategoryType =
                            Utils.normalizeContentType("${contentLiveData.value?.type}")
                        bookmarked = !(loadingLiveData.value as Boolean)
                        childId = UserSession.userId.toString()
                        goal = UserSession.goal
                        exam = UserSession.examName
                        timestamp = convertMilliSecondsToSeconds(LocaleHelper().getCurrentTime())
                    }
                    // The update result goes to LearnSummaryObserver2 with index 0, on the view
                    // lifecycle.
                    resultLiveData { summaryUseCase.updateBookmarkStatus(
                        bookmarkRequest
                    ) }.observe(viewLifecycleOwner, LearnSummaryObserver2(this@LearnSummaryFragment, 0))
                }
            }

            R.id.tvSummaryLike -> {
                viewModel?.run {
                    // Only flips the local value. No like request is sent from here.
                    val visibility = progressLiveData.value
                    if (visibility != null) {
                        progressLiveData.value = !visibility
                    }
                }
            }


            // Stays silent when the row is already tagged with a download state and a URL is
            // known. Otherwise it asks the user to tap again.
            R.id.ll_download_video -> {
                val downloadState = binding?.shareRow?.tag as? ExoDownloadState
                if (downloadState != null && !downloadUrl.isNullOrBlank()) {
                    return
                }
                context?.let {
                    Toast.makeText(it, it.getString(R.string.please_tap_again), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            R.id.ivSincerityScorePlay -> {
            }

            R.id.btnCheckProgress -> SegmentUtils.trackLearnSummaryScreenCheckProgressAchievementClick(
                PageSessionIdData.learnSummaryContent
            )

            // Each jar view maps to one type string for showAttemptQualityJar. The new wasted jar
            // uses "wasted_in_four", which reads the same wasted data but shows the localized
            // "wasted" title.
            R.id.jar_correct_attempt -> showAttemptQualityJar("correct")
            R.id.jar_perfect_attempt -> showAttemptQualityJar("perfect")
            R.id.jar_overtime_correct_attempt -> showAttemptQualityJar("overtime correct")
            R.id.jar_wasted_attempt -> showAttemptQualityJar("wasted")
            R.id.jar_wrong_attempt -> showAttemptQualityJar("wrong")
            R.id.jar_overtime_wrong_attempt -> showAttemptQualityJar("overtime incorrect")
            R.id.jar_recall -> showAttemptQualityJar("recall")
            R.id.jar_analytical_thinking -> showAttemptQualityJar("analytical_thinking")
            R.id.jar_conceptual_thinking -> showAttemptQualityJar("conceptual_thinking")
            R.id.jar_wasted_attempt_new -> showAttemptQualityJar("wasted_in_four")
            R.id.ivSummaryHeroBannerPlay, R.id.tvSummaryLearnButton -> {
                val firstContentList = viewModel?.contentListLiveData?.value
                if (firstContentList?.size != 0) {
                    firstContentList?.get(0)?.category
                }

                // The watch-videos event is tracked only when a session content exists and the
                // view model holds content.
                if (PageSessionIdData.learnSummaryContent != null) {
                    viewModel?.contentLiveData?.value?.let { content ->
                        val learnSummarySegment = LearnSummarySegment()
                        learnSummarySegment.trackWatchVideosOnChapterClick(
                            summaryContentId,
                            content.title ?: "",
                            content.learnpathName ?: ""
                        )
                    }
                }
                val btnTitle = binding?.learnButtonText?.text
                val doString = "$btnTitle"
                // The button plays a video only while its text equals the localized "learn"
                // string. Any other button text skips playback entirely.
                if (doString == context?.resources?.getString(R.string.learn)) {
                    if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                        navigateToScreen("monetisation_subscription_expired", BundleUtils.emptyBundle())
                    } else {
                        val contentList = viewModel?.contentListLiveData?.value
                        // A null list passes this check but then gives a null content. Both a null
                        // list and an empty list end without playback. Only the first item's
                        // non-empty videoUrl is played, with the item serialized as the content
                        // object.
                        if (contentList?.size != 0) {
                            val content = contentList?.get(0)
                            if (content != null) {
                                val videoUrl = content.videoUrl
                                if (!videoUrl.isNullOrEmpty()) {
                                    val summaryPageData = Gson().toJson(content)
                                    val arguments = Bundle().apply {
                                        putString("content_object", summaryPageData)
                                    }
                                    val ownerKey = content.ownerInfo?.key ?: ""
                                    playVideo(videoUrl, ownerKey, arguments, true)
                                }
                            }
                        }
                    }
                }
            }

            R.id.textViewFullWebViewPrimaryProgress -> binding?.downloadLayout?.visibility =
                View.INVISIBLE
        }
    }

    /**
     * The callback is disabled before removal and the bottom sheet is dismissed before super, so
     * neither outlives the view.
     */
    override fun onDestroyView() {
        backPressedCallback?.isEnabled = false
        backPressedCallback?.remove()
        bottomSheet?.dismiss()
        super.onDestroyView()
    }

    /**
     * Republishes the page-session fields, shows the bottom bar and refreshes the adapter each
     * time the screen returns. AppConstants.isCrashReportingEnabled works here as a one-shot
     * trigger: it is cleared first, then the sincerity and attempt-quality requests run again.
     */
    override fun onResume() {
        super.onResume()
        PageSessionIdData.mainScreenType = "Learn Summary"
        PageSessionIdData.summaryContentId = summaryContentId
        setBottomBarVisible(true)
        AppConstants.isPremiumUser = false
        sectionAdapter?.notifyDataSetChanged()
        SegmentUtils.trackEventLearnSummaryHomeEnd()

        if (AppConstants.isCrashReportingEnabled) {
            AppConstants.isCrashReportingEnabled = false
            fetchSincerityScore()
            fetchAttemptQuality()
        }
        // Set back to true on every resume, because handleBack clears it.
        FeatureFlags.isEnabled = true
        Utils.pushSchoolScreenEvent(
            "Learn Summary", ""
        )
    }

    /**
     * Consumes a pending feedback bundle once. It is cleared right after navigating, so the next
     * start does not open feedback again.
     */
    override fun onStart() {
        UserSession.feedbackBundle?.let {
            navigateToScreen("test feedback", it)
            UserSession.feedbackBundle = null
        }
        super.onStart()
    }

    /**
     * Rebuilds the chapter requests when online. Offline, it shows a custom toast and returns,
     * leaving every LiveData field as it was. The connectivity check matches onAction. Online, it
     * replaces each field with a new resultLiveData for the chapter given by learnmapId and
     * learnpathId. The fields must be observed afterwards through observeData.
     */
    fun loadData() {
        var hasInternet = true
        val currentContext: Context = AppGlobals.context
        if (Build.VERSION.SDK_INT >= 23) {
            val cm = currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                hasInternet =
                    if (caps != null) caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) else false
            } catch (e: java.lang.Exception) {
                Logger.logException(e)
                hasInternet = false
            }
        } else {
            val info =
                (currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            hasInternet = info != null && info.isConnectedOrConnecting
        }
        isConnected = hasInternet
        if (!isConnected) {
            val context = context
            context?.let {
                val inflater = layoutInflater
                val contentText: String = getString(R.string.please_connect_to_internet)
                val binding: IconTextBinding = IconTextBinding.inflate(inflater)
                binding.labelText.text = contentText
                Toast(AppGlobals.context).run {
                    duration = Toast.LENGTH_SHORT
                    view = binding.root
                    show()
                }
            }
            return
        }

        // Learning objects are requested for the "Video" type of this chapter.
        val request = LearningObjectRequest("Video", learnmapId)
        learningObjectData = viewModel?.run {
            resultLiveData { summaryUseCase.getLearningObject(request) }
        }!!
        var isChapterEmpty = false
        if (learnContent?.learningMap?.chapter != null && learnContent?.learningMap?.chapter!!.isEmpty()) {
            isChapterEmpty = true
        }
        if (isChapterEmpty) {
            learnContent?.let {
                it.title?.lowercase(Locale.getDefault())
            }
        } else {
            learnContent?.learningMap?.chapter
        }

        // Tests are looked up by the user's exam and goal plus the content's learnpath name, not
        // by learnmapId.
        val testRequest =
            TestsOnChapterRequest(
                UserSession.exam,
                UserSession.goal,
                viewModel?.contentLiveData?.value?.learnpathName
            )
        testsData =
            viewModel?.run {
                resultLiveData { summaryUseCase.testOnChapter(testRequest) }
            }!!

        // Topics, prerequisites and practice each build a request with the same learnmapId and
        // learnpathId.
        val practiceRequest = PracticeOnChapterRequest(learnmapId, learnpathId)

        // The coobo lookup is gated by a stored preference, and coobo LiveData comes from
        // eventTracker, not summaryUseCase.
        if (PersistenceManager(requireContext()).getBoolean2("is_coobo_enabled")) {

            val context = context
            val vm = viewModel
            cooboData = if (context != null && vm != null) {
                vm.eventTracker.getChapterCoobos(learnmapId)
            } else {
                null
            }!!
        }

        topicsData =
            viewModel?.run {
                resultLiveData { summaryUseCase.topicsOnChapter(practiceRequest) }
            }!!

        val prerequisites = PracticeOnChapterRequest(learnmapId, learnpathId)
        prerequisitesData =
            viewModel?.run {
                resultLiveData { summaryUseCase.prerequisitesOnChapter(prerequisites) }
            }!!


        val practiceOnChapterRequest = PracticeOnChapterRequest(learnmapId, learnpathId)
        practiceData = viewModel?.run {
            resultLiveData { summaryUseCase.practiceOnChapter(practiceOnChapterRequest) }
        }!!

    }

    /**
     * Asks summaryAnalytics for the last-watched item in this chapter and hands it to
     * SummaryObserver with index 0. The book id is the content's learnmapId, or empty when absent.
     * User fields go through toString, so a null becomes the text "null". LinkedHashMap keeps the
     * parameters in insertion order.
     */
    fun fetchTopicSummary() {
        viewModel?.run {
            val bookId =
                contentLiveData.value?.learnmapId ?: ""
            val params = LinkedHashMap<String, String>()

            params["childId"] = UserSession.userId.toString()
            params["source"] = "ZALNONIA_SYLLABUS"
            params["goal"] = UserSession.goal.toString()
            params["exam"] = UserSession.exam.toString()
            params["exam_name"] = UserSession.examName.toString()
            params["grade"] = UserSession.primaryExam.toString()
            params["board"] = UserSession.board.toString()
            params["bookId"] = bookId

            summaryAnalytics.getLastWatched(params).observe(viewLifecycleOwner, SummaryObserver(this@LearnSummaryFragment, 0))
        }
    }


    /**
     * Wraps loaded data into a Section whose viewId matches the ids onTagClick searches for: 2 for
     * videos, 5 for practice, 4 for tests, 3 for prerequisites, 1 for topics and 21 for coobos.
     * Prerequisites, topics and coobos reuse the first list item, or a new Section when the list
     * is empty, and replace its sections with the whole list. For example, [A, B] returns A with
     * sections [A, B]. An unknown tag returns null.
     */
    fun createSection(
        it: List<Section>,
        tagText: String,
        summary: List<SummaryResponseItem>
    ): Section? {
        return when {
            tagText == getString(R.string.all_videos_chapter) -> {
                Section().apply {
                    sections = ArrayList()
                    (sections as ArrayList<Section>).addAll(it)
                    viewId = 2
                }
            }

            tagText == getString(R.string.practice_on_this_chapter) -> {
                Section().apply {
                    sections = ArrayList()
                    (sections as ArrayList<Section>).addAll(it)
                    viewId = 5
                }
            }

            tagText == getString(R.string.tests_on_this_chapter) -> {
                Section().apply {
                    // With an empty test list, the returned Section has neither summaryTestList
                    // nor viewId set, so onTagClick cannot match it with the tests id 4.
                    if (summary.isNotEmpty()) {
                        summaryTestList = summary
                        viewId = 4
                    }
                }
            }

            tagText == getString(R.string.prerequisite_topics) -> {
                (if (it.isNotEmpty()) it[0] else Section()).apply {
                    sections = ArrayList()
                    viewId = 3
                    (sections as ArrayList<Section>).addAll(it)
                }
            }

            tagText == getString(R.string.topics_in_this_chapter) -> {
                (if (it.isNotEmpty()) it[0] else Section()).apply {
                    sections = ArrayList()
                    (sections as ArrayList<Section>).addAll(it)
                    viewId = 1
                }
            }

            tagText == getString(R.string.coobos_on_this_chapter) -> {
                (if (it.isNotEmpty()) it[0] else Section()).apply {
                    sections = ArrayList()
                    (sections as ArrayList<Section>).addAll(it)
                    viewId = 21
                }
            }

            else -> null
        }
    }

    /**
     * Called with the latest connectivity state. On connect, it dismisses the no-network dialog if
     * that is the one showing, clears the adapter, then reloads in the required order. loadData
     * runs before observeData, and the view ends on the progress tag. When disconnected, it only
     * shows the offline toast.
     */
    override fun onVisibilityChanged(connected: Boolean) {

        isConnected = connected
        if (isConnected) {
            if ((Utils.customScreenDialog?.dialogType == "no_network_dialog")
                && Utils.customScreenDialog?.isVisible == true
            ) {
                Utils.customScreenDialog?.dismissDialog()
            }
            // Cleared before the reload so the observers repopulate an empty list instead of
            // appending to the old one.
            sectionAdapter?.sections?.clear()
            loadData()
            observeData()
            fetchSincerityScore()
            fetchAttemptQuality()
            fetchTopicSummary()
            onTagClick(getString(R.string.about_your_progress))
        } else {
            val context = context
            context?.let {
                val inflater = layoutInflater
                val contentText: String = getString(R.string.please_connect_to_internet)
                val binding: IconTextBinding = IconTextBinding.inflate(inflater)
                binding.labelText.text = contentText
                Toast(AppGlobals.context).run {
                    duration = Toast.LENGTH_SHORT
                    view = binding.root
                    show()
                }
            }
        }
    }

    companion object {

        const val DEFAULT_INT = 0

        /**
         * Tracks a click on the share button of the current content.
         */
        @JvmStatic
        fun trackShareClick(fragment: LearnSummaryFragment) {
            // The content code is preferred when non-empty, otherwise the id is sent. Nothing is
            // tracked while the view model holds no content.
            fragment.viewModel?.contentLiveData?.value?.let { contentData ->
                val contentDetails = LearnSummarySegment()
                contentDetails.trackShareClick(
                    if (!contentData.code.isNullOrEmpty()) contentData.code else contentData.id,
                    contentData.title ?: "",
                    contentData.learnpathName ?: ""
                )
            }
        }
    }
}
