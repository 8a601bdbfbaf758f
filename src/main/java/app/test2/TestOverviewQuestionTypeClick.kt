/*
 * Implements Function2, so an instance can be passed wherever a (QuestionSummaryModel, Int) ->
 * Unit callback is expected. Each tap reads the fragment's view model, its activity and its two
 * adapters at the moment of the call. The activity is cast to TestActivity, so a tap must come
 * while the fragment is attached to one.
 */
package app.test2

import analytics.QuestionTypeAdapter2
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity

/**
 * A tap on a question type of the test overview's summary tab: tracked, the subjects' questions
 * filtered to that status, and the highlight moved to the tapped type (as the light-mode overview
 * does with LightTestOverviewQuestionTypeHandler).
 */
class TestOverviewQuestionTypeClick(private val fragment: TestOverviewFragment2) :
    Function2<QuestionSummaryModel, Int, Unit> {

    override fun invoke(questionSummaryModel: QuestionSummaryModel, position: Int) {
        // The loaded test supplies the codes, names and type sent with the tracking event.
        val test = fragment.viewModel.testManager.getTest()
        val activity = fragment.activity as TestActivity
        TestTakingSegmentUtils.trackEventTestTakingOptionClick(
            test.test_code.toString(), "TQ_VP_Filter_By_Attempt_Type_Click", test.testMetaInfo.name.toString(),
            test.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(), test.testMetaInfo.testType.toString(),
            test.test_code.toString(), TestTakingSegmentUtils.testTakingViewTestPaperFeatureName,
            "test", activity.testModuleName, activity.trackingSessionId, activity.generatedPajId,
            activity.testState, activity.numOfSteps
        )
        // The tapped type is matched against localized string resources, but the filter receives
        // fixed English status names. A type that matches none of the five filters nothing, yet
        // still moves the highlight below.
        when (questionSummaryModel.questionType) {
            fragment.getString(R.string.QUESTION_TYPE_ANSWERED) -> fragment.subjectsAdapter?.filterByStatus("Answered")
            fragment.getString(R.string.QUESTION_TYPE_NOT_ANSWERED) -> fragment.subjectsAdapter?.filterByStatus("Not Answered")
            fragment.getString(R.string.QUESTION_TYPE_NOT_VISITED) -> fragment.subjectsAdapter?.filterByStatus("Not Visited")
            fragment.getString(R.string.QUESTION_TYPE_MARKED_FOR_REVIEW) -> fragment.subjectsAdapter?.filterByStatus("Marked for Review")
            fragment.getString(R.string.QUESTION_TYPE_ANSWERED_MARK_FOR_REVIEW) ->
                fragment.subjectsAdapter?.filterByStatus("Answered and Marked for Review")
        }
        // With no summary adapter the tap ends here, after tracking and filtering.
        val adapter: QuestionTypeAdapter2 = fragment.summaryCallback ?: return
        // The old and the new rows are both redrawn, so the old one loses its highlight. For
        // example, moving from 0 to 3 redraws rows 0 and 3, and tapping the selected row redraws
        // it twice.
        val previousSelectedPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(previousSelectedPosition)
        adapter.notifyItemChanged(position)
    }
}
