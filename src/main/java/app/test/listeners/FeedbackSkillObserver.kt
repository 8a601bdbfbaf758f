/*
 * Drives the skill and behaviour sections of TestFeedbackFragment, chosen by type. Type 0 is a
 * Boolean that toggles showLoading and hideLoading, and type 1 is a DataWrapper holding two skill
 * entries. Any other type is a DataWrapper holding an improvement strategy. Results go onto the
 * fragment's viewModel and binding, successCount or errorCount is raised, and updateProgress is
 * called. Status ordinals other than 0 and 1 are ignored.
 */
package app.test.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.feedback.DoubleFeedbackTopSkillResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.ImproveStrategy

class FeedbackSkillObserver(val fragment: TestFeedbackFragment, val type: Int): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                if (it as Boolean) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            1 -> {
                // status ordinal 0 carries the loaded data, 1 marks a failed request
                when ((it as DataWrapper<*>).status.ordinal) {
                    0 -> {
                        fragment.successCount++
                        val skillResponse = it.data as DoubleFeedbackTopSkillResponse?
                        if (skillResponse != null) {
                            // Entry 0 supplies top skills and entry 1 supplies strengths. If
                            // reading an index throws IndexOutOfBoundsException, whatever was
                            // already set stays, the trace is printed, and updateProgress and
                            // bindTopSkills still run.
                            try {
                                // Top skills are replaced only when entry 0 has skills, whereas
                                // strengthResponse takes entry 1's skills even when they are null.
                                skillResponse[0]?.skills?.let { skills -> fragment.viewModel?.topSkillResponse = skills }
                                fragment.viewModel?.strengthResponse = skillResponse[1]?.skills
                            } catch (e: IndexOutOfBoundsException) {
                                e.printStackTrace()
                            }
                            fragment.updateProgress()
                            fragment.bindTopSkills()
                        }
                    }
                    1 -> {
                        fragment.errorCount++
                        fragment.setSkillsVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.updateProgress()
                    }
                    else -> {}
                }
            }
            else -> {
                when ((it as DataWrapper<*>).status.ordinal) {
                    0 -> {
                        fragment.successCount++
                        fragment.viewModel?.improveStrategy = it.data as ImproveStrategy?
                        fragment.setPositiveBehaviourVisibility(View.GONE, View.VISIBLE, 1f, false)
                        // Each behaviour section is made visible before its count is written. For
                        // example, three behaviours show "3" and keep the existing title, while
                        // exactly one swaps the title to the behaviour string. A null list leaves
                        // both title and count as they were.
                        fragment.viewModel?.improveStrategy?.positiveBehaviour?.let { data ->
                            if (data.size == 1)
                                fragment.binding?.positiveBehaviourTitle?.text = fragment.getString(R.string.behaviour)
                            fragment.binding?.positiveBehaviourCount?.text = data.size.toString()

                        }
                        fragment.setNegativeBehaviourVisibility(View.GONE, View.VISIBLE, 1f, false)
                        fragment.viewModel?.improveStrategy?.negativeBehaviour?.let { data ->
                            if (data.size == 1)
                                fragment.binding?.negativeBehaviourTitle?.text = fragment.getString(R.string.behaviour)
                            fragment.binding?.negativeBehaviourCount?.text = data.size.toString()
                        }
                        // updateProgress runs only after both behaviour sections are filled.
                        fragment.updateProgress()
                    }
                    1 -> {
                        fragment.errorCount++
                        fragment.updateProgress()
                        fragment.setPositiveBehaviourVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.setNegativeBehaviourVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                    }
                    else -> {}
                }
            }
        }
    }
}
