package homework.holders

import android.os.CountDownTimer

/*
* counts down to the next status change of a scheduled test and then shows the new status
* */
class StatusCountdownTimer(
    millis: Long,
    private val holder: StatusViewHolder,
    private val startTime: Long,
    private val endTime: Long,
    private val unlockTime: Long
) : CountDownTimer(millis, 1000) {

    override fun onTick(millis: Long) {
    }

    override fun onFinish() {
        holder.updateStatus(startTime, endTime, unlockTime)
    }
}
