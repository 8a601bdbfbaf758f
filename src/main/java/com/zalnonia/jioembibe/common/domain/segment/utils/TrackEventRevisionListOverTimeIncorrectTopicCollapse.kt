/*
 * Logs the fixed UH_RL_OVRT_INC_TPC_Collapse event as a tile Click through SegmentIO whenever
 * invoke is called.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListOverTimeIncorrectTopicCollapse(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Tile events here omit isFreetrialObjectOnce, so track's default applies; the caller
        // supplies only eventParams.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = "UH_RL_OVRT_INC_TPC_Collapse",
            sectionTitle = "tile",
            eventAction = "Click",
            eventParams = eventParams
        )
    }
}
