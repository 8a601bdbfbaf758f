/*
 * Ticks once per second and formats the remaining time as HH:MM:SS into the dialog's labelText and
 * the labelB view of a SummaryBinding3, showing that view. onFinish does nothing more.
 */
package app.test2

import android.os.CountDownTimer
import android.view.View
import app.databinding7.SummaryBinding3
import java.util.Locale
import java.util.concurrent.TimeUnit

class SecondaryCountdownTimer(millisInFuture: Long, private val dialog: TestCustomScreenDialog, private val binding: SummaryBinding3) :
        CountDownTimer(millisInFuture, 1000) {
    private val timeFormat = "%02d:%02d:%02d"

    override fun onTick(millisUntilFinished: Long) {
        // Hours come first, and the total minutes and seconds are reduced by the whole hours and
        // whole minutes already counted. For example, 5,400,000 ms is 5400 s, which prints
        // 01:30:00.
        dialog.labelText = java.lang.String.format(
                Locale.ENGLISH,
                timeFormat,
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
        )
        binding.labelB.visibility = View.VISIBLE
        binding.labelB.text = dialog.labelText
    }

    override fun onFinish() {

    }
}
