/*
 * setupViews builds a SimpleExoPlayer with its own DefaultTrackSelector and holds the player only
 * through playerRef's weak reference. It starts the video address at startPosition seconds and
 * posts a once-a-second task that copies the position into lastPositionSeconds and
 * watchTimeLiveData. The player listener handles the first ready state by recording the duration
 * and reporting readiness, and it also reports the end, the playing state and errors. The public
 * play, pause, stop, bitrate and download-status methods act on that same player and selector.
 * onDestroy stops the task, detaches the listener and releases the player.
 */
package com.zalnonia.jioembibe.videoplayer.view

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding3.ExoPlayerBaseBinding
import app.databinding3.PlayerControlsBinding
import app.di3.VideoPlayerViewModel
import app.dialog.ShareBottomSheetDialog
import app.download.OfflineDownloadManager
import app.download2.VideoPlayerAnalytics
import app.download2.VideoPlayerHelper
import app.share.DeepLinkViewModel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.videoplayer.download.service.DownloadTracker
import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import player.PlayerControlListener
import tracks.Disposable
import java.lang.ref.WeakReference

/**
 * VideoPlayerActivity's ExoPlayer screen, for Vimeo, CDN and offline videos: plays the activity's
 * video address from startPosition seconds, keeps the watched position, and tells its listener
 * when the video is ready and when it ends. Speed, quality, share and download work on the player
 * through the listeners of videoplayer.listeners.
 */
class ExoplayerFragMobile : BaseViewModelFragment<ExoPlayerBaseBinding, VideoPlayerViewModel>() {
    /** The activity, held strongly until its onDestroy clears it. */
    var listener: PlayerControlListener? = null
    /**
     * Weak, so every use goes through get() and does nothing once the player is gone; onDestroy
     * also nulls it.
     */
    var playerRef: WeakReference<SimpleExoPlayer>? = null
    var controllerBinding: PlayerControlsBinding? = null
    lateinit var shareViewModel: DeepLinkViewModel
    var content: Content? = null
    var contentId = ""
    var topicLearnpathName = ""
    var summaryLog: String? = null
    var videoUrl: String? = null
    var moduleName = ""
    /**
     * Seconds, read only in setupViews, so it must be set before that runs.
     */
    var startPosition = 0
    /**
     * Read only by showNoInternet: when the offline overlay hides, playback resumes only if this
     * is true.
     */
    var resumeRequested = false
    /**
     * Makes the first STATE_READY the only one that records duration and calls onVideoReady; later
     * ready states skip it.
     */
    var isPrepared = false
    var videoSettingsSheet: ShareBottomSheetDialog? = null

    /** Length and watched position of the video, in seconds. */
    var duration = 0L
    /**
     * Written by the progress task, by STATE_ENDED (set to duration) and by both companion
     * methods.
     */
    var lastPositionSeconds = 0L
    /**
     * Holds milliseconds, unlike lastPositionSeconds, because the progress task posts
     * currentPosition unscaled.
     */
    val watchTimeLiveData = MutableLiveData<Long>()

    var contentCategory = ""
    var analyticsSource = ""
    /**
     * "yes" only after updateDownloadUi sees DOWNLOAD_COMPLETED, otherwise "no"; sent as-is with
     * error and download analytics.
     */
    var downloadStatus = "no"
    val videoDownloaded get() = downloadStatus
    var navigationSource: String? = null
    var sourceType: String? = null
    var shouldTrackSeek = true

    var playbackSpeed = 1f
    var playbackSpeedText = "1x"
    var defaultSpeedIndex = 3
    val speedLabel = ObservableField<String>()
    val qualityLabel = ObservableField<String>()
    var maxBitrate = Int.MAX_VALUE
    var lastErrorMessage = "Auto"

    var trackSelector: DefaultTrackSelector? = null
    var defaultTrackParameters: DefaultTrackSelector.Parameters? = null
    var playlistIndex = 0
    var downloadService: DownloadTracker? = null
    var downloadManager: DownloadManager? = null
    var downloadHelper: DownloadHelper? = null
    val trackFormats: MutableList<Disposable> = mutableListOf()

    /**
     * Main-looper handler, so the progress task runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val progressTask = object : Runnable {
        override fun run() {
            playerRef?.get()?.let { player ->
                lastPositionSeconds = player.currentPosition / 1000
                watchTimeLiveData.value = player.currentPosition
            }
            // Reposts itself every second, with or without a player; only onDestroy's
            // removeCallbacks ends the loop.
            handler.postDelayed(this, 1000)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            val player = playerRef?.get() ?: return
            if (state == Player.STATE_READY && !isPrepared) {
                isPrepared = true
                // ExoPlayer's duration is in milliseconds; 125400 gives 125.
                duration = player.duration / 1000
                listener?.onVideoReady(true)
            } else if (state == Player.STATE_ENDED) {
                // Set to the full length so the recorded position counts the video as finished
                // even if the last tick was earlier.
                lastPositionSeconds = duration
                listener?.onVideoEnd(true)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The view model is activity-scoped, so the play state is shared with the activity's
            // other users of it.
            viewModel?.playerLiveData?.value = isPlaying
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // Sends the message (empty when null), the content length or 0, and the current
            // download status.
            VideoPlayerAnalytics.reportError(error.message ?: "", content?.length?.toLong() ?: 0, "", downloadStatus, "")
        }
    }

    override fun getScreenName() = "Video Player"

    override fun getLayoutId() = R.layout.fragment_exoplayer_mobile

    override fun setupViews() {
        val activity = requireActivity() as VideoPlayerActivity
        // Activity-scoped, so these are the same view model instances the activity and its other
        // fragments get.
        viewModel = ViewModelProvider(activity, activity.getViewModelFactory())[VideoPlayerViewModel::class.java]
        shareViewModel = ViewModelProvider(activity, activity.getViewModelFactory())[DeepLinkViewModel::class.java]
        content = PageSessionIdData.videoPlayerContent
        content?.let { viewModel?.content = it }
        contentId = content?.id ?: ""
        topicLearnpathName = content?.learnpathName ?: ""
        // subType wins when non-empty; otherwise category, or empty when both are null.
        contentCategory = if (content?.subType.isNullOrEmpty()) content?.category.orEmpty() else content?.subType.orEmpty()
        summaryLog = activity.summaryLog
        // A videoUrl set before setup is kept; the activity's address only fills a null one.
        if (videoUrl == null) videoUrl = activity.videoUrl
        OfflineDownloadManager.getInstance(requireContext()).let { offline ->
            downloadService = offline.downloadService
            downloadManager = offline.downloadManager
        }
        val selector = DefaultTrackSelector(requireContext())
        trackSelector = selector
        // Built on the selector kept in trackSelector, so applyMaxBitrate changes this player's
        // tracks.
        val player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(selector).build()
        playerRef = WeakReference(player)
        player.addListener(playerListener)
        binding?.playerView?.player = player
        // startPosition is in seconds: 90 starts at 90000 ms. A null address becomes an empty URI.
        player.setMediaItem(MediaItem.fromUri(videoUrl ?: ""), startPosition * 1000L)
        player.prepare()
        player.playWhenReady = true
        downloadService?.let { tracker ->
            VideoPlayerHelper.checkDownloadState(videoUrl, tracker, 0) { updateDownloadUi(it) }
        }
        // Starts the one-second position loop that onDestroy stops.
        handler.post(progressTask)
    }

    fun resumePlayback() {
        playerRef?.get()?.play()
    }

    fun pausePlayback() {
        playerRef?.get()?.pause()
    }

    fun stopPlayback() {
        playerRef?.get()?.stop()
    }

    fun getPlaybackSpeed(player: Player) = player.playbackParameters.speed

    /** Caps the video tracks at the given bitrate; Int.MAX_VALUE lets the player choose. */
    fun applyMaxBitrate(bitrate: Int) {
        // Rebuilds the current parameters with only the bitrate cap changed, so other selector
        // settings stay.
        trackSelector?.let { it.setParameters(it.buildUponParameters().setMaxVideoBitrate(bitrate)) }
    }

    fun updateDownloadUi(state: ExoDownloadState) {
        downloadStatus = if (state == ExoDownloadState.DOWNLOAD_COMPLETED) "yes" else "no"
    }

    /** Shows the Achieve journey's progress stars for the reached milestone. */
    fun updateMilestones(milestone: Int) {
        (activity as VideoPlayerActivity?)?.controllerRef?.get()?.updateStarRating(milestone, 0)
    }

    fun showNoInternet(show: Boolean) {
        binding?.loadingExoplayer?.visibility = if (show) View.VISIBLE else View.GONE
        // Pauses while the overlay shows; hiding it resumes only when resumeRequested is set.
        if (show) pausePlayback() else if (resumeRequested) resumePlayback()
    }

    /** Reports how far the download of the video has got, as a content event. */
    fun logContentEvent(progress: Int) {
        // The progress goes out as the event label, so 40 is sent as "40".
        VideoPlayerAnalytics.trackEvent(analyticsSource, "Video Player - Download", eventAction = "LVDP_Download",
            eventLabel = "$progress", videoLength = content?.length?.toLong() ?: 0, videoDownloaded = downloadStatus)
    }

    override fun onPause() {
        pausePlayback()
        super.onPause()
    }

    override fun onDestroy() {
        // Stops the loop first so no later tick reads a released player.
        handler.removeCallbacks(progressTask)
        playerRef?.get()?.let { player ->
            player.removeListener(playerListener)
            player.release()
        }
        // Cleared so later play, pause or stop calls do nothing.
        playerRef = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun updateSeekProgress(fragment: ExoplayerFragMobile, progress: Long) {
            // Takes milliseconds: 65000 becomes 65 seconds.
            fragment.lastPositionSeconds = progress / 1000
        }

        /** Records the position reached, as the share of a video does. */
        @JvmStatic
        fun logPlaybackProgress(fragment: ExoplayerFragMobile) {
            // With no player the position recorded is 0.
            fragment.lastPositionSeconds = (fragment.playerRef?.get()?.currentPosition ?: 0L) / 1000
        }
    }
}
