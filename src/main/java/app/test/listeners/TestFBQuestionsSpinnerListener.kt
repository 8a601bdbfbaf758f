/*
 * Handles subject selection on the question feedback screen. The chosen item becomes both the view
 * model's childId and the current subject. The question list is then filtered again using the
 * current attempt badge and type, and the attempt counts are updated.
 */
package app.test.listeners

import android.view.View
import android.widget.AdapterView
import app.feedback.model.TestFeedbackViewModel
import com.zalnonia.jioembibe.test.view.TestFBQuestionsFragment

class TestFBQuestionsSpinnerListener(
    val fragment: TestFBQuestionsFragment,
    val items: ArrayList<String>,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (fragment.viewModel as TestFeedbackViewModel?)?.childId = items[position]
        fragment.currentSubject = items[position]
        fragment.filterQuestionList(
            fragment.attemptBadgeCode,
            fragment.attemptTypeLabel,
            null
        )
        fragment.updateAttemptCounts()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
