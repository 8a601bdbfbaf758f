/*
 * Row holder for a test banner that shows status text and remembers whether the item is locked.
 * updateStatus derives the status from the start and end times and sets the lock icon and flag.
 * startTimer hands the holder and times to a StatusCountdownTimer and starts it.
 */
package homework.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CustomTestBannerBinding
import app.webbridge.NavigationListener
import clock.ServerClock
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import extensions.setDrawableEnd

/*
* This viewholder is used for showing text status
* */
class StatusViewHolder(
    val binding: CustomTestBannerBinding,
    var callback: NavigationListener?
) : RecyclerView.ViewHolder(binding.root) {

    inline fun updateStatus(startTime: Long, endTime: Long, unlockTime: Long) {
        binding.statusHolder?.let {
            it.visibility = View.VISIBLE
            val status = Utils.getStatusText(binding.root.context, startTime, endTime)
            binding.statusName.text = status
            // Lock icon and locked are set only when the status equals the ongoing string and
            // unlockTime is nonzero and earlier than ServerClock.now(). An unlockTime of 0 never
            // locks here.
            if (status == binding.root.context.getString(R.string.ongoing) && unlockTime != 0L && unlockTime < ServerClock.now()) {
                locked = true
                binding.statusName.setDrawableEnd(R.drawable.ic_lock_test_white)
            } else {
                binding.statusName.setDrawableEnd(0)
                locked = false
            }
            // Runs after the branch above, so an expired status ends up locked even when the else
            // set it false.
            if (status == binding.root.context.getString(R.string.expired)) {
                locked = true
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0

        /*
        * starts the countdown timer for the given milliseconds
        * */
        @JvmStatic
        fun startTimer(
            holder: StatusViewHolder,
            startTime: Long,
            endTime: Long,
            unlockTime: Long,
            millis: Long
        ) {
            StatusCountdownTimer(millis, holder, startTime, endTime, unlockTime).start()
        }
    }

    var locked = false
    val isLocked get() = locked
}
