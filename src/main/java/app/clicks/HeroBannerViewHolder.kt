/*
 * Holds one hero banner card that can play a teaser video with ExoPlayer and hands banner clicks
 * on to navigation. initializePlayer builds a player, makes it the single shared
 * PlayerViewModel.baseExoPlayer and prepares a media source that createMediaSource2 picks from the
 * URL's content type; play and pause then drive it. As a Player.EventListener, the holder shows
 * the video and its animation only while the player is ready, and shows the image button in every
 * other state. Every other player callback only calls the default.
 */
package app.clicks

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoCardBinding
import app.viewmodel.PlayerViewModel
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zalnonia.jioembibe.common.domain.model.home.BannerInfo
import com.google.android.exoplayer2.util.Util
import com.newrelic.agent.android.instrumentation.Instrumented
import logging.Logger

/**
 * The click listener reads listener to navigate when the banner is tapped; while it is null, taps
 * are tracked but open nothing.
 */
@Instrumented
class HeroBannerViewHolder(
    val binding: VideoCardBinding,
    var listener: NavigationListener?) : RecyclerView.ViewHolder(binding.root),
    Player.EventListener {

    val TAG = "Zalnonia@HomeHeroBannerItemViewHolder"
    /**
     * Sent with the banner click event; it starts as an empty Content until something assigns it.
     */
    var content: Content = Content()
    var player: SimpleExoPlayer? = null
    var dataSourceFactory: DataSource.Factory? = null
    var mediaSource: MediaSource? = null
    var eventListener: Player.EventListener? = null
    var onCompleted: (() -> Unit)? = null
    var onRetry: (() -> Unit)? = null

    /**
     * Returns a new [MediaSource] for the requested URI.
     *
     * @param uri The URI to play.
     * @return The new [MediaSource], or null if no data source factory is set.
     */
    fun createMediaSource2(uri: Uri): MediaSource? {
        // Needs dataSourceFactory, which initializePlayer sets just before calling this; called
        // earlier, it yields null and nothing is prepared.
        when (val factory = dataSourceFactory) {
            null -> return null
            else -> {
                // The type is inferred from the URI, for example a path ending in .m3u8 selects
                // HLS and .mpd selects DASH; an unrecognised path falls to the progressive case.
                @C.ContentType val type = Util.inferContentType(uri)
                return when (type) {
                    C.TYPE_DASH -> DashMediaSource.Factory(factory)
                        .createMediaSource(uri)
                    C.TYPE_SS -> SsMediaSource.Factory(factory).createMediaSource(uri)
                    // Chunkless preparation lets HLS start from the formats declared in the
                    // playlist without first loading media chunks.
                    C.TYPE_HLS -> HlsMediaSource.Factory(factory)
                        .setAllowChunklessPreparation(true).createMediaSource(uri)
                    C.TYPE_OTHER -> ProgressiveMediaSource.Factory(factory)
                        .createMediaSource(uri)
                    else -> throw IllegalStateException("Unsupported type: $type")
                }
            }
        }
    }

    /** Binds the banner: the holder listens to its own player, which the adapter attaches. */
    fun bind(bannerInfo: BannerInfo) {
        // Only records this holder as eventListener; bannerInfo itself is not read here.
        eventListener = this
    }

    /** Builds the teaser's player for url and shows it in the card's player view. */
    fun initializePlayer(url: String, context: Context) {
        // Releasing the previous shared player first keeps at most one banner player alive, and
        // the new one then takes its place in PlayerViewModel.
        PlayerViewModel.baseExoPlayer?.release()
        player = SimpleExoPlayer.Builder(context).build()
        PlayerViewModel.baseExoPlayer = player
        binding.playerView.player = player
        // The factory has to exist before createMediaSource2 runs, or no source is built.
        dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName))
        mediaSource = createMediaSource2(Uri.parse(url))
        // Both reset flags start playback from the beginning with fresh state; with no source, the
        // player stays unprepared.
        mediaSource?.let { player?.prepare(it, true, true) }
        // Volume comes from the shared banner volume, so every banner plays at the same level.
        player?.volume = PlayerViewModel.adBannerVolume
    }

    fun pause() {
        Logger.e(TAG, "pause: ")
        // Muting and clearing playWhenReady stops this player; the shared player is stopped too,
        // even when it was built by another holder.
        player?.volume = 0f
        player?.playWhenReady = false
        PlayerViewModel.baseExoPlayer?.playWhenReady = false
    }

    fun play() {
        Logger.e(TAG, "play: from ")
        // Restores the shared volume that pause set to 0.
        player?.volume = PlayerViewModel.adBannerVolume
        player?.playWhenReady = true
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        super.onTimelineChanged(timeline, manifest, reason)
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        super.onTracksChanged(trackGroups, trackSelections)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Maps playback state to one visibility for both the player view and the animation: READY
        // shows them, IDLE, BUFFERING and ENDED make them invisible while keeping their space, and
        // any other state removes them.
        var visibility = View.GONE
        when (playbackState) {
            Player.STATE_IDLE -> {
                Log.i(TAG, "onPlayerStateChanged: IDLE ")
                visibility = View.INVISIBLE
            }
            Player.STATE_BUFFERING -> {
                Log.i(TAG, "onPlayerStateChanged: BUFFERING ")
                visibility = View.INVISIBLE
            }
            Player.STATE_READY -> {
                Log.i(TAG, "onPlayerStateChanged: READY")
                visibility = View.VISIBLE
            }
            Player.STATE_ENDED -> {
                Log.i(TAG, "onPlayerStateChanged: ENDED ")
                visibility = View.INVISIBLE
            }
            else -> {
                visibility = View.GONE
                Log.i(TAG, "onPlayerStateChanged: Else")
            }
        }
        binding.playerView.visibility = visibility
        binding.lottieAnimationView.visibility = visibility

        // The image button does the opposite: it is hidden only while the video is visible and
        // shown in every other state.
        when (visibility) {
            View.VISIBLE -> binding.appCompatImageButton.visibility = View.INVISIBLE
            else -> binding.appCompatImageButton.visibility = View.VISIBLE
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
    }

    override fun onSeekProcessed() {
        super.onSeekProcessed()
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    companion object {
        const val POSITION_NONE = 0
    }


}
