/*
 * Once the player is prepared, it loops and the owner's loader view starts playing.
 */
package app.util2

import android.media.MediaPlayer

internal class VideoPreparedListener(
    private val owner: VideoLoadingDialog
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
        owner.binding.loaderView.start()
    }
}
