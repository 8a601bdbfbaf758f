/*
 * Reports the Load Start screen-paint event for the test-taking screen and fills the same fields
 * as the Load End tracker. The fresh EventParams gets the learning map, then session-gated test
 * identity from PageSessionIdData, then the instruction-derived fields, before going to
 * SegmentIO.instance.screen with the "Load Start" label.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackEventTestSubmissionLoadStart(private val learningMap: String?) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        eventParams.learning_map = learningMap
        with(PageSessionIdData) {
            if (testTakingSessionId.isNullOrEmpty().not()) {
                val sessionEvent = TestTakingSessionEvents.applyPageSessionId(this, eventParams)
                eventParams.test_id = sessionEvent?.contentId
                eventParams.test_name = testTakingContent?.title
                eventParams.timer_value = "${testTakingContent?.source}"
            }
            // This block runs even with no active session; if testInstructionsContent is null, tqs
            // becomes the text "null" and embiums_to_be_earned and test_session become null.
            testInstructionsContent.let {
                eventParams.tqs = "${it?.totalQuestions}"
                TestAlignmentEvents.applyTestAlignment(it?.duration, eventParams, null)
                eventParams.embiums_to_be_earned = it?.embiumCoins
                eventParams.test_session = it?.objectId
            }
            SegmentIO.instance.apply {
                screen(
                    "Test Taking",
                    "Load Start",
                    "screen_paint",
                    "load",
                    eventParams
                )
            }
        }
    }
}
