/*
 * Builds event parameters for a click that leaves the test instructions and sends them as a "Test
 * Taking" track event. On invoke it fills a fresh parameter set from the async context and adds
 * the question and map values given at construction. It then copies details from the shared
 * PageSessionIdData: test identity only when a taking session id exists, and instruction content
 * fields always. The track call comes last, so it sees every field set here.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TestTakingInstructionsBackClickAction(
    private val code: String?,
    private val learningMap: String?,
    private val qs_sequence: String?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        eventParams.question_id = code
        eventParams.learning_map = learningMap
        // Skipped for a null or empty session id, leaving the test id, name and timer fields as
        // buildEventParams left them.
        if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
            eventParams.test_id =
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, eventParams)?.contentId
            eventParams.test_name = PageSessionIdData.testTakingContent?.title
            // A null taking content or source yields the text "null" here, since toString on a
            // nullable value does not throw.
            eventParams.timer_value = PageSessionIdData.testTakingContent?.source.toString()
        }

        // testContent may be null; every read below uses safe calls, so those fields stay null,
        // and tqs and question_ideal_time become the text "null".
        val testContent = PageSessionIdData.testInstructionsContent
        eventParams.content_type = testContent?.type
        eventParams.content_subtype = testContent?.type
        eventParams.question_ideal_time = testContent?.timeDuration?.learnDuration.toString()

        eventParams.qs_sequence = qs_sequence
        eventParams.tqs = testContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testContent?.duration, eventParams, null)
        eventParams.embiums_to_be_earned = testContent?.embiumCoins
        eventParams.test_session = testContent?.objectId
        SegmentIO.getInstance().track(
            "Test Taking",
            "Instructions Back Click",
            "button",
            "Click",
            eventParams
        )
    }
}
