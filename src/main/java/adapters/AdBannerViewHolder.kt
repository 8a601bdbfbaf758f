/*
 * Shows a video ad inside a RecyclerView row and swaps between the player view and a thumbnail as
 * the ExoPlayer's playback state changes. The holder is its own player and media-source listener,
 * and onPlayerStateChanged drives almost all of its work. On an idle state it builds and prepares
 * a progressive source from videoUrl, once only. A ready state marks the video prepared and shows
 * it, and an ended state hides it and sends a local broadcast. player and dataSourceFactory are
 * set from outside; dataSourceFactory must be set before the player first reports idle, because
 * that branch dereferences it with !!.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.VideoAdBaseBinding
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import logging.Logger
import java.io.IOException

class AdBannerViewHolder(
    val binding: VideoAdBaseBinding,
    val onAdVideoButtonClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root), MediaSourceEventListener,
    Player.EventListener {
    var videoUrl: String = ""
    /**
     * Becomes true at STATE_READY and false again on STATE_ENDED or an unknown state; while
     * buffering, the player view stays shown only if this is true.
     */
    var isPrepared: Boolean = false
    val tag = "Lumen@AdBannerItemviewHolder"
    var player: SimpleExoPlayer? = null
    internal lateinit var parentContext: Context
    var playerListener: Player.EventListener? = null
    var dataSourceFactory: DataSource.Factory? = null
    var mediaSource: MediaSource? = null
    /** The ad's label, which its play event reports. */
    var adLabel: String = ""
    val listener get() = playerListener

    fun requireContext() = parentContext

    /**
     * Only asks for playback; nothing plays until the player holds a source, which the idle branch
     * of onPlayerStateChanged prepares.
     */
    fun play() {
        player?.playWhenReady = true
    }

    companion object {
        const val viewType = 0
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    fun onLoadError(error: IOException?) {
        Logger.error("$tag, onLoadError: Error in Caching video")
    }

    /**
     * Logs the cause that matches the error type. If reading it throws, playback is stopped and
     * the player released, and the player field still refers to that released instance.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        try {
            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> Logger.error(
                    "$tag, TYPE_SOURCE: %s", error.sourceException.message
                )
                ExoPlaybackException.TYPE_RENDERER -> Logger.error(
                    "$tag, TYPE_RENDERER: %s", error.rendererException.message
                )
                ExoPlaybackException.TYPE_UNEXPECTED -> Logger.error(
                    "$tag, TYPE_UNEXPECTED: %s", error.unexpectedException.message
                )

                ExoPlaybackException.TYPE_REMOTE -> Logger.error(
                    "$tag, TYPE_REMOTE: %s", error.message
                )

            }
        } catch (e: Exception) {
            player?.playWhenReady = false
            player?.release()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onSeekProcessed() {

    }


    /**
     * Each branch picks the player view's visibility, and the thumbnail then takes the opposite,
     * so exactly one of the two is shown.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val visibility: Int
        when (playbackState) {
            Player.STATE_ENDED -> {
                isPrepared = false
                visibility = View.INVISIBLE
                try {
                    // Any failure here is swallowed, including a parentContext that was never set.
                    val intent = Intent("broadcast_embium_coins")
                    LocalBroadcastManager.getInstance(parentContext).sendBroadcast(intent)
                } catch (ignore: Exception) {
                }
            }
            Player.STATE_BUFFERING -> {
                // Buffering before the first ready state keeps the thumbnail up; rebuffering after
                // it keeps the video on screen.
                visibility = if (!isPrepared) View.INVISIBLE else View.VISIBLE
            }

            Player.STATE_READY -> {
                isPrepared = true
                visibility = View.VISIBLE
            }
            Player.STATE_IDLE -> {
                // The source is built only the first time; later idle states with a source already
                // set just hide the player. Both true flags make prepare reset position and state.
                if (mediaSource == null) {
                    mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(Uri.parse(videoUrl))

                    mediaSource?.let { player?.prepare(it, true, true) }
                }
                visibility = View.INVISIBLE
            }
            else -> {
                isPrepared = false
                visibility = View.INVISIBLE
            }
        }
        binding.playerView.visibility = visibility
        // For example, STATE_READY gives the player VISIBLE and the thumbnail INVISIBLE;
        // STATE_BUFFERING before any ready gives the reverse.
        val thumbImageVisibility = if (visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        binding.thumbImage.visibility = thumbImageVisibility
    }

    fun getParentContext(): Context {
        return parentContext
    }

}
