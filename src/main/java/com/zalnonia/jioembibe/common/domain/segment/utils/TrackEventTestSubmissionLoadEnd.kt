package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackEventTestSubmissionLoadEnd(private val learningMap: String?) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        eventParams.learning_map = learningMap
        with(PageSessionIdData) {
            if (testTakingSessionId.isNullOrEmpty().not()) {
                val sessionEvent = TestTakingSessionEvents.applyPageSessionId(this, eventParams)
                eventParams.test_id = sessionEvent?.contentId
                eventParams.test_name = testTakingContent?.title
                // The string template turns a null source into the text "null", so timer_value is
                // never null inside this branch.
                eventParams.timer_value = "${testTakingContent?.source}"
            }
            testInstructionsContent.let {
                eventParams.tqs = "${it?.totalQuestions}"
                TestAlignmentEvents.applyTestAlignment(it?.duration, eventParams, null)
                eventParams.embiums_to_be_earned = it?.embiumCoins
                eventParams.test_session = it?.objectId
            }
            SegmentIO.instance.apply {
                screen(
                    "Test Taking",
                    "Load End",
                    "screen_paint",
                    "load",
                    eventParams
                )
            }
        }
    }
}
