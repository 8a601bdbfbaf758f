/*
 * Records the selection of a question by number during a test as a "Test Taking" "Question
 * Selection" event. On invoke it builds fresh parameters from the async context and stores the map
 * and question number. It adds test identity from PageSessionIdData only when a taking session id
 * is set, then copies instruction content fields and the sequence before tracking. Unlike the
 * click-based action for the same event name, this one sends the action "swipe" and sets
 * question_number rather than question_id.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TestTakingQuestionSelectionAction(
    private val learningMap: String?,
    private val questionNumber: Int,
    private val qs_sequence: String?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        eventParams.learning_map = learningMap
        // questionNumber is a non-null Int, so this field is set even when all the session data is
        // absent.
        eventParams.question_number = questionNumber
        if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
            eventParams.test_id =
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, eventParams)?.contentId
            eventParams.test_name = PageSessionIdData.testTakingContent?.title
            eventParams.timer_value = PageSessionIdData.testTakingContent?.source.toString()
        }

        val testContent = PageSessionIdData.testInstructionsContent
        eventParams.tqs = testContent?.totalQuestions.toString()
        // The null third argument is passed the same way by every action here that calls
        // applyTestAlignment.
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
            "swipe",
            eventParams
        )

    }


}
