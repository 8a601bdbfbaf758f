/*
 * One click listener type serves several views, chosen by an action code: 0 pauses playback, and
 * every other value shows the controls.
 */
package videoplayer.listeners

import android.view.View
import app.download2.VideoPlayerAnalytics

class ViewClickHandler(
    val host: VideoPlayerFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                host.showPauseButton()
                // Pause analytics go out before the player callback is told, with the length sent
                // as 0 when content is missing; a null or cleared callback skips the toggle.
                VideoPlayerAnalytics.pause(
                    host.contentCategory,
                    host.content?.length?.toLong() ?: 0L,
                    host.sourceScreen,
                    "no"
                )
                host.playerCallbackRef?.get()?.onPlayPauseToggle()
            }

            else -> host.showControls()
        }
    }
}
