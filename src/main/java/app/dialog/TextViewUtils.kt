/*
 * Fills duration TextViews. setFormattedText formats a number through TimeFormatUtils, and
 * setDurationText spells out a seconds string with minute and second labels from Utils. Both hide
 * the view when there is nothing to show.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import app.liveclass.adapter.TextBuilder
import com.zalnonia.core.utils.TimeFormatUtils
import com.zalnonia.jioembibe.stylekit.util.Utils

fun TextView.setFormattedText(value: Int?) {
    if (value != null) {
        text = TimeFormatUtils.formatDuration(context, value)
    } else {
        // Null hides the view, while a non-null value sets the text and leaves visibility
        // unchanged.
        visibility = View.GONE
    }
}

fun TextView.setDurationText(duration: String?) {
    val context = this.context
    var finalDuration: CharSequence = ""
    if (!duration.isNullOrEmpty()) {
        var seconds: Int = 0
        // Non-numeric or out-of-range text, such as "abc" or "9999999999", throws here and leaves
        // seconds at 0, which hides the view.
        try {
            seconds = duration.toInt()
        } catch (e: Exception) {
            // not a number: treated as no duration
        }
        // 1 takes the singular seconds label and 2 to 59 the plural; negative numbers also land
        // here and take the singular label.
        if (seconds < 60 && seconds != 0) {
            finalDuration =
                if (seconds > 1) TextBuilder.buildKey(seconds, ' ').append(Utils.getSecondsLabel(context, true)).toString()
                else TextBuilder.buildKey(
                    seconds,
                    ' '
                ).append(Utils.getSecondsLabel(context, false)).toString()
        } else if (seconds >= 60) {
            val minutes = seconds / 60
            // The remainder always takes the plural seconds label, even 0 or 1, so 61 reads as 1
            // minute 1 with the plural label.
            val remainSeconds = seconds % 60
            // 150 gives 2 minutes 30 seconds and 90 gives 1 minute 30 seconds.
            finalDuration = if (minutes > 1) {
                TextBuilder.buildKey(minutes, ' ').append(Utils.getMinutesLabel(context, true))
                    .append(' ').append(remainSeconds.toInt()).append(' ')
                    .append(Utils.getSecondsLabel(context, true)).toString()
            } else {
                TextBuilder.buildKey(minutes, ' ').append(Utils.getMinutesLabel(context, false))
                    .append(' ').append(remainSeconds.toInt()).append(' ')
                    .append(Utils.getSecondsLabel(context, true)).toString()
            }
        }
    }
    // Empty, null, zero and unparsable input all leave finalDuration empty, which hides the view.
    if (finalDuration.isNotEmpty()) text = finalDuration else visibility = View.GONE
}
