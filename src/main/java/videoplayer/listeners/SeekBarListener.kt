/*
 * Turns seek bar drags into player seeks and analytics. Touch start records the current playback
 * second, each user move updates the fragment and seeks, and touch release logs the from and to
 * pair.
 */
package videoplayer.listeners

import android.widget.SeekBar
import app.download2.VideoPlayerAnalytics

class SeekBarListener(private val view: VideoPlayerFragment) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress set by code is ignored, so updating the bar from playback does not trigger
        // seeks.
        if (fromUser) {
            // Dragging restarts the 4000 ms hide timer, so the controls stay up while the user
            // seeks.
            view.hideControlsTask?.let {
                view.hideHandler.removeCallbacks(it)
                view.hideHandler.postDelayed(it, 4000)
            }

            view.updateSeekProgress(progress.toLong())
            val callback = view.playerCallbackRef?.get()
            // Seek direction depends on where playback was before the drag
            if (view.currentPosition < progress) {
                callback?.onSeekTo(progress)
            } else {
                callback?.onSeekProgress(progress)
            }
            view.seekPosition = progress.toLong()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Where playback was before the drag.
        view.currentPosition = view.playerCallbackRef?.get()?.getWatchedSeconds() ?: view.currentPosition
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Reports a value such as "30|45" with the content length, or 0 when content or its length
        // is null.
        VideoPlayerAnalytics.seek(
            "${view.currentPosition}|${view.seekPosition}",
            view.content?.length?.toLong() ?: 0L,
            view.sourceScreen,
            "no"
        )
    }

}
