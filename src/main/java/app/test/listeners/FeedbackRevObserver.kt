/*
 * Feeds top-skill and revision-list results into TestFeedbackFragment, chosen by type. Type 0 is a
 * Boolean that calls refreshSections when true, and type 1 is a DataWrapper carrying the top
 * skills. Any other type is a DataWrapper carrying the revision list. Successes raise successCount
 * and failures raise errorCount, while other status ordinals are ignored.
 */
package app.test.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse

class FeedbackRevObserver(val fragment: TestFeedbackFragment, val type: Int): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type) {
            0 -> {
                if (it as Boolean)
                    fragment.refreshSections()
            }
            1 -> {
                // status ordinal 0 carries the loaded data, 1 marks a failed request
                when ((it as DataWrapper<*>).status.ordinal) {
                    0 -> {
                        // With a null payload only successCount changes. Otherwise the skills are
                        // stored on the viewModel before bindTopSkills and updateProgress run.
                        fragment.successCount++
                        val topSkillResponse = it.data as FeedbackTopSkillResponse?
                        if(topSkillResponse != null) {
                            fragment.viewModel?.topSkillResponse = topSkillResponse
                            fragment.bindTopSkills()
                            fragment.updateProgress()
                        }
                    }
                    1 -> {
                        fragment.errorCount++
                        fragment.setTopSkillVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.updateProgress()
                    }
                    else -> {}
                }
            }
            else -> {
                // The revision branch stores the list, even when null, and switches visibility,
                // but calls updateProgress in neither outcome.
                when ((it as DataWrapper<*>).status.ordinal) {
                    0 -> {
                        fragment.successCount++
                        fragment.viewModel?.revisionList = it.data as FeedbackRevListResponse?
                        fragment.setRevisionListVisibility(View.GONE, View.VISIBLE)
                        fragment.setRevisionSummaryVisibility(View.GONE, View.VISIBLE)
                    }
                    1 -> {
                        fragment.errorCount++
                        fragment.setRevisionVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.setRevisionLoaderVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                    }
                    else -> {}
                }
            }
        }
    }
}
