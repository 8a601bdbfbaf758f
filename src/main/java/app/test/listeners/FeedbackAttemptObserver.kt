/*
 * Applies loaded attempt results to TestFeedbackFragment. Instances built with type 0 expect a
 * DataWrapper holding a pair of attempts, and any other type expects a DataWrapper holding the
 * revision list. On success the observer raises the fragment's successCount and stores the results
 * on its viewModel. On failure it raises errorCount and switches the affected sections'
 * visibility. Status ordinals other than 0 and 1 are ignored, and the cast throws
 * ClassCastException if the observed value is not a DataWrapper.
 */
package app.test.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test.domain.AchieveTestFeedbackAttemptResponse
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse
import java.util.Locale

class FeedbackAttemptObserver(val fragment: TestFeedbackFragment, val type: Int): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type) {
            0 -> {
                // status ordinal 0 carries the loaded data, 1 marks a failed request
                when ((it as DataWrapper<*>).status.ordinal) {
                    0 -> {
                        // With a null or single-entry response only successCount changes, and
                        // updateProgress is not called.
                        fragment.successCount++
                        val attemptsResponses = it.data as AchieveTestFeedbackAttemptResponse?
                        if (attemptsResponses != null && attemptsResponses.size > 1) {
                            // The entry whose testCode matches the fragment's becomes the main
                            // attempt and the other becomes the retake. For example, with codes
                            // [X, Y] and getTestCode() returning Y, index is 1, the main attempt
                            // is Y and the retake is X. When entry 1 does not match, index 0 is
                            // the main attempt.
                            val index = if (attemptsResponses[1].testCode == fragment.getTestCode()) 1 else 0
                            fragment.viewModel?.attemptsResponse = attemptsResponses[index]
                            if (index == 0)
                                fragment.viewModel?.retakeAttemptsResponse = attemptsResponses[1]
                            else
                                fragment.viewModel?.retakeAttemptsResponse = attemptsResponses[0]
                            // The score metric is shown when the metric contains "score" in any
                            // case. It is also shown when viewModel, achieveOverall or metric is
                            // null, because a null result is not equal to false.
                            if (fragment.viewModel?.achieveOverall?.metric
                                    ?.lowercase(Locale.getDefault())?.contains("score") != false
                            )
                                fragment.showScoreMetric()

                            fragment.updateProgress()
                            // This binds the entry chosen as the main attempt above.
                            fragment.bindAttempts(attemptsResponses[index])
                            fragment.setMinutesPerQuestion(attemptsResponses[index].minutesUsedPerQuestion ?: 0.0)
                            if (index == 0)
                                // Missing per-question minutes default to 0.0, for the retake as
                                // well as the main attempt.
                                fragment.setRetakeMinutesPerQuestion(attemptsResponses[1].minutesUsedPerQuestion ?: 0.0)
                            else
                                fragment.setRetakeMinutesPerQuestion(attemptsResponses[0].minutesUsedPerQuestion ?: 0.0)
                        }
                    }
                    1 -> {
                        fragment.errorCount++
                        fragment.updateProgress()
                        fragment.setAttemptsVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.setCompareVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.setTrendVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                    }
                    else -> {}
                }
            }
            else -> {
                when((it as DataWrapper<*>).status.ordinal) {
                    0 -> {
                        // On success this revision branch stores the list, which may be null, and
                        // switches visibility but does not call updateProgress. Its error branch
                        // does call updateProgress.
                        fragment.successCount++
                        fragment.viewModel?.revisionList = it.data as FeedbackRevListResponse?
                        fragment.setRevisionListVisibility(View.GONE, View.VISIBLE)
                        fragment.setRevisionSummaryVisibility(View.GONE, View.VISIBLE)
                    }
                    1 -> {
                        fragment.errorCount++
                        fragment.updateProgress()
                        fragment.setRevisionVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.setRevisionLoaderVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                    }
                    else -> {}
                }
            }
        }
    }
}
