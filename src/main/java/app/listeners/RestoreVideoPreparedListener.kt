/*
 * Starts the restore screen's video looping once the media player is prepared.
 */
package app.listeners

import android.media.MediaPlayer
import com.zalnonia.jioembibe.onboarding.view.fragments.RestoreFragment

class RestoreVideoPreparedListener(val fragment: RestoreFragment) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.setLooping(true)
        fragment.binding?.videoView?.start()
    }
}
