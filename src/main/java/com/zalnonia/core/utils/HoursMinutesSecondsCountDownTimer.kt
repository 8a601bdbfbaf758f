/*
 * Counts down from totalTime milliseconds with one tick per second. Each tick passes the remaining
 * time as "HH:MM:SS" to tickCallback, and finishCallback runs at the end.
 */
package com.zalnonia.core.utils

import android.os.CountDownTimer
import java.util.Locale
import java.util.concurrent.TimeUnit

@Suppress("NAME_SHADOWING")
class HoursMinutesSecondsCountDownTimer(
    totalTime: Long,
    private val tickCallback: (time: String) -> Unit,
    private val finishCallback: () -> Unit
) : CountDownTimer(totalTime, 1000) {

    private val format = "%02d:%02d:%02d"

    override fun onFinish() = finishCallback()

    override fun onTick(millisUntilFinished: Long) {
        // Each field subtracts the larger units already shown. For 3,725,000 ms that is 1 hour, 62
        // − 60 = 2 minutes and 3725 − 3720 = 5 seconds, giving "01:02:05". Hours above 99 simply
        // widen past two digits.
        val time = format.format(
            Locale.ENGLISH,
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        )
        tickCallback(time)
    }
}
