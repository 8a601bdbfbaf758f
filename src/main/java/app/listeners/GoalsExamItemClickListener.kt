/*
 * Handles a tap on a goal or exam suggestion: enables Next, moves focus from the input field to
 * another view and hides the keyboard, then selects the goal by the parent and child positions of
 * the tapped item.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.zalnonia.jioembibe.common.domain.segment.SearchData
import com.zalnonia.jioembibe.onboarding.view.fragments.FntGoalsExamFragment

class GoalsExamItemClickListener(private val goalsExamFragment: FntGoalsExamFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        goalsExamFragment.setNextEnabled(true)
        // The cast throws if the adapter holds anything but SearchData.
        var data = parent.getItemAtPosition(position) as SearchData
        val dataBinding = goalsExamFragment.binding
        dataBinding?.ctaButton?.inputField?.clearFocus()
        dataBinding?.focusableView?.requestFocus()
        goalsExamFragment.hideKeyboard(dataBinding?.ctaButton?.inputField)
        goalsExamFragment.selectGoal(
            data.parentItemPosition,
            data.childItemPosition
        )
    }
}
