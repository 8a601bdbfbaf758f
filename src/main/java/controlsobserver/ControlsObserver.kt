package controlsobserver

import android.view.View
import androidx.lifecycle.Observer
import videoplayer.listeners.VideoPlayerFragment

/**
 * Shows or hides the controller's controls as the player asks.
 */
class ControlsObserver(private val fragment: VideoPlayerFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.showControls() else fragment.binding?.controlView?.visibility = View.GONE
    }
}
