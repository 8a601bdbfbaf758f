/*
 * Applies a video quality picked in a radio-button dialog. The checked button's position in the
 * group indexes `streamingOptions`, so the buttons must be added in the same order as the list.
 * That entry's format bitrate becomes the fragment's `maxBitrate` and is applied to the player.
 * The handler sends an analytics event only on a real change, stores the chosen label for the next
 * comparison, closes the dialog and restores immersive mode.
 */
package videoplayer.listeners

import app.download2.VideoPlayerAnalytics
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import com.google.android.exoplayer2.Format
import java.util.Locale

class QualitySelectListener(
    private val fragment: ExoplayerFragMobile,
    private val streamingOptions: List<Pair<String, Format>>,
    val dialog: androidx.appcompat.app.AlertDialog
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        with(fragment) {
            val checkedRadioButton = group.findViewById<View>(checkedId)
            // The event fires only when the chosen bitrate differs from the current cap. Example:
            // previous label "Auto" and new choice "720p" give the label "auto|720p", with only
            // the previous part lowercased.
            if (maxBitrate != streamingOptions[group.indexOfChild(checkedRadioButton)].second.bitrate
            ) {
                val updatePrevNew =
                    lastErrorMessage.lowercase(Locale.ROOT) + "|" + (checkedRadioButton as RadioButton).text
                VideoPlayerAnalytics.trackEvent(
                    moduleName = analyticsSource,
                    featureName = "Video Player - Settings",
                    eventAction = "LVDP_Update_Quality",
                    eventLabel = updatePrevNew,
                    videoLength = content?.length?.toLong() ?: 0,
                    videoDownloaded = downloadStatus
                )
            }
            maxBitrate = streamingOptions[group.indexOfChild(checkedRadioButton)].second.bitrate
            // Keeps the chosen button text so the next change can report it as the previous value.
            lastErrorMessage = (checkedRadioButton as RadioButton).text.toString()
            qualityLabel.set(checkedRadioButton.text.toString())
            // The cap is applied after the fragment state and label are updated, then the dialog
            // is closed.
            applyMaxBitrate(maxBitrate)
            dialog.dismiss()

            Utils().setImmersiveMode(fragment.activity)
        }
    }
}
