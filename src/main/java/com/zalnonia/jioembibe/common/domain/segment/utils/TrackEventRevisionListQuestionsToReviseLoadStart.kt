package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListQuestionsToReviseLoadStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Screen load-start event that passes isFreetrialObjectOnce = true, which the matching load-end
        // tracker leaves at its default value.
        SegmentIO.getInstance().screen(
            logType = "User Home",
            eventName = "UH_RL_QTR_Load_Start",
            sectionTitle = "",
            eventAction = "Paint",
            eventParams = eventParams, isFreetrialObjectOnce = true
        )
    }
}
