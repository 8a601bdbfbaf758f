package com.zalnonia.jioembibe.videoplayer.view.activity

import com.zalnonia.core.utils.HoursMinutesSecondsCountDownTimer

/**
 * Stores the started timer on the activity, replacing any timer held there before this tick.
 */
internal class AccessEndsTimerTick(private val activity: VideoPlayerActivity) : Function1<Long, Unit> {
    override fun invoke(timeLeft: Long) {
        // Starts the countdown for the remaining access time and keeps it on the activity
        activity.countDownTimer = HoursMinutesSecondsCountDownTimer(
            timeLeft,
            CountDownTick(TimeLeftFloaterUpdater(activity)),
            CountDownCancel(activity)
        ).start()
    }
}
