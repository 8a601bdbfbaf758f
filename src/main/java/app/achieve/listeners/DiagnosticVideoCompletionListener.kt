package app.achieve.listeners

import android.media.MediaPlayer
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticVideoFragment
import kotlin.jvm.internal.Ref

/**
 * On completion: reset the player, set the saved [uriPath] again and start playback.
 */
class DiagnosticVideoCompletionListener(
    val fragment: DiagnosticVideoFragment,
    val uriPath: Ref.ObjectRef<String>,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        // The player is reset and the same path set again, so after each completion the video
        // plays again from the start.
        mediaPlayer?.reset()
        fragment.binding?.videoView?.setVideoPath(uriPath.element)
        fragment.binding?.videoView?.start()
    }
}
