package com.zalnonia.jioembibe.test.view

import android.util.Log
import android.view.View
import app.binding.LogTags
import app.databinding7.AbstractTestCardBinding
import app.feedback.model.TestFeedbackViewModel
import app.fragment.ChapterSelectionListener
import app.util2.hide
import app.util2.show
import app.webbridge.NavigationListener
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import kotlin.math.roundToInt

class TestFBDetailFragment : BaseViewModelFragment<AbstractTestCardBinding, TestFeedbackViewModel>(),
        ChapterSelectionListener, NavigationListener, View.OnClickListener {

    @JvmField
    var currentPosition: Int = 0

    // Fills in the test feedback score section and shows or hides its views,
    // depending on the metric text that the overall achievement reports.
    fun bindScoreSection(response: FeedbackAttemptsResponse?) {
        // The root is shown even when the metric is missing and nothing else is updated.
        binding?.viewHolderFirst?.root?.show()

        if (viewModel?.useRetakeAttempts == true) {
            binding?.viewHolderFirst?.resultLayout?.show()
            // This appends rather than sets, so each call adds another percentage suffix to the
            // existing label text.
            binding?.viewHolderFirst?.senaryLabel?.append(
                StringBuilder().append(' ').append(getString(R.string.txt_in_percentage)).toString()
            )
            binding?.viewHolderFirst?.scoreLabel?.text = getString(R.string.txt_test_2)
        }
        if (viewModel?.achieveOverall?.metric != null && viewModel?.achieveOverall?.metric?.isNotBlank() == true) {
            // A metric containing both the score and grade strings takes the score branch. It is
            // lowercased before matching, so the resource strings only match if they are lowercase
            // themselves.
            if (viewModel?.achieveOverall?.metric?.toLowerCase()
                    ?.contains(getString(R.string.sc_score)) == true
            ) {
                binding?.viewHolderFirst?.perfectLabel?.visibility = View.VISIBLE
                binding?.viewHolderFirst?.scoreDetailText?.visibility = View.VISIBLE
                binding?.viewHolderFirst?.scoreText?.visibility = View.VISIBLE
                updateScoreDetails(response)

            } else if (viewModel?.achieveOverall?.metric?.toLowerCase()
                    ?.contains(getString(R.string.sc_grade)) == true
            ) {
                binding?.viewHolderFirst?.perfectLabel?.visibility = View.GONE
                binding?.viewHolderFirst?.scoreDetailText?.visibility = View.GONE
                binding?.viewHolderFirst?.scoreText?.visibility = View.VISIBLE

                if (viewModel?.useRetakeAttempts == false) {
                    binding?.viewHolderFirst?.bottomLayout?.visibility = View.VISIBLE
                    binding?.viewHolderFirst?.rankText?.text = getString(R.string.grade)
                    binding?.viewHolderFirst?.scoreText?.text = viewModel?.achieveOverall?.current
                    // Missing values fall back to myScore 0 and maxScore 1. For example, 45 of 60
                    // gives 75. A maxScore of 0 divides by zero, and 0/0 yields NaN, which
                    // roundToInt rejects with an exception.
                    binding?.viewHolderFirst?.scoreText?.setTextColor(
                        resources.getColor(
                            getScoreColor(
                                (((response?.scoreListInfo?.myScore
                                    ?: 0.0) * 100 / (response?.scoreListInfo?.maxScore
                                    ?: 1.0)).roundToInt())
                            )
                        )
                    )
                    SegmentUtils.trackEventTestFeedbackGradePageLoadStart("")
                    SegmentUtils.trackEventTestFeedbackGradePageLoadEnd("")
                } else {
                    binding?.viewHolderFirst?.bottomLayout?.hide()
                    binding?.viewHolderFirst?.footerLayout?.show()
                    binding?.viewHolderFirst?.divider1?.hide()
                    binding?.viewHolderFirst?.divider2?.hide()
                    binding?.viewHolderFirst?.leftPanel?.show()
                    binding?.viewHolderFirst?.rightPanel?.show()

                    // Null or empty values leave whatever text the view already had, and the same
                    // holds for the skipped count below.
                    val wrongCount =
                        if (!viewModel?.achieveOverall?.current.isNullOrEmpty()) viewModel?.achieveOverall?.current else null;
                    wrongCount?.let {
                        binding?.viewHolderFirst?.wrongText?.text = it
                    }

                    val skippedCount =
                        if (!viewModel?.achieveTopic?.current.isNullOrEmpty()) viewModel?.achieveTopic?.current else null
                    skippedCount?.let {
                        binding?.viewHolderFirst?.skippedText?.text = skippedCount
                    }
                }

            } else {
                binding?.viewHolderFirst?.perfectLabel?.visibility = View.VISIBLE
                binding?.viewHolderFirst?.scoreDetailText?.visibility = View.VISIBLE
                binding?.viewHolderFirst?.scoreText?.visibility = View.VISIBLE

                updateScoreDetails(response)
            }
        } else {
            // Only logs here, so the section's other views keep their current visibility.
            Log.i(LogTags.TAG, "Score Metric is null")
        }
    }
}
