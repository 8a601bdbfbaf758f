/*
 * Reacts to a day picked in the fragment's calendar. A day that is not in the future raises a
 * toast. Otherwise the chosen date is shown on the card and stored on the fragment as
 * pendingReason, which ExtendJourneyClickListener requires before it will submit. The card is then
 * hidden and a tracking event is sent.
 */
package app.test.listeners

import android.annotation.SuppressLint
import android.view.View
import android.widget.CalendarView
import android.widget.Toast
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.ExtendJourneySegmentUtils
import com.zalnonia.jioembibe.test.view.ExtendJourneyFragment
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import java.util.Calendar

class ExtendDateChangeListener(private val fragment: ExtendJourneyFragment) :
    CalendarView.OnDateChangeListener {

    @SuppressLint("SetTextI18n")
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // CalendarView months are zero-based, so 0 is the first month. If getMonthName returns
        // null, nothing is shown or stored.
        val dateString = FeedbackUtils.getMonthName(month)
        val calendar = Calendar.getInstance()
        // Only the date fields change, so the time of day stays at the moment of this call. The
        // check below therefore compares the picked day, at that same clock time, with now.
        calendar.set(year, month, dayOfMonth)
        val timeInMillis = calendar.timeInMillis
        if (Calendar.getInstance().timeInMillis > timeInMillis) {

            Toast.makeText(
                fragment.activity,
                fragment.getString(R.string.pls_select_future_date),
                Toast.LENGTH_SHORT
            )
                .show()
        } else if (dateString != null) {
            fragment.binding?.constraintCard?.secondaryText?.text =
                "$dayOfMonth $dateString $year"
            // Day and month are zero-padded to two digits, and the month is shifted to one-based.
            // For example, day 5 with month index 2 gives "05-03-" followed by the year.
            val day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
            val monthInt = month + 1
            val mo = if (monthInt < 10) "0$monthInt" else monthInt.toString()
            val yr = year.toString()
            fragment.pendingReason = "$day-$mo-$yr"
            // This hides the calendar card, which MODE_TO in ExtendJourneyClickListener makes
            // visible again.
            fragment.binding?.cardView?.visibility = View.GONE

            ExtendJourneySegmentUtils.trackEventAchieveExtendTargetDateClickEvent(
                fragment.categoryId ?: "",
                fragment.index ?: "",
                fragment.total ?: "",
                fragment.certificationTestState ?: "",
                fragment.pajSessionId ?: ""
            )
        }
    }
}
