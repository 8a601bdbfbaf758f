package app.achieve.listeners

import android.view.View
import android.widget.CalendarView
import android.widget.Toast
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.PlanYourTargetSegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveDiagnosticViewModel
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticStepTwoFragment
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Reacts to date selection in the calendar:
 *  - stores the picked day (at 23:59:59) and refreshes the date hint,
 *  - shows a toast when the picked day lies before [currentDateMillis],
 *  - otherwise shows the picked date, stores it as "dd-MM-yyyy", tracks the event, hides the calendar,
 *    stores the time left until the picked day and marks the date as selected in the view model.
 */
class DiagnosticDateChangeListener(
    val fragment: DiagnosticStepTwoFragment,
    val currentDateMillis: Ref.LongRef,
) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(
        calendarView: CalendarView,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        val monthName = FeedbackUtils.getMonthName(month)
        // The time 23:59:59 keeps a pick of the current day from counting as earlier than
        // currentDateMillis. The month is 0-based, as in Calendar and CalendarView.
        fragment.selectedDateMillis = Calendar.getInstance().apply {
            set(year, month, dayOfMonth, 23, 59, 59)
        }.timeInMillis
        // An ArithmeticException from the hint refresh is printed here so the date check still
        // runs. The second refresh further down has no such guard.
        try {
            fragment.updateDateHint()
        } catch (e: ArithmeticException) {
            e.printStackTrace()
        }
        // selectedDateMillis and the hint are already updated when a past day is rejected. Only
        // the later steps are skipped.
        if (currentDateMillis.element > fragment.selectedDateMillis) {
            Toast.makeText(
                fragment.requireActivity(),
                fragment.getString(R.string.pls_select_future_date),
                Toast.LENGTH_SHORT,
            ).show()
            return
        }
        var buttonStatus: AchieveDiagnosticViewModel.DiagnosticButtonStatus? = null
        // When getMonthName returns null, the date text, target date, tracking and calendar hiding
        // are skipped. The time left and the view model are still updated.
        if (monthName != null) {
            fragment.binding?.headerLayout?.primaryText?.text = "$dayOfMonth $monthName $year"
            // Day and month are zero-padded to two digits. Example: day 5 with month index 2 gives
            // "05-03-" followed by the year.
            fragment.targetDate = "${if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"}-" +
                "${(month + 1).let { if (it < 10) "0$it" else "$it" }}-$year"
            fragment.journeyName?.let {
                PlanYourTargetSegmentUtils.trackEventTargetDateButtonClicked(it)
            }
            fragment.binding?.calendarCard?.visibility = View.GONE
        }
        // Milliseconds from now to the end of the picked day. It is never negative here because
        // earlier days returned above.
        fragment.timeLeftMillis = fragment.selectedDateMillis - currentDateMillis.element
        fragment.updateDateHint()
        // The flag is set on the view model's status object before that object is passed to the
        // live data.
        fragment.viewModel?.diagnosticButtonStatusClass?.isDateSelected = true
        fragment.viewModel?.diagnosticButtonStatusLiveData?.postValue(
            fragment.viewModel?.diagnosticButtonStatusClass ?: buttonStatus
        )
    }
}
