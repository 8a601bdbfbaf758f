package homework.holders

import android.os.CountDownTimer

/*
* counts down to the next status change of a test tile, then shows the new status and tells onTimerEnd
* */
class TimerCountdownTimer(
    millis: Long,
    private val holder: TimerItemHolder,
    private val startTime: Long,
    private val endTime: Long,
    private val unlockTime: Long
) : CountDownTimer(millis, 1000) {

    override fun onTick(millis: Long) {
    }

    override fun onFinish() {
        holder.updateStatus(startTime, endTime, unlockTime)
        holder.onTimerEnd?.invoke()
    }
}
