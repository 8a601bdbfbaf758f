/*
 * Routes three kinds of update into TestFeedbackFragment, chosen by type. Type 0 is a Boolean that
 * calls refreshAttemptsState when true, and type 1 is a DataWrapper carrying a single attempts
 * response. Any other type is a Resource carrying the test question details. Load branches raise
 * successCount or errorCount and call updateProgress, except a type 1 success with null data,
 * which only raises the count. The observed value must match the type, or the cast throws.
 */
package app.test.listeners

import android.content.ContentValues
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import app.observers.Resource

class FeedbackLoadObserver(val fragment: TestFeedbackFragment, val type: Int): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type) {
            0 -> {
                if (it as Boolean)
                    fragment.refreshAttemptsState()
            }
            1 -> {
                // status ordinal 0 carries the loaded data, 1 marks a failed request
                when((it as DataWrapper<*>).status.ordinal) {
                    0 -> {
                        fragment.successCount++
                        val attemptsResponse = it.data as FeedbackAttemptsResponse?
                        if (attemptsResponse != null) {
                            // The response is stored on the viewModel before showScoreMetric,
                            // updateProgress and bindAttempts run. Here the score metric is shown
                            // without checking the metric name.
                            fragment.viewModel?.attemptsResponse = attemptsResponse
                            fragment.showScoreMetric()
                            fragment.updateProgress()
                            fragment.bindAttempts(attemptsResponse)
                            // Missing minutes per question default to 0.0.
                            fragment.setMinutesPerQuestion(attemptsResponse.minutesUsedPerQuestion ?: 0.0)
                        }
                    }
                    // On failure the summary, compare and trend sections are switched before
                    // updateProgress runs.
                    1 -> {
                        fragment.errorCount++
                        fragment.setSummaryVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.setCompareVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.setTrendVisibility(View.GONE, View.VISIBLE, 0.2f, true)
                        fragment.updateProgress()
                    }
                    else -> {}
                }
            }
            else -> {
                // status ordinal 0 carries the loaded data, 1 marks a failure, 2 a running request
                when ((it as Resource<*>).status.ordinal) {
                    0 -> {
                        fragment.successCount++
                        if (it.data != null) {
                            // The question response is saved on the viewModel even when it carries
                            // no name or learning map data.
                            val response = (it.data as TestQuestionResponse)
                            fragment.viewModel?.testQuestionResponse = response
                            // The chapter title is taken from the response only when the fragment
                            // has none yet, and the literal string "null" counts as none. A null
                            // response name leaves the title unchanged.
                            if ((fragment.chapterName.isNullOrEmpty() || fragment.chapterName == "null")) {
                                response.name?.let { name ->
                                    fragment.chapterName = name
                                    fragment.setChapterTitle(name)
                                }
                            }
                            if (fragment.isLearningMapEnabled) {
                                // isChapterLevel is true only when learning_map.level equals the
                                // chapter_level string, ignoring case. A missing learning_map or
                                // level gives false.
                                fragment.isChapterLevel = response.learning_map?.level?.equals(fragment.getString(R.string.chapter_level), ignoreCase = true) ?: false
                                // loadLearnPath runs only when both learnPathName and
                                // formatReferenceId are present.
                                response.learning_map?.learnPathName?.let { title ->
                                    response.learning_map?.formatReferenceId?.let { id ->
                                        fragment.loadLearnPath(fragment.isChapterLevel, title, id)
                                    }
                                }
                            }
                        }
                        // updateProgress runs after every success, even when data is null.
                        fragment.updateProgress()
                    }
                    1 -> {
                        fragment.errorCount++
                        fragment.updateProgress()
                    }
                    2 -> {
                        // A running request is only logged, and no counter changes.
                        Log.i(ContentValues.TAG, "Loading")
                    }
                    else -> {}
                }
            }
        }
    }
}
