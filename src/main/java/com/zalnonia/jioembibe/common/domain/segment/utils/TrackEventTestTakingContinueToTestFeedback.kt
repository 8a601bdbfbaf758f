/*
 * Reports the Continue To Test Feedback click. invoke builds EventParams, stores the given code as
 * question_id alongside the learning map, and adds test identity from PageSessionIdData only when
 * testTakingSessionId is non-empty. Instruction fields are then taken from testInstructionsContent
 * in every case, before the track call: question count, alignment from duration, embiums and test
 * session.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackEventTestTakingContinueToTestFeedback(
    private val code: String?,
    private val learningMap: String?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        eventParams.question_id = code
        eventParams.learning_map = learningMap
        with(PageSessionIdData) {
            if (testTakingSessionId.isNullOrEmpty().not()) {
                val sessionEvent = TestTakingSessionEvents.applyPageSessionId(this, eventParams)
                eventParams.test_id = sessionEvent?.contentId
                eventParams.test_name = testTakingContent?.title
                eventParams.timer_value = "${testTakingContent?.source}"
            }
            // With null instructions, tqs becomes the text "null", while embiums_to_be_earned and
            // test_session become null.
            testInstructionsContent.let {
                eventParams.tqs = "${it?.totalQuestions}"
                TestAlignmentEvents.applyTestAlignment(it?.duration, eventParams, null)
                eventParams.embiums_to_be_earned = it?.embiumCoins
                eventParams.test_session = it?.objectId
            }
            SegmentIO.instance.apply {
                track(
                    "Test Taking",
                    "Continue To Test Feedback",
                    "button",
                    "Click",
                    eventParams
                )
            }
        }
    }
}
