package app.achieve.listeners

import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.PlanYourTargetSegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticStepTwoFragment

/**
 * Click listener for `DiagnosticStepTwoFragment`:
 *
 *  - kind 0: shows the calendar card.
 *  - any other kind: the "+" stepper. Adds the grade step to the daily minutes while the result stays
 *    within the limit, updates the minutes text, tracks the click and refreshes the date hint.
 */
class DiagnosticStepTwoClickListener(
    val fragment: DiagnosticStepTwoFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.binding?.calendarCard?.visibility = View.VISIBLE
            else -> {
                // One press adds gradeMinTime, and maxDailyMinutes is the cap. Example: limit
                // 30, step 15, cap 60 gives 45. At 60, the next press would give 75 and is
                // ignored.
                val selectedMinutes = fragment.dailyMinutes + fragment.gradeMinTime
                // Past the cap nothing happens: no text update, no tracking and no hint refresh.
                if (selectedMinutes <= fragment.maxDailyMinutes) {
                    fragment.dailyMinutes = selectedMinutes
                    fragment.binding?.counterBinding?.durationText?.text =
                        fragment.resources.getString(R.string.time_in_min, fragment.dailyMinutes)
                    fragment.journeyName?.let {
                        PlanYourTargetSegmentUtils.trackEventTargetTimeMinusOrPlusButtonClicked(
                            false,
                            it,
                        )
                    }
                    fragment.updateDateHint()
                }
            }
        }
    }
}
