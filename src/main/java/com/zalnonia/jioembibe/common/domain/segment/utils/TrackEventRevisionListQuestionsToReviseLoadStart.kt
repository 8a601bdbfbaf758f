package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListQuestionsToReviseLoadStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Screen load-start event that passes allProperties = true, which the matching load-end
        // tracker leaves at its default value.
        SegmentIO.getInstance().screen(
            screen_name = "User Home",
            eventName = "UH_RL_QTR_Load_Start",
            screenOrientation = "",
            networkChangeType = "Paint",
            eventParams = eventParams, allProperties = true
        )
    }
}
