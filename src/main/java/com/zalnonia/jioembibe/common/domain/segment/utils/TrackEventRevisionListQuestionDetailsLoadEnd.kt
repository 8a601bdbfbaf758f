/*
 * Reports the UH_RL_QUES_DTLS_Load_End screen event through SegmentIO's screen call rather than
 * track when invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListQuestionDetailsLoadEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Screen events use an empty section title and the Paint action; no isFreetrialObjectOnce
        // argument is given here.
        SegmentIO.getInstance().screen(
            logType = "User Home",
            eventName = "UH_RL_QUES_DTLS_Load_End",
            sectionTitle = "",
            eventAction = "Paint",
            eventParams = eventParams
        )
    }
}
