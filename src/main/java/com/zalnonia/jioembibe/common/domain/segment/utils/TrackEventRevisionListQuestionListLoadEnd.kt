package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * End event for the question list load; its load-start counterpart passes isFreetrialObjectOnce = true,
 * but this one does not.
 */
class TrackEventRevisionListQuestionListLoadEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().screen(
            logType = "User Home",
            eventName = "UH_RL_QUES_LIST_Load_End",
            sectionTitle = "",
            eventAction = "Paint",
            eventParams = eventParams
        )
    }
}
