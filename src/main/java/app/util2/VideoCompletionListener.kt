/*
 * When playback ends, resets the player and starts the owner's loader view again from uriPath's
 * current element, which the caller can change through the Ref.
 */
package app.util2

import android.media.MediaPlayer
import kotlin.jvm.internal.Ref

internal class VideoCompletionListener(
    private val owner: VideoLoadingDialog,
    private val uriPath: Ref.ObjectRef<String>
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {

        mp?.let {
            it.reset()
        }

        owner.binding.loaderView.setVideoPath(uriPath.element)
        owner.binding.loaderView.start()
    }
}
