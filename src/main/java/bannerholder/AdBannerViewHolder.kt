package bannerholder

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoPlayerBinding
import app.viewmodel.PlayerViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zalnonia.jioembibe.common.domain.model.Content

/**
 * One ad of a home ad-banner row (adbanner_view): the banner image with the ad's name, description
 * and action text; the play icon plays the ad's video in place, on the one player the app shares
 * for ads (PlayerViewModel.baseExoPlayer), at the last ad volume.
 */
class AdBannerViewHolder(val binding: VideoPlayerBinding) : RecyclerView.ViewHolder(binding.root) {
    var videoUrl: String = ""
    var player: SimpleExoPlayer? = null
    var eventListener: Player.EventListener? = null
    var onClick: (() -> Unit)? = null
    /** The title of the section the ad sits in, which its click event reports. */
    var sectionType: String = ""

    // In adbanner_view: muteButton is the banner image, image the play icon, progress the loader,
    // lottieView the volume animation, durationText the ad's name, subtitleText its description
    // and titleText its action.
    fun bind(content: Content) {
        videoUrl = content.videoUrl.orEmpty()
        binding.durationText.text = content.title
        binding.subtitleText.text = content.description
        binding.titleText.text = content.actionText
        Glide.with(binding.root.context).load(content.thumb ?: content.bgThumb).into(binding.muteButton)
        binding.playerView.visibility = View.INVISIBLE
        binding.progress.visibility = View.GONE
        binding.image.visibility = if (videoUrl.isEmpty()) View.GONE else View.VISIBLE
        binding.image.setOnClickListener { startVideo() }
    }

    private fun startVideo() {
        onClick?.invoke()
        binding.image.visibility = View.INVISIBLE
        binding.progress.visibility = View.VISIBLE
        val context = binding.root.context
        PlayerViewModel.baseExoPlayer?.release()
        player = SimpleExoPlayer.Builder(context).build().also {
            PlayerViewModel.baseExoPlayer = it
            it.volume = PlayerViewModel.adBannerVolume
            binding.playerView.player = it
            binding.playerView.visibility = View.VISIBLE
            it.setMediaSource(ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, "ad-banner"))
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl))))
            it.prepare()
        }
        eventListener?.let { player?.addListener(it) }
        play()
    }

    fun play() {
        player?.playWhenReady = true
    }

    fun pause() {
        player?.playWhenReady = false
    }
}
