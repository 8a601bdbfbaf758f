/*
 * Records moving to another question by id as a "Test Taking" "Question Selection" event with the
 * action "Click". The flow matches the number-based selection action. It takes fresh parameters
 * from the async context and the question id and map from the constructor, adds test identity only
 * under a non-empty taking session id, and reads instruction content fields from PageSessionIdData
 * before the track call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TestTakingQuestionSwipeAction(
    private val learningMap: String?,
    private val questionId: String?,
    private val qs_sequence: String?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        eventParams.learning_map = learningMap
        eventParams.question_id = questionId

        // PageSessionIdData is read inside invoke, so the values reflect the session when the task
        // runs, not when the action was created.
        if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
            eventParams.test_id =
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, eventParams)?.contentId
            eventParams.test_name = PageSessionIdData.testTakingContent?.title
            eventParams.timer_value = PageSessionIdData.testTakingContent?.source.toString()
        }

        val testContent = PageSessionIdData.testInstructionsContent
        // With no instructions content this becomes the text "null", because toString is called on
        // a nullable value.
        eventParams.tqs = testContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testContent?.duration, eventParams, null)
        eventParams.embiums_to_be_earned = testContent?.embiumCoins
        eventParams.test_session = testContent?.objectId
        eventParams.content_type = testContent?.type
        eventParams.content_subtype = testContent?.type
        eventParams.question_ideal_time = testContent?.timeDuration?.learnDuration.toString()
        eventParams.qs_sequence = qs_sequence

        SegmentIO.getInstance().track(
            "Test Taking",
            "Question Selection",
            "button",
            "Click",
            eventParams
        )

    }


}
