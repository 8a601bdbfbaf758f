/*
 * Reports the fixed UH_RL_OVRT_TPC_Collapse tile click to SegmentIO track each time the instance
 * is invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListOvertimeCorrectTopicCollapse(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Event name, section "tile" and action "Click" are constants here, so only the
        // constructor's eventParams changes what is sent.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = "UH_RL_OVRT_TPC_Collapse",
            sectionTitle = "tile",
            eventAction = "Click",
            eventParams = eventParams
        )
    }
}
