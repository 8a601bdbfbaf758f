/*
 * Handles a click on a question-type summary row in the test overview: it logs an analytics event
 * built from the test's metadata and the hosting TestActivity, narrows the subject list through
 * filterByStatus, and then moves the selection highlight. The handler is a two-argument function
 * taking the clicked model and its adapter position, so it fits any click callback of that shape.
 */
package com.zalnonia.jioembibe.test_migrated.view.fragment

import analytics.QuestionTypeAdapter
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import app.gesture.TestOverviewFragment

class TestOverviewQuestionTypeHandler(private val fragment: TestOverviewFragment) :
    Function2<QuestionSummaryModel, Int, Unit> {

    override fun invoke(questionSummaryModel: QuestionSummaryModel, position: Int) {
        // Every cast here is unchecked, so the fragment must be attached to a TestActivity; the
        // learn-path name goes through safe calls, so a missing link sends the text "null" instead
        // of throwing.
        TestTakingSegmentUtils.trackEventTestTakingOptionClick(
            fragment.viewModel.testManager.test.test_code.toString(),
            "TQ_VP_Filter_By_Attempt_Type_Click",
            fragment.viewModel.testManager.test.testMetaInfo.name.toString(),
            fragment.viewModel.testManager.test?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
            fragment.viewModel.testManager.test.testMetaInfo.testType.toString(),
            fragment.viewModel.testManager.test.test_code.toString(), TestTakingSegmentUtils.testTakingViewTestPaperFeatureName,
            "test", (fragment.activity as TestActivity).testModuleName,
            (fragment.activity as TestActivity).trackingSessionId, (fragment.activity as TestActivity).generatedPajId,
            (fragment.activity as TestActivity).testState, (fragment.activity as TestActivity).numOfSteps
        )
        // Branches match against localized resources but pass fixed English labels; an unmatched
        // type leaves the filter unchanged, while the highlight below still moves.
        when (questionSummaryModel.questionType) {
            fragment.getString(R.string.QUESTION_TYPE_ANSWERED) -> fragment.testSubjectsAdapter.filterByStatus("Answered")
            fragment.getString(R.string.QUESTION_TYPE_NOT_ANSWERED) -> fragment.testSubjectsAdapter.filterByStatus("Not Answered")
            fragment.getString(R.string.QUESTION_TYPE_NOT_VISITED) -> fragment.testSubjectsAdapter.filterByStatus("Not Visited")
            fragment.getString(R.string.QUESTION_TYPE_MARKED_FOR_REVIEW) -> fragment.testSubjectsAdapter.filterByStatus("Marked for Review")
            fragment.getString(R.string.QUESTION_TYPE_ANSWERED_MARK_FOR_REVIEW) -> fragment.testSubjectsAdapter.filterByStatus(
                "Answered and Marked for Review"
            )
        }
        // Move the highlight from the previously selected question type to the clicked one
        val adapter: QuestionTypeAdapter = fragment.questionTypeAdapter
        val previousSelectedPosition = adapter.selectedPosition
        // Set before notifying so the old row rebinds unselected and the new one selected;
        // re-clicking the selected row just notifies it twice.
        adapter.selectedPosition = position
        adapter.notifyItemChanged(previousSelectedPosition)
        adapter.notifyItemChanged(position)
    }
}
