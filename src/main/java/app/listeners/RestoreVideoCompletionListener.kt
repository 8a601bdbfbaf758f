/*
 * Loops the restore screen's video: when playback ends, it resets the player and restarts the
 * VideoView from the path held in the shared Ref.
 */
package app.listeners

import android.media.MediaPlayer
import com.zalnonia.jioembibe.onboarding.view.fragments.RestoreFragment
import kotlin.jvm.internal.Ref

class RestoreVideoCompletionListener(
    private val restoreFragment: RestoreFragment,
    private val uriPath: Ref.ObjectRef<String>
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        mediaPlayer?.reset()
        // element is read each time playback completes, so a path changed through the ref is used
        // on the next loop.
        restoreFragment.binding?.videoView?.setVideoPath(uriPath.element)
        restoreFragment.binding?.videoView?.start()
    }
}
