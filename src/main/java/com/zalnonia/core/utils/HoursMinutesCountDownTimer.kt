/*
 * Counts down from totalTime milliseconds with one tick per minute. Each tick passes the remaining
 * time as "HH:MM" to tickCallback, and finishCallback runs when the count ends.
 */
package com.zalnonia.core.utils

import android.os.CountDownTimer
import java.util.Locale
import java.util.concurrent.TimeUnit

@Suppress("NAME_SHADOWING")
class HoursMinutesCountDownTimer(
    totalTime: Long,
    private val tickCallback: (time: String) -> Unit,
    private val finishCallback: () -> Unit
) : CountDownTimer(totalTime, 60 * 1000) {

    private val format = "%02d:%02d"

    override fun onFinish() = finishCallback()

    override fun onTick(millisUntilFinished: Long) {
        // Worked example: 5,430,000 ms gives 1 hour and 90 − 60 = 30 minutes, so "01:30". Seconds
        // are truncated, so 59,999 ms shows "00:00".
        val time = format.format(
            Locale.ENGLISH,
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
        )
        tickCallback(time)
    }
}
