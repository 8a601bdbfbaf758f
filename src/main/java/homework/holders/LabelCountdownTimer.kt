/*
 * Runs the same per-second hours:minutes:seconds countdown for a TimerItemHolder, storing each
 * label in the shared reference and the status text with no end drawable. On finish it shows the
 * caller's finishedText. The length comes from millis.element once, at construction, so later
 * changes to that reference don't change a running timer.
 */
package homework.holders

import android.os.CountDownTimer
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import extensions.clearDrawableEnd
import extensions.setDrawableEnd

/*
* it is used to change the timer text
* */
class LabelCountdownTimer(
    millis: Ref.ObjectRef<Long>,
    private val labelRef: Ref.ObjectRef<String>,
    private val holder: TimerItemHolder,
    private val finishedText: String
) : CountDownTimer(millis.element, 1000) {

    private val format = "%02d:%02d:%02d"

    override fun onFinish() {
        holder.binding.statusName?.apply {
            text = finishedText
            setDrawableEnd(0)
        }
    }

    /**
     * Minutes and seconds are remainders after whole hours and minutes, so 59999 ms shows
     * "00:00:59".
     */
    override fun onTick(millis: Long) {
        labelRef.element = String.format(Locale.ENGLISH, format, *arrayOf(
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)
            ),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millis)
            )
        ))
        holder.binding.statusName?.let {
            it.clearDrawableEnd()
            it.text = labelRef.element
            it.setDrawableEnd(0)
        }
    }
}
