/*
 * Ticks once per second and writes the remaining time as HH:MM:SS into the dialog's labelText and
 * into the summary's valueTwo view, which it makes visible. Finishing does nothing more.
 */
package app.test2

import android.os.CountDownTimer
import android.view.View
import app.databinding7.SummaryBinding
import java.util.Locale
import java.util.concurrent.TimeUnit

class PrimaryCountdownTimer(millisInFuture: Long, private val dialog: TestCustomScreenDialog, private val binding: SummaryBinding) :
        CountDownTimer(millisInFuture, 1000) {
    private val timeFormat = "%02d:%02d:%02d"

    override fun onTick(millisUntilFinished: Long) {
        // Minutes and seconds are what remains after removing whole hours and whole minutes, so
        // 3,725,000 ms gives 01:02:05. Hours are not capped: %02d only pads, so 100 hours prints
        // 100. Locale.ENGLISH keeps the digits ASCII.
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
        binding.valueTwo.visibility = View.VISIBLE
        binding.valueTwo.text = dialog.labelText
    }

    override fun onFinish() {

    }
}
