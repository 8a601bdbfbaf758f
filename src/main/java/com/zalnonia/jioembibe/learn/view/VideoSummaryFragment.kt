/*
 * Shows a video summary screen built from a Content object passed as JSON in the arguments, and
 * runs its offline download button, share, bookmark and related-topic lists. setupViews decodes
 * the content into an activity-scoped view model and fills the header. It then starts the
 * more-topics and related-concept queries, each handed to an observer that holds this fragment;
 * buildSections turns a response into a titled Section and setSectionTitle shows one of the two
 * section lists. Downloads go through ExoPlayer. onResume gets the download manager, tracker and
 * data source factory, and initializeDownloadParams starts a one-second poll that maps the tracked
 * download onto the ExoDownloadState stored in rootLayout's tag. onClick reads that tag to start,
 * pause, resume or report a download. onStop removes the poll and the tracker listener.
 */
package com.zalnonia.jioembibe.learn.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters2.SectionAdapter
import adapters2.SummaryTagAdapter
import adapters2.TagAdapter
import adapters2.TagClickListener

import appcontext.AppContextHolder

import app.learn.summary.VideoSummaryClickListener

import bundles.BundleUtils


import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.CacheRegistry
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.TimeFormatUtils
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnVideoSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.learn.domain.VideoSummaryResponse
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.download.service.DownloadTracker
import com.zalnonia.jioembibe.videoplayer.download.service.ZalnoniaDownloadService
import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

import app.databinding.TopicSummaryBinding

import app.dialog.LoaderDialog
import app.dialog.ShareBottomSheetDialog

import app.download.MyDownloadsHelper
import app.download.OfflineDownloadManager

import app.util2.setSafeOnClickListener

import config.FeatureFlags

import app.elrazo.ClickDispatcher as LearnButtonClickListener

import app.fragment.ChapterSelectionListener

import logging.Logger

import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener

import app.home.ui2.DataWrapperObserver as BookmarkStatusObserver

import app.download2.DownloadNotifications
import app.download2.VideoPlayerHelper

import app.notifications.UserSession

import app.share.DeepLinkViewModel

import app.learn.summary.DownloadPrepareCallback
import app.observers2.DispatchingClickListener
import app.learn.summary.VideoSummaryObserver as SummaryResultObserver
import app.learn.summary.ResultObserver as VimeoUrlObserver

import io.reactivex.disposables.Disposable

import clock.ServerClock

import app.home.ui.FragmentObserver as MoreTopicObserver

import learn.book.VideoSummaryViewModel

import app.remote.source.NavigationListener as VideoUrlListener
import vimeo.VimeoRepository

import app.databinding6.IconTextBinding as LayoutCustomToastBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements several callback interfaces so that adapters, dialogs and the download tracker call
 * back into this one class. Most fields are public, and helper classes built with this fragment,
 * such as GenerateDeepLinkCallback, read and write them directly.
 */
@Instrumented
class VideoSummaryFragment : BaseViewModelFragment<TopicSummaryBinding, VideoSummaryViewModel>(), ChapterSelectionListener,
    NavigationListener, View.OnClickListener, DownloadTracker.DownloadChangeListener, TagClickListener, DialogActionListener {

    /**
     * Must be injected before setupViews runs, since both view models are obtained through it from
     * the activity's store.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Non-cancelable progress dialog that openVideo shows while a CDN address is resolved; it is
     * dismissed when the URL arrives or in onDestroyView.
     */
    var loadingDialog: AlertDialog? = null
    /**
     * The share sheet currently on screen. GenerateDeepLinkCallback dismisses the previous one
     * before replacing it, and onDestroyView dismisses whatever is left.
     */
    var shareDialog: ShareBottomSheetDialog? = null

    // Exoplayer Download Manager
    var dataSourceFactory: DataSource.Factory? = null
    var trackSelector: DefaultTrackSelector? = null
    /**
     * Assigned only in initializeDownloadParams, so reading it before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackSelectorParameters: DefaultTrackSelector.Parameters
    var defaultTrackParameters: DefaultTrackSelector.Parameters? = null
    /**
     * Taken from the OfflineDownloadManager singleton in onResume and set to null in
     * onDestroyView. This fragment is among its listeners only between onResume and onStop.
     */
    var downloadTracker: DownloadTracker? = null
    var downloadManager: DownloadManager? = null
    var downloadHelper: DownloadHelper? = null
    /**
     * Last known download percentage as a whole number, taken from the saved download record or a
     * resume tap. It is null until one is known and is redrawn on DOWNLOAD_PAUSE.
     */
    var downloadProgress: Int? = null
    /**
     * progressRunnable is the one-second poll built by initializeDownloadParams and posted on
     * handler, a main-looper Handler. Setting handler to null ends the poll at its next repost.
     */
    var progressRunnable: Runnable? = null
    var handler: Handler? = null
    /**
     * Emptied each time a new download is prepared from a DOWNLOAD_START tap.
     */
    val disposables: MutableList<Disposable> = ArrayList()
    /** The H.264 video tracks (all but 240p) a prepared download may take, gathered by DownloadPrepareCallback. */
    val trackCandidates: MutableList<tracks.Disposable> = ArrayList()

    /**
     * HLS address of this video's download and the key for tracker lookups through Uri.parse. It
     * is set from a URL resolved by openVideo, or from a saved download record whose id is
     * non-empty.
     */
    var downloadUrl: String? = null

    var isDownloadRequested = false
    var isSyncRequested = false
    var tagAdapter: SummaryTagAdapter? = null
    /**
     * Backing list handed to tagAdapter. As a fragment field it outlives a view rebuild, and
     * setupViews fetches related content only while it is empty.
     */
    var summaryTags: ArrayList<SummaryTag> = arrayListOf()
    var deepLinkViewModel: DeepLinkViewModel? = null
    var isGeneratingDeepLink = false
    /**
     * ServerClock time, in milliseconds, of the last progress save made from a resume tap.
     */
    var lastDownloadClickTime = 0L
    /**
     * Copied from PageSessionIdData when the view is set up and written back in onResume, so the
     * value returns whenever this screen comes back to the front.
     */
    var sourceReference: Int = 0
    @Inject
    lateinit var vimeoRepository: VimeoRepository
    var videoUrl: String? = null
    var ownerKey: String? = null
    override fun getScreenName(): String {
        return "Video Summary"
    }

    /**
     * Maps a download state to the button's look and stores the state in rootLayout's tag, which
     * onClick reads to decide what a tap does. Nothing happens once the fragment is no longer
     * added.
     */
    fun updateDownloadState(state: ExoDownloadState) {
        if (!isAdded) return
        when (state) {
            ExoDownloadState.DOWNLOAD_START -> {
                // With a URL and a tracker, START is applied only if the tracker holds a download
                // for that URL that has not failed. No record gives null and a failed record gives
                // false; both return early and leave the tag as it was.
                if (!downloadUrl.isNullOrBlank()) {
                    val isDownloaded = downloadTracker?.downloads?.get(Uri.parse(downloadUrl))
                        ?.let { it.state != Download.STATE_FAILED }
                    if (downloadTracker != null && isDownloaded != true) return
                }
                // START resets the button to its idle look: not selected, no progress ring, and
                // the start icon visible.
                binding?.rootLayout?.isSelected = false
                binding?.progressIndicator?.visibility = View.GONE
                binding?.rootLayout?.tag = state
                binding?.ivDownload?.run {
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.ic_download_start)
                }
            }
            ExoDownloadState.DOWNLOAD_RESUME -> {
                binding?.rootLayout?.tag = state
            }
            ExoDownloadState.DOWNLOAD_PAUSE -> {
                // The poll sets PAUSE for a running download, so the last known percentage is
                // redrawn; with no known value the progress view is left as it is.
                downloadProgress?.run { updateDownloadProgress(this.toFloat()) }
                binding?.rootLayout?.tag = state
            }
            ExoDownloadState.DOWNLOAD_COMPLETED -> {
                binding?.progressIndicator?.visibility = View.GONE
                binding?.rootLayout?.tag = state
                binding?.ivDownload?.visibility = View.VISIBLE
                binding?.ivDownload?.setBackgroundResource(R.drawable.ic_download_success)
            }
            // RETRY and QUEUE change only the icon and the tag; the visibility of the ring and the
            // icon stays as it was.
            ExoDownloadState.DOWNLOAD_RETRY -> {
                binding?.rootLayout?.tag = state
                binding?.ivDownload?.setBackgroundResource(R.drawable.ic_download_retry)
            }
            ExoDownloadState.DOWNLOAD_QUEUE -> {
                binding?.rootLayout?.tag = state
                binding?.ivDownload?.setBackgroundResource(R.drawable.ic_download_queued)
            }
            else -> {
            }
        }
    }
    /**
     * Switches the button to its progress look and shows the percentage. A value of -1 is
     * ExoPlayer's marker for an unknown percentage and leaves the view untouched.
     */
    fun updateDownloadProgress(percentDownloaded: Float) {
        if (percentDownloaded == -1.0f) return
        binding?.rootLayout?.isSelected = true
        binding?.progressIndicator?.visibility = View.VISIBLE
        binding?.ivDownload?.visibility = View.GONE
        binding?.progressIndicator?.setCurrentProgress(percentDownloaded.toDouble())
    }
    /**
     * Called by the download tracker while this fragment is registered. DOWNLOADING only switches
     * to the progress look. COMPLETED shows the success look and ends the poll; for this
     * fragment's own URL with a known percentage it also sets the ring to the final value. Other
     * states are ignored.
     */
    override fun onDownloadStateChanged(download: Download) {
        when (download.state) {
            Download.STATE_DOWNLOADING -> {
                binding?.rootLayout?.isSelected = true
                binding?.progressIndicator?.visibility = View.VISIBLE
                binding?.ivDownload?.visibility = View.GONE
            }
            Download.STATE_COMPLETED -> {
                updateDownloadState(ExoDownloadState.DOWNLOAD_COMPLETED)
                // Ends the poll by removing its callback and dropping the handler, so any later
                // repost finds no handler. onResume, or a start or resume tap, builds a new one.
                progressRunnable?.let { handler?.removeCallbacks(it) }
                handler = null
                progressRunnable = null
                if (download.request.uri.toString() != downloadUrl || download.percentDownloaded == -1.0f) return
                binding?.progressIndicator?.setCurrentProgress(
                    DownloadNotifications.formatPercent(download.percentDownloaded).replace("%", "").toDouble()
                )
                // Reapplies the completed look after 1000 ms, posted on the progress view.
                binding?.progressIndicator?.postDelayed({ updateDownloadState(ExoDownloadState.DOWNLOAD_COMPLETED) }, 1000L)
            }
        }
    }

    /**
     * Shows the download button only for a non-blank URL. It then looks up the current user's
     * saved downloads for one titled exactly like this content (case-sensitive), and passes that
     * record's id and progress to VideoPlayerHelper.checkDownloadState, which picks the button
     * state. With no context or no match, only the visibility changes.
     */
    fun showHideDownloadButton(url: String?) {
        val shouldHide = url.isNullOrBlank()
        if (!shouldHide) {
            binding?.rootLayout?.visibility = View.VISIBLE
            context?.let { ctx ->
                val displayTitle = viewModel?.content?.title ?: ""
                // A saved record with a null or empty id keeps the current downloadUrl but still
                // records its progress. For example, id "" with progress 40 sets downloadProgress
                // to 40 and checks the state for "".
                fun showHideDownloadingView(id: String, progressPercent: Int) {
                    if (id.isNotEmpty()) downloadUrl = id
                    downloadProgress = progressPercent
                    downloadTracker?.run {
                        VideoPlayerHelper.checkDownloadState(id, this, progressPercent) {
                            updateDownloadState(it)
                        }
                    }
                }
                val myDownloadsHelper = MyDownloadsHelper.getInstance(ctx)
                // Only the first download with the same title is used
                myDownloadsHelper.getDownloadsForUser(UserSession.userId)
                    .firstOrNull { it.title.equals(displayTitle, ignoreCase = false) }
                    ?.let { showHideDownloadingView(it.url_id ?: "", it.progress) }
            }
        } else {
            binding?.rootLayout?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_summary
    }

    /**
     * On reconnect, all three lists are emptied before both queries run again, since buildSections
     * appends to the list it is given. When offline, a custom toast, with its icon left visible,
     * asks for a connection.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        if(isConnected) {
            moreTopicSections.clear()
            relatedVideoSections.clear()
            summaryTags.clear()
            loadRelatedContent()
        } else {
            context?.let {
                val message = getString(R.string.please_connect_to_internet)
                val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
                toastBinding.labelText.text = message
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
            }
        }
    }

    /**
     * Only "to_video_player" is handled here. Its address, owner key and page JSON come from the
     * bundle, with "" for missing keys, and the player is opened. Any other page name goes to
     * navigateToScreen.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        Log.e("VideoSummaryFragment", "navigateTo : $pageName")
        when (pageName) {
            "to_video_player" -> {
                val videoUrl = bundle.getString("video_url", "")
                var ownerKey = bundle.getString("owner_key", "")
                val content = bundle.getString("video_summary_page_data", "")
                openVideo(videoUrl, ownerKey, true, content)
            }
            else -> navigateToScreen(pageName, bundle)
        }
    }

    /**
     * A user tap sets tagSelected, unlike selectTag below, which switches the list without setting
     * it.
     */
    override fun onTagClick(tag: String) {
        tagSelected = true
        setSectionTitle(tag)
    }

    /** Whether the user has picked a tag; until then a more-topics result selects its own tag. */
    var tagSelected = false
    var moreTopicsSelected = false

    fun selectTag(tag: String) = setSectionTitle(tag)

    /**
     * Builds the screen from the JSON Content in the video_summary_page_data argument. The view
     * models come from the activity's store, so other fragments of the same activity get the same
     * instances. The content must be decoded before anything below reads it.
     */
    override fun setupViews() {
        showProgress(false)
        Log.e("VideoSummaryFragment", "initView")
        // Saves the incoming source reference so onResume can restore it after other screens
        // change PageSessionIdData.
        sourceReference = PageSessionIdData.sourceReference
        PageSessionIdData.mainScreenType = "Learn Video Summary"
        FeatureFlags.isSummaryEnabled = true
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(VideoSummaryViewModel::class.java)
        deepLinkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DeepLinkViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        viewModel?.content = Gson()
            .fromJson(arguments?.getString("video_summary_page_data"), Content::class.java)

        arguments?.getBoolean("deep_link_call")
        Log.e("VideoSummaryFragment", "content : ${arguments?.getString("video_summary_page_data")}")

        viewModel?.content?.let {
            SegmentUtils.trackEventVideoSummaryHomeStart(it)
        }

        binding?.ivLike?.visibility = if (AppConstants.isSyncPending) View.VISIBLE else View.GONE
        val ctx = this.context

        // No adapter is created without a context; the adapter receives the summaryTags list
        // object itself.
        tagAdapter = ctx?.let { SummaryTagAdapter(it, summaryTags, this) }
        binding?.rvTopicSummary?.let { recyclerView ->
            recyclerView.adapter = tagAdapter
            recyclerView.layoutManager = LinearLayoutManager(AppContextHolder.getInstance().context, RecyclerView.VERTICAL, false)
        }
        videoUrl = viewModel?.content?.videoUrl
        ownerKey = viewModel?.content?.ownerInfo?.key
        topicLearnpathName = viewModel?.content?.learningMap?.topicLearnpathName ?: ""
        summaryContentId = viewModel?.content?.id ?: ""
        PageSessionIdData.summaryContentId = summaryContentId
        binding?.rootLayout?.setOnClickListener(this)

        // With a video address, openVideo runs with openPlayer false. It only resolves the
        // download URL and updates the button, without opening the player.
        if(videoUrl !=null) openVideo(videoUrl!!,ownerKey?:"",false,arguments?.getString("video_summary_page_data") ?:"")

        // The cast needs the tags to be an ArrayList or null. find and remove act on the first
        // "NOT_AS_IMPORTANT" entry of the content's own list, so ["A", "NOT_AS_IMPORTANT", "B"]
        // becomes ["A", "B"], and a second such entry would stay.
        var list_tags = viewModel?.content?.learningMap?.tags as ArrayList<String>?
        val highlight = "NOT_AS_IMPORTANT"
        val mostImpTagIndex = list_tags?.find { it == highlight }
        if (mostImpTagIndex != null) {
            list_tags?.remove(mostImpTagIndex)
        }
        val adapter = TagAdapter(list_tags)
        binding?.rvTags?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvTags?.adapter = adapter


        // A null or zero count hides the currency label; a count of 12 shows as
        // LocaleHelper.formatCount("12").
        val count = viewModel?.content?.currency ?:0

        if(count>0) {
            binding?.tvCurrency?.visibility = View.VISIBLE
            binding?.tvCurrency?.text = LocaleHelper.formatCount(count.toString())
        } else {
            binding?.tvCurrency?.visibility = View.GONE
        }

        // The length is converted to an Int for formatDuration. A missing length, a missing
        // context or an empty result hides the duration label; a non-empty result is shown as
        // text.
        val duration: String? = viewModel?.content?.let { it.length }?.let {
            context?.let { con ->
                TimeFormatUtils.formatDuration(
                    con,
                    it.toInt()
                )
            }
        }
        if (duration == null) {
            binding?.tvDuration?.visibility = View.GONE
        } else if (duration.isEmpty()) {
            binding?.tvDuration?.visibility = View.GONE
        } else {
            binding?.tvDuration?.text = duration
        }
        viewModel?.content?.bgThumb?.let {
            binding?.apply {
                Utils.loadImage(root.context,  it, imgBanner, 2131231219)
            }
        }

        binding?.ivShare?.setSafeOnClickListener(app.binding.ClickDispatcher(this))

        // The favorite result is observed by SummaryResultObserver in mode 0; loadRelatedContent
        // uses mode 1 of the same class for related concepts.
        viewModel?.favoriteLiveData?.observe(viewLifecycleOwner, SummaryResultObserver(this, 0))

        // The same click class is given 0 for the banner and 1 for the topic icon further down.
        binding?.ivBanner?.setSafeOnClickListener(VideoSummaryClickListener(this, 0))

        binding?.tvLearnButton?.setSafeOnClickListener(LearnButtonClickListener(this))

        binding?.btnBack?.setSafeOnClickListener(DispatchingClickListener(this))


        // summaryTags outlives the view, so a rebuilt view does not fetch related content again
        // once the tags are filled.
        if(summaryTags.isEmpty()) {
            loadRelatedContent()
        }

        // The home-start event is sent before the views are filled and the home-end event after.
        viewModel?.content?.let {
            SegmentUtils.trackEventVideoSummaryHomeEnd(it)
        }

        context?.let {
            PersistenceManager(it).getBoolean2("is_deep_link_sharing_enable")
        }

        // isFirstLoad is a fragment field, so the bookmark status is fetched once per fragment
        // instance even when setupViews runs again for a new view.
        if (isFirstLoad) {
            getCourseFavorite()
            isFirstLoad = false
        }

        binding?.ivTopicIcon?.setSafeOnClickListener(VideoSummaryClickListener(this, 1))
    }

    var isFirstLoad = true

    /**
     * Requests the bookmark status for the current user and content id, and hands the result to an
     * observer tied to the view's lifecycle.
     */
    private fun getCourseFavorite() {
        viewModel?.let {
            it.videoSummaryUseCase.getBookmarkStatus(UserSession.userId.toString(), it.content.id.toString())
                .observe(viewLifecycleOwner, BookmarkStatusObserver(this))
        }
    }

    /**
     * Puts the title in the header and builds a fresh SectionAdapter for the list chosen by
     * comparing the title with the localized related_videos string. That string shows
     * relatedVideoSections; any other title shows moreTopicSections. Each call, including one from
     * selectTag, sends the matching click event. With no context the list gets a null adapter.
     */
    fun setSectionTitle(title: String) {
        binding?.tvSectionTitle?.text = title
        binding?.rvTopics?.let { recyclerView ->
            val summaryTopicsAdapter = context?.let { ctx ->
                SectionAdapter(
                    ctx,
                    if (title == getString(R.string.related_videos)) relatedVideoSections else moreTopicSections
                ).also { adapter -> adapter.setNavigationListener(this) }
            }
            recyclerView.adapter = summaryTopicsAdapter
        }
            if(title == getString(R.string.related_videos)){
                SegmentUtils.trackVideoSummaryRelatedVideoClick()
            } else {
                SegmentUtils.trackVideoSummaryMoreTopicClick()
            }
    }

    /**
     * Only a view whose id is fl_download_container is handled. The analytics event is sent first,
     * then the ExoDownloadState in rootLayout's tag picks the action; with no tag nothing else
     * happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_download_container -> {
                viewModel?.content?.let {
                    // The content type falls back from subType to category to
                    // contentkeyAttributeType, skipping null or empty values, and is "" when all
                    // of them are missing.
                    val contentType = it.subType.takeIf { !it.isNullOrEmpty() }?: it.category.takeIf { !it.isNullOrEmpty() } ?: it.contentkeyAttributeType.takeIf { !it.isNullOrEmpty() } ?: ""
                    LearnVideoSummarySegment().trackDownloadClick(
                        it.learnpathName ?: "",
                        it.id ?: "",
                        it.title ?: "",
                        contentType
                    )
                }
                // The tag is set only by updateDownloadState, so a non-null tag holds an
                // ExoDownloadState.
                binding?.rootLayout?.tag?.let {
                    (it as ExoDownloadState).run {
                        // Before a start or resume, a fresh main-looper handler is created, the
                        // download service is started and the poll is rebuilt.
                        if (this == ExoDownloadState.DOWNLOAD_RESUME || this == ExoDownloadState.DOWNLOAD_START) {
                            handler = Handler(Looper.getMainLooper())
                            // DownloadService.start can throw IllegalStateException when the app
                            // may not start a background service; the service is then started in
                            // the foreground instead.
                            try {
                                context?.let { ctx ->
                                    DownloadService.start(
                                        ctx, ZalnoniaDownloadService::class.java
                                    )
                                }
                            } catch (e: IllegalStateException) {
                                context?.let { ctx ->
                                    DownloadService.startForeground(
                                        ctx, ZalnoniaDownloadService::class.java
                                    )
                                }
                            }
                            // Downloads are limited to unmetered networks through the service's
                            // requirements.
                            val requirements = Requirements(Requirements.NETWORK_UNMETERED)
                            context?.let { ctx ->
                                DownloadService.sendSetRequirements(
                                    ctx, ZalnoniaDownloadService::class.java, requirements, false
                                )
                            }
                            initializeDownloadParams()
                        }

                        // The download URL arrives asynchronously from openVideo, so a tap before
                        // it is known only asks the user to tap again.
                        if (downloadUrl.isNullOrBlank()) {
                            Toast.makeText(context, "Please, Tap Again", Toast.LENGTH_SHORT).show()
                        } else {
                            when (this) {
                                // A new HLS DownloadHelper is built from the data source factory.
                                // Without a factory or a context no helper exists and nothing is
                                // prepared. The prepared result goes to DownloadPrepareCallback
                                // along with this fragment.
                                ExoDownloadState.DOWNLOAD_START -> {
                                    disposables.clear()
                                    var helper: DownloadHelper? = null
                                    dataSourceFactory?.run {
                                        context?.let { ctx ->
                                            helper = DownloadHelper.forHls(
                                                ctx,
                                                Uri.parse(downloadUrl),
                                                this,
                                                DefaultRenderersFactory(ctx)
                                            )
                                        }
                                    }
                                    helper?.prepare(DownloadPrepareCallback(this@VideoSummaryFragment))
                                }
                                ExoDownloadState.DOWNLOAD_RESUME -> {
                                    // Progress is saved at most once per second
                                    if (ServerClock.now() - lastDownloadClickTime > 1000L) {
                                        lastDownloadClickTime = ServerClock.now()
                                        val download = downloadTracker?.downloads?.get(Uri.parse(downloadUrl))
                                        if (download != null) {
                                            // The percentage is truncated, so 42.7 is saved as 42.
                                            val progress = download.percentDownloaded.toInt()
                                            downloadProgress = progress
                                            saveToDb(progress)
                                        }
                                    }
                                    // Re-adds the tracker's stored request for this URL with the
                                    // argument 1; PAUSE below does the same with 0. Without a
                                    // stored request, nothing is sent.
                                    downloadTracker?.getDownloadRequest(Uri.parse(downloadUrl))
                                        ?.let {
                                            downloadManager?.addDownload(it, 1)
                                        }
                                }
                                ExoDownloadState.DOWNLOAD_PAUSE -> {
                                    val request = downloadTracker?.getDownloadRequest(Uri.parse(downloadUrl))
                                    request?.run {
                                        downloadManager?.addDownload(this, 0)
                                    }
                                }
                                // A completed download only shows a toast.
                                ExoDownloadState.DOWNLOAD_COMPLETED -> {
                                    Toast.makeText(
                                        context,
                                        context?.resources?.getString(R.string.already_downloaded),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * onStop has already removed the poll callback. Here the download references and the handler
     * are released and both dialogs closed before the base class tears down the view.
     */
    override fun onDestroyView() {
        downloadTracker = null
        downloadManager = null
        handler = null
        progressRunnable = null
        loadingDialog?.dismiss()
        shareDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Restores the page globals, then rebuilds the handler and gets the factory, manager and
     * tracker from the OfflineDownloadManager singleton. initializeDownloadParams must come after
     * these, since it posts the poll on handler and checks state through the tracker. Registering
     * as a tracker listener pairs with the removal in onStop.
     */
    override fun onResume() {
        super.onResume()
        PageSessionIdData.mainScreenType = "Learn Video Summary"
        PageSessionIdData.summaryContentId = summaryContentId
        Log.e("VideoSummaryFragment", "${PageSessionIdData.sourceReference}")
        PageSessionIdData.sourceReference = sourceReference
        handler = Handler(Looper.getMainLooper())
        dataSourceFactory = context?.let { OfflineDownloadManager.getInstance(it).buildDataSourceFactory() }
        downloadManager = context?.let { OfflineDownloadManager.getInstance(it).getDownloadManager() }
        downloadTracker = context?.let { OfflineDownloadManager.getInstance(it).getDownloadTracker() }
        initializeDownloadParams()
        downloadTracker?.listeners?.add(this)
        showHideDownloadButton(downloadUrl)
        // A watch counter cached under this content id replaces the content's watchDuration; a
        // null counter sets it to 0.
        CacheRegistry.cache?.run {
            if (containsKey(summaryContentId)) {
                val counter = get(summaryContentId)
                viewModel?.content?.let { it.watchDuration = counter?.count ?: 0 }
            }
        }
        Utils.pushSchoolScreenEvent("Learn Video Summary","")
    }

    /**
     * Stops the one-second poll and unregisters from the tracker, undoing onResume; the next
     * onResume starts both again.
     */
    override fun onStop() {
        progressRunnable?.let { handler?.removeCallbacks(it) }
        downloadTracker?.listeners?.remove(this)
        super.onStop()
    }

    /**
     * Filled in setupViews; summaryContentId is also pushed to PageSessionIdData there and in
     * onResume.
     */
    var topicLearnpathName: String = ""
    var summaryContentId: String = ""
    /**
     * The section lists SectionAdapter shows: related videos when the header is the related_videos
     * string, more topics otherwise.
     */
    var moreTopicSections: ArrayList<Section> = arrayListOf()
    var relatedVideoSections: ArrayList<Section> = arrayListOf()
    var isTitleShown = false

    /**
     * Starts the more-topics and related-concept queries for this content. Each is observed with
     * the view's lifecycle, so delivery stops when the view is destroyed. The subject id prefers
     * formatReferenceId, then formatId, then "": a learning map with only formatId "F1" sends
     * "F1". The goal and exam name come from UserSession.
     */
    fun loadRelatedContent() {
        viewModel?.run {
            var subSkill = content.learningMap?.topicLearnpathName ?: ""
            val contentId = content.id ?: ""
            val subjectID = content.learningMap?.let {
                it.formatReferenceId ?: (it.formatId ?: "")
            } ?:""
            videoSummaryUseCase.getMoreTopic(subSkill,contentId,subjectID)
                .observe(viewLifecycleOwner, MoreTopicObserver(this@VideoSummaryFragment))

        }
        viewModel?.run {
            val subSkill = content.learningMap?.topicLearnpathName ?: ""
            val contentId = content.id ?: ""
            val goal = UserSession.goal
            val examName = UserSession.examName
            videoSummaryUseCase.getRelatedConcept(subSkill,contentId, goal, examName)
                .observe(viewLifecycleOwner, SummaryResultObserver(this@VideoSummaryFragment, 1))

        }
    }

    /**
     * Flattens the content of every response item into one list and appends a single Section named
     * after the title, only when the response data is non-empty. Every content in the given list,
     * including sections added earlier, then gets its category set to this title and pageFrom set
     * to video_summary_page. The same list object is returned.
     */
    fun buildSections(
        sections: ArrayList<Section>,
        response: DataWrapper<VideoSummaryResponse>,
        title: String
    ): ArrayList<Section> {
        val contents = ArrayList<Content>()
        response.data?.data?.forEach {
            it.content?.forEach {
                contents.add(it)
            }
        }
        if (response.data?.data.isNullOrEmpty().not())
            sections.add(Section(content = contents, data = response.data?.data, sectionName = title))
        sections.forEach { it.content?.forEach { it.category = title;
            it.pageFrom = "video_summary_page"
        } }

        return sections
    }

    /** The video's address and owner key, and openVideo, by the names the banner's click uses. */
    val sourceId: String? get() = videoUrl
    val sourceName: String? get() = ownerKey
    fun showVideoSummary(videoUrl: String, ownerKey: String, openPlayer: Boolean, content: String) =
        openVideo(videoUrl, ownerKey, openPlayer, content)

    /**
     * Resolves a playable address and either opens the player (openPlayer true) or only records
     * the download URL and refreshes the download button (false). When offline it returns without
     * any message. A non-empty CDN address in the content JSON goes through
     * VideoPlayerHelper.startPlayback behind a progress dialog. Otherwise, an address containing
     * vimeo is looked up through vimeoRepository, and any other address opens the player directly,
     * only when openPlayer is true.
     */
    fun openVideo(videoUrl: String, ownerKey: String, openPlayer: Boolean,
                  content: String) {
        val ctx = AppGlobals.context
        val connected: Boolean
        // From API 23, a network counts as connected only if its capabilities include cellular,
        // Wi-Fi or Ethernet transport, and any exception counts as offline. Older versions use the
        // active NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connected = try {
                val nw = cm.activeNetwork
                val actNw = cm.getNetworkCapabilities(nw)
                actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.logException(e)
                false
            }
        } else {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nwInfo = cm.activeNetworkInfo
            connected = nwInfo?.isConnectedOrConnecting ?: false
        }

        if (!connected) return

        if (VideoPlayerHelper.getCdnUrlFromJson(content).length > 0) {

            // Before the URL is resolved, the button reflects the current downloadUrl, which hides
            // it while that value is still blank.
            if(!openPlayer) {
                showHideDownloadButton(downloadUrl)
            }
            // The dialog is non-cancelable and has a transparent window. Showing it can throw, for
            // example when the activity window is gone, so the exception is logged and ignored.
            loadingDialog = activity?.let {
                val view = LayoutInflater.from(it).inflate(R.layout.progressbar, null)
                val builder = AlertDialog.Builder(it)
                builder.setView(view)
                builder.setCancelable(false)
                builder.create()
            }
            try {
                loadingDialog?.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                loadingDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.logException(e)
            }
            val urlListener = object : VideoUrlListener {
                // With openPlayer false, the resolved URL becomes downloadUrl and the button is
                // refreshed. With true, an invalid subscription leads to the expired-subscription
                // page; otherwise the player receives the URL and the page JSON.
                override fun onUrlReceived(url: String) {
                    loadingDialog?.dismiss()
                    if(!openPlayer) {
                        downloadUrl = url
                        showHideDownloadButton(url)
                    }
                    if(openPlayer) {
                        if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                            navigateTo("monetisation_subscription_expired", BundleUtils.emptyBundle())
                        } else {
                            val intent = activity?.let {
                                Intent(it, VideoPlayerActivity::class.java).apply {
                                    putExtra("video_url", url)
                                    putExtra("content_object", content)
                                }
                            }
                            intent?.let { startActivity(it) }
                        }
                    }
                }
            }
            VideoPlayerHelper.startPlayback(
                urlListener,
                this,
                vimeoRepository,
                content,
                VideoPlayerHelper.getCdnUrlFromJson(content),
                true
            )
        } else {
            if (videoUrl.contains("vimeo")) {
                // The loader dialog is shown only if one is not already visible; VimeoUrlObserver
                // receives openPlayer and the page JSON to finish the job.
                if(!LoaderDialog.isShowing()){
                context?.let {
                    LoaderDialog.show(it, false,null)
                }}
                vimeoRepository.getVideoUrls(ownerKey, videoUrl)
                    .observe(viewLifecycleOwner, VimeoUrlObserver(openPlayer, this, content))
            } else if(openPlayer){
                // A non-vimeo address without a CDN entry opens the player only when openPlayer is
                // true, after the same subscription check.
                if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                    navigateTo("monetisation_subscription_expired", BundleUtils.emptyBundle())
                } else {
                    activity?.let { startActivity(VideoPlayerHelper.createVideoIntent(videoUrl, content, it)) }
                }
            }
        }
    }


    /**
     * Builds and posts the one-second poll, enables downloads, sets up a default track selector
     * and checks the state of downloadUrl starting from progress 0. Each call replaces
     * progressRunnable with a new runnable.
     */
    fun initializeDownloadParams() {
        progressRunnable = object : Runnable {
            override fun run() {
                // Each run looks for a current download whose URI equals downloadUrl and maps the
                // tracker's record for it: QUEUED to QUEUE, STOPPED to RESUME, DOWNLOADING to
                // PAUSE with its progress, COMPLETED to COMPLETED, and FAILED to RETRY. With no
                // match nothing changes.
                if ((downloadManager?.currentDownloads?.size ?: 0) > 0) {
                    downloadManager?.currentDownloads?.forEach { download ->
                        if (downloadUrl.isNullOrBlank().not() && download.request.uri == Uri.parse(
                                downloadUrl
                            )
                        ) {
                            if ((downloadTracker?.downloads?.size ?: 0) > 0) {
                                if (download.request.uri == Uri.parse(downloadUrl)) {
                                    downloadTracker?.downloads?.get(Uri.parse(downloadUrl))
                                        ?.run {
                                            when (this.state) {
                                                Download.STATE_QUEUED -> updateDownloadState(
                                                    ExoDownloadState.DOWNLOAD_QUEUE
                                                )
                                                Download.STATE_STOPPED -> updateDownloadState(
                                                    ExoDownloadState.DOWNLOAD_RESUME
                                                )
                                                Download.STATE_DOWNLOADING -> {
                                                    updateDownloadState(ExoDownloadState.DOWNLOAD_PAUSE)
                                                    updateDownloadProgress(percentDownloaded)
                                                }
                                                Download.STATE_COMPLETED -> {
                                                    updateDownloadState(ExoDownloadState.DOWNLOAD_COMPLETED)
                                                    binding?.ivDownload?.visibility = View.VISIBLE
                                                    binding?.progressIndicator?.visibility = View.GONE
                                                }
                                                Download.STATE_FAILED -> updateDownloadState(
                                                    ExoDownloadState.DOWNLOAD_RETRY
                                                )
                                                else -> {
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    }
                }
                // The runnable reposts itself after 1000 ms even when nothing matched, until its
                // callbacks are removed or handler is null.
                handler?.postDelayed(this, 1000L)
            }
        }
        // The first run is posted at once rather than after a delay.
        progressRunnable?.let { runnable -> handler?.post(runnable) }
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        context?.let {
            OfflineDownloadManager.getInstance(it).enableDownloads(true)
        }
        // This is the only assignment of the lateinit parameters.
        trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()
        val selector = DefaultTrackSelector(trackSelectionFactory)
        trackSelector = selector
        selector.setParameters(trackSelectorParameters)
        downloadTracker?.run {
            VideoPlayerHelper.checkDownloadState(downloadUrl, this, 0) {
                updateDownloadState(it)
            }
        }
    }

    /**
     * A "retry" action tests connectivity the same way openVideo does and dismisses the shared
     * custom screen dialog only when online; when offline the dialog stays.
     */
    override fun onAction(type: String, inputValue: String) {
        if (type == "retry") {
            val ctx = AppGlobals.context
            val connected: Boolean
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connected = try {
                    val nw = cm.activeNetwork
                    val actNw = cm.getNetworkCapabilities(nw)
                    actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } catch (e: Exception) {
                    Logger.logException(e)
                    false
                }
            } else {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val nwInfo = cm.activeNetworkInfo
                connected = nwInfo?.isConnectedOrConnecting ?: false
            }

            if (connected) {
                Utils.customScreenDialog?.dismissDialog()
                return
            }
        }
        if (type == "close") {
            val ctx = AppGlobals.context
            val connected: Boolean
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connected = try {
                    val nw = cm.activeNetwork
                    val actNw = cm.getNetworkCapabilities(nw)
                    actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } catch (e: Exception) {
                    Logger.logException(e)
                    false
                }
            } else {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val nwInfo = cm.activeNetworkInfo
                connected = nwInfo?.isConnectedOrConnecting ?: false
            }
        }
    }

    /**
     * Runs on the IO dispatcher, and any exception is swallowed. The integer is stored as the last
     * field; its callers pass the progress percentage (0 as a download is queued).
     */
    fun saveToDb(id: Int) {
        // lifecycleScope belongs to the fragment rather than its view, so the save is cancelled
        // only when the fragment is destroyed. downloadUrl and the content fields are read when
        // the block runs, not when saveToDb is called.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                context?.let {
                    // The content type tries subType, then category, then contentkeyAttributeType
                    // as it stands, so it can be null or empty; the ninth argument is always null.
                    MyDownloadsHelper.getInstance(it).saveDownload(
                        downloadUrl,
                        UserSession.userId,
                        viewModel?.content?.categoryUrl,
                        viewModel?.content?.id,
                        viewModel?.content?.subType.takeIf { !it.isNullOrEmpty() }
                            ?: viewModel?.content?.category.takeIf { !it.isNullOrEmpty() } ?: viewModel?.content?.contentkeyAttributeType,
                        viewModel?.content?.learnpathName,
                        viewModel?.content?.title,
                        viewModel?.content?.thumb,
                        null,
                        viewModel?.content?.subjectDisplayName,
                        id
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun trackShareClick(fragment: VideoSummaryFragment) {
            fragment.viewModel?.content?.let {
                val videoSummarySegment = LearnVideoSummarySegment()
                val contentId = it.id ?: ""
                val title = it.title ?: ""
                val contentType = it.subType.takeIf { !it.isNullOrEmpty() } ?: it.category.takeIf { !it.isNullOrEmpty() } ?: it.contentkeyAttributeType.takeIf { !it.isNullOrEmpty() } ?: ""

                videoSummarySegment.trackShareClick(
                    contentId,
                    title,
                    contentType,
                    it.learnpathName ?: ""
                )
            }
        }
    }
}
