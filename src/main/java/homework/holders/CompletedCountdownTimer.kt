/*
 * Counts down once per second, writing each remaining time as an hours:minutes:seconds string into
 * the shared label reference and into the holder's status text. When time runs out, it shows the
 * completed string instead. Nothing happens until start() is called.
 */
package homework.holders

import android.os.CountDownTimer
import com.zalnonia.homework.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import extensions.clearDrawableEnd

/*
* it is used to change the timer text
* */
class CompletedCountdownTimer(
    private val labelRef: Ref.ObjectRef<String>,
    private val holder: StatusViewHolder,
    millis: Long) : CountDownTimer(millis, 1000) {

    private val format = "%02d:%02d:%02d"

    override fun onFinish() {
        holder.binding.statusName?.let {
            it.text = holder.binding.root.context.getString(R.string.completed)
        }
    }

    override fun onTick(millis: Long) {
        // Example: 3725000 ms gives 1 hour, 62-60=2 minutes and 3725-3720=5 seconds, so
        // "01:02:05". Hours are not wrapped at 24.
        labelRef.element = String.format(Locale.ENGLISH, format, *arrayOf(TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))))
        holder.binding.statusName?.let {
            it.clearDrawableEnd()
            it.text = labelRef.element
        }
    }
}
