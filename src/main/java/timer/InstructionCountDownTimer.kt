package timer

import android.os.CountDownTimer
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.FiberTestInstructionFragment

/**
 * Counts down to a change of a scheduled test's state (start, end or cutoff) and keeps the start
 * button of its instructions screen current: each second and the end relabel it from the test's
 * start, end and cutoff times.
 */
class InstructionCountDownTimer(
    millisInFuture: Long,
    private val fragment: FiberTestInstructionFragment,
    private val startTime: Long,
    private val endTime: Long,
    private val cutoffTime: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.updateStartButton(startTime, endTime, cutoffTime)
    }

    override fun onFinish() {
        fragment.updateStartButton(startTime, endTime, cutoffTime)
    }
}
