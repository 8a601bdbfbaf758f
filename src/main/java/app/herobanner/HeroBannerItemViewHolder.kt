package app.herobanner

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoCardBase
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * One page of herobanner.HeroBannerAdapter: the card of one randomly picked entry, with its teaser
 * player. The holder listens to its own player and shows the player view once it is ready.
 */
class HeroBannerItemViewHolder(val binding: VideoCardBase, val screenName: String?) :
    RecyclerView.ViewHolder(binding.root), Player.EventListener {

    val logTag = "Zalnonia@HeroBannerItemViewHolder"
    var onClick: (() -> Unit)? = null
    var exoPlayer: SimpleExoPlayer? = null
    var mediaSource: MediaSource? = null
    var dataSourceFactory: DataSource.Factory? = null
    var eventListener: Player.EventListener? = null
    var bindListener: (() -> Unit)? = null
    var randomIndex = 0
    var type: String = ""

    /** The entry the card shows, under the name the click handlers read. */
    val currentPosition: Int get() = randomIndex
    val player: SimpleExoPlayer? get() = exoPlayer

    fun bindType(type: String) {
        this.type = type
    }

    fun buildHlsSource(uri: Uri): MediaSource? =
        dataSourceFactory?.let { HlsMediaSource.Factory(it).setAllowChunklessPreparation(true).createMediaSource(uri) }

    /** The mute button shows its first frame while muted and its last while sound plays. */
    fun updateMuteIcon(muted: Boolean) {
        binding.lottieView.progress = if (muted) 0f else 1f
    }

    fun logAttached(message: String) {
        Log.i(logTag, "attached: $message")
    }

    fun logDetached(message: String) {
        Log.i(logTag, "detached: $message")
    }

    /** The screen that shows the banner stops its teaser while it is away, and plays it again on return. */
    fun pause(message: String) {
        Log.i(logTag, "pause: $message")
        exoPlayer?.playWhenReady = false
    }

    fun resume(message: String) {
        Log.i(logTag, "resume: $message")
        exoPlayer?.playWhenReady = true
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        binding.playerView.visibility = if (playbackState == Player.STATE_READY) View.VISIBLE else View.INVISIBLE
        bindListener?.invoke()
    }
}
