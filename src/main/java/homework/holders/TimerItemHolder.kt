/*
 * Row holder for a test view that shows status text with an optional lock icon. updateStatus
 * derives the status from the start and end times. startTimer passes the holder and times to a
 * TimerCountdownTimer and starts it. Unlike StatusViewHolder, it keeps no locked flag.
 */
package homework.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.TestViewBinding
import clock.ServerClock
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import extensions.setDrawableEnd

/*
* This viewholder is used for showing timer status
* */
class TimerItemHolder(val binding: TestViewBinding):RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0

        /*
       * starts the countdown timer for the given milliseconds
       * */
        @JvmStatic
        fun startTimer(
            holder: TimerItemHolder, startTime: Long, endTime: Long, unlockTime: Long, millis: Long
        ){
            TimerCountdownTimer(millis,holder,startTime,endTime,unlockTime).start()
        }
    }


    inline fun updateStatus(startTime: Long, endTime: Long, unlockTime: Long) {
        binding.statusHolder?.let {
            it.visibility = View.VISIBLE
            val status = Utils.getStatusText(binding.root.context, startTime, endTime)
            binding.statusName.text = status
            // The lock icon appears only for an ongoing status with a nonzero unlockTime earlier
            // than ServerClock.now(). Otherwise the end drawable is cleared.
            if (status == binding.root.context.getString(R.string.ongoing) && unlockTime != 0L && unlockTime < ServerClock.now()) {
                binding.statusName.setDrawableEnd(R.drawable.ic_lock_test_white)
            }else{
                binding.statusName.setDrawableEnd(0)
            }
        }
    }

    var onTimerEnd: (() -> Unit)? = null

}
