/*
 * Handles two toggle clicks: mode 0 opens the language spinner by simulating a click on it, and
 * every other mode flips the current question's mark-for-review state.
 */
package app.test.observer

import android.view.View
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import app.databinding7.HomeworkScreenBinding

class TestSpinnerToggleListener(
    private val activity: TestActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.binding.spinner?.performClick()
            }
            else -> {
                // The result of this comparison is not used.
                activity.viewModel.testManager.currentAnswer == ""
                // isMarkedForReview() is read fresh for each call. If setMarkForReview changes
                // that state, markForReview receives the opposite value.
                activity.setMarkForReview(!activity.viewModel.isMarkedForReview(),true)
                activity.viewModel.markForReview(
                        !activity.viewModel.isMarkedForReview()
                )
            }
        }
    }
}
