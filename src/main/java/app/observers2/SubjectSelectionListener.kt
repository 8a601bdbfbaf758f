/*
 * Handles subject selection in a spinner. It resets the secondary and tertiary subjects, makes the
 * chosen item the primary subject, reloads the fragment's units and tracks the filter click.
 */
package app.observers2

import android.view.View
import android.widget.AdapterView
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import question.concepts.QuestionConcepts

class SubjectSelectionListener(val fragment: RevisionListFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        QuestionConcepts.run {
            secondarySubject = null
            tertiarySubject = null

            // Position indexes firstItems directly, so that list must match the adapter order. A
            // non-Subject item fails the cast.
            val subject = fragment.firstItems[position] as Subject
            primarySubject = subject

            fragment.loadUnits()
            UserHomeRevisionListSegment().trackFilterClick("Subject", subject.learnpath_name)
        }
    }

    /**
     * Clearing the selection changes no state.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
