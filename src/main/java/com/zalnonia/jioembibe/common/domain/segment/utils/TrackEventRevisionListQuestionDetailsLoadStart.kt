package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Start half of a load pair; unlike the list and revise load-start trackers, this one leaves
 * isFreetrialObjectOnce at its default.
 */
class TrackEventRevisionListQuestionDetailsLoadStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().screen(
            logType = "User Home",
            eventName = "UH_RL_QUES_DTLS_Load_Start",
            sectionTitle = "",
            eventAction = "Paint",
            eventParams = eventParams
        )
    }
}
