package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListQuestionFilterApplied(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Fixed-name filter event that passes isFreetrialObjectOnce = true like the other button trackers;
        // the tile events here leave it out.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = "UH_RL_Questions_Filter_Applied",
            sectionTitle = "button",
            eventAction = "Click",
            eventParams = eventParams, isFreetrialObjectOnce = true
        )
    }
}
