/*
 * Runs a countdown for the remaining time it is given, showing each tick's text on the cheat
 * sheet's action button; the started timer is stored on the activity, which cancels it when the
 * countdown ends.
 */
package com.zalnonia.jioembibe.practice.view

import com.zalnonia.core.utils.HoursMinutesSecondsCountDownTimer

class AccessEndsOnTicker(private val activity: PracticeActivity) : (Long) -> Unit {
    override fun invoke(remainingTime: Long) {
        activity.countDownTimer = HoursMinutesSecondsCountDownTimer(
            remainingTime,
            { time ->
                activity.binding?.cheatSheetLayout?.actionButton?.text = time
            },
            {
                activity.countDownTimer?.cancel()
            }
        ).start()
    }
}
