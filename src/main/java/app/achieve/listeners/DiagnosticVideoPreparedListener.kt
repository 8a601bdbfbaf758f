package app.achieve.listeners

import android.media.MediaPlayer
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticVideoFragment

/**
 * On prepared: mark the player as looping and start playback.
 */
class DiagnosticVideoPreparedListener(
    val fragment: DiagnosticVideoFragment,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        // With looping on, the player restarts the video by itself when it reaches the end.
        mediaPlayer.isLooping = true
        fragment.binding?.videoView?.start()
    }
}
