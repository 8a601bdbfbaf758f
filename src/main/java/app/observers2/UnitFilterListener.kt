/*
 * Spinner listener for the unit filter: selecting a unit stores it as
 * QuestionConcepts.secondarySubject, clears the chapter choice and asks the fragment to load
 * chapters.
 */
package app.observers2

import android.view.View
import android.widget.AdapterView
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import question.concepts.QuestionConcepts

class UnitFilterListener(private val fragment: RevisionListFragment) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The chapter is cleared before loadChapters runs, so a chapter picked under the previous
        // unit does not stay selected.
        QuestionConcepts.tertiarySubject = null
        val selectedSubject = fragment.secondItems[position] as Subject
        QuestionConcepts.secondarySubject = selectedSubject
        fragment.loadChapters()

        UserHomeRevisionListSegment().trackFilterClick(
            "Unit", selectedSubject.learnpath_name
        )
    }
}
