/*
 * Applies a playback speed picked in a radio-button dialog. The checked button's position in the
 * constructor's `radioGroup`, not the callback's `group`, selects both a fixed speed and the
 * matching entry in `options`. The speed, its text and its index are stored on the fragment. If
 * the player's current speed differs, an analytics event records the change. The new speed is then
 * applied to the player with its current pitch, and the handler updates the label, closes the
 * dialog and restores immersive mode.
 */
package videoplayer.listeners

import app.download2.VideoPlayerAnalytics
import android.widget.RadioGroup
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import com.google.android.exoplayer2.PlaybackParameters

class SpeedSelectListener(
    private val radioGroup: RadioGroup,
    private val fragment: ExoplayerFragMobile,
    private val options: Array<String>,
    private val dialog: androidx.appcompat.app.AlertDialog
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        with(fragment) {
            with(radioGroup) {
                val index = indexOfChild(findViewById(checkedId))
                // Positions 0 to 8 map to speeds from 0.5x to 2x; any other position falls back to
                // 1x.
                val selectedSpeed = when (index) {
                    0 -> 0.5f
                    1 -> 0.75f
                    2 -> 0.9f
                    3 -> 1f
                    4 -> 1.1f
                    5 -> 1.25f
                    6 -> 1.5f
                    7 -> 1.75f
                    8 -> 2f
                    else -> 1f
                }
                playbackSpeed = selectedSpeed
                // Assumes `options` is ordered like the buttons, since the same index picks the
                // text.
                playbackSpeedText = options[index]
                defaultSpeedIndex = index
                // When no player is available the comparison is against null, so the event is
                // still sent. Example: switching from normal to index 6 gives the label
                // "1.0x|1.5x".
                if (playerRef?.get()?.let { getPlaybackSpeed(it) } != selectedSpeed
                ) {
                    val updatePrevNew =
                        playerRef?.get()?.let { getPlaybackSpeed(it) }
                            .toString() + "x|" + selectedSpeed.toString() + "x"
                    VideoPlayerAnalytics.trackEvent(
                        moduleName = analyticsSource,
                        featureName = "Video Player - Settings",
                        eventAction = "LVDP_Update_Speed",
                        eventLabel = updatePrevNew,
                        videoLength = content?.length?.toLong() ?: 0,
                        videoDownloaded = downloadStatus
                    )
                }
                // Reuses the current pitch when one is available. If `playerRef` or the player is
                // null, the safe-call assignment is skipped entirely.
                val param = playerRef?.get()?.playbackParameters
                playerRef?.get()?.playbackParameters =
                    param?.pitch?.let {
                        PlaybackParameters(
                            playbackSpeed,
                            it
                        )
                    } ?: PlaybackParameters(playbackSpeed)
                speedLabel.set(playbackSpeedText)
                dialog.dismiss()

                Utils().setImmersiveMode(fragment.activity)
            }
        }
    }
}
