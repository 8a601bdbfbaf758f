/*
 * Counts down ten seconds at one-second steps, writing the remaining seconds into the dialog's
 * subtitle through a format string. When the time runs out, it reports a "Video" content click for
 * the dialog's content.
 */
package app.click2

import android.os.CountDownTimer
import com.zalnonia.jioembibe.stylekit.dialogs.NextPAJAlertDialog

class NextPAJCountDownTimer(private val dialog: NextPAJAlertDialog, private val message: String) :
    CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the value, for example 9400 ms gives 9 seconds.
        dialog.countdownSeconds = (millisUntilFinished / (1000)).toInt()
        // Zero is not shown; the message must contain a format placeholder that accepts an
        // integer.
        if (dialog.countdownSeconds > 0)
            dialog.binding.subtitleText.text = String.format(message, dialog.countdownSeconds)
    }

    override fun onFinish() {
        // The content click listener is nullable, so with none set the countdown simply ends
        // without an action.
        dialog.contentClickListener?.onContentClick("Video", dialog.content)
    }
}
