/*
 * Spinner listener for the chapter filter: it stores the chosen Subject as
 * QuestionConcepts.tertiarySubject and records the click, without reloading anything.
 */
package app.observers2

import android.view.View
import android.widget.AdapterView
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import question.concepts.QuestionConcepts

class ChapterFilterListener(private val fragment: RevisionListFragment) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes the fragment's thirdItems; an item that is not a Subject throws
        // ClassCastException.
        val selectedSubject = fragment.thirdItems[position] as Subject
        QuestionConcepts.tertiarySubject = selectedSubject

        UserHomeRevisionListSegment().trackFilterClick("Chapter", selectedSubject.learnpath_name)
    }
}
