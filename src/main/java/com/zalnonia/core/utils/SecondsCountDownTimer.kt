/*
 * Counts down from totalTime milliseconds with one tick per second. Each tick passes only the
 * seconds within the current minute, as two digits, to tickCallback.
 */
package com.zalnonia.core.utils

import android.os.CountDownTimer
import java.util.Locale
import java.util.concurrent.TimeUnit

@Suppress("NAME_SHADOWING")
class SecondsCountDownTimer(
    totalTime: Long,
    private val tickCallback: (time: String) -> Unit,
    private val finishCallback: () -> Unit
) : CountDownTimer(totalTime, 1000) {

    private val format = "%02d"

    override fun onFinish() = finishCallback()

    override fun onTick(millisUntilFinished: Long) {
        // Whole minutes are dropped, so 75,000 ms gives 75 − 60 = 15, i.e. "15", and 60,000 ms
        // gives "00".
        val time = format.format(
            Locale.ENGLISH,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

        )
        tickCallback(time)
    }
}
