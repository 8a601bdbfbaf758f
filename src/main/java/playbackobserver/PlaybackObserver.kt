package playbackobserver

import androidx.lifecycle.Observer
import videoplayer.listeners.VideoPlayerFragment

/**
 * Shows the controller's pause button while the player plays, and its play button otherwise.
 */
class PlaybackObserver(private val fragment: VideoPlayerFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.showPlayButton() else fragment.showPauseButton()
    }
}
