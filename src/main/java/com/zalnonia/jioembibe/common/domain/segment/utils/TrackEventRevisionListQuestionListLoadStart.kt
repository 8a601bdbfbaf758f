package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListQuestionListLoadStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // isFreetrialObjectOnce = true is set here but not in the matching load-end tracker, so the two
        // calls are not symmetric.
        SegmentIO.getInstance().screen(
            logType = "User Home",
            eventName = "UH_RL_QUES_LIST_Load_Start",
            sectionTitle = "",
            eventAction = "Paint",
            eventParams = eventParams, isFreetrialObjectOnce = true
        )
    }
}
