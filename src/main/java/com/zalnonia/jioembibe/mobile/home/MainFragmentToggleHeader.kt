/*
 * Restarts the header countdown from remainingTime, showing each tick's text and dismissing when
 * done.
 */
package com.zalnonia.jioembibe.mobile.home

import com.zalnonia.core.utils.HoursMinutesSecondsCountDownTimer

internal fun MainFragment.Companion.toggleHeaderTimer(mlBase: MainFragment, remainingTime: Long) {
    mlBase.apply {
        // Cancelling first stops a replaced timer from still writing to the button.
        countdownTimer?.cancel()
        countdownTimer = HoursMinutesSecondsCountDownTimer(
                remainingTime,
                { time -> setToggleHeaderText(this, time) },
                { dismiss(this) })
            .start()
    }
}
