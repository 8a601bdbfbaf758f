/*
 * Sends the fixed UH_RL_TPC_TILES_Click tile click event to SegmentIO track whenever invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListTopicTilesClick(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Section "tile" with action "Click" is the pattern for fixed-name tile events;
        // eventParams is the only per-call data.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = "UH_RL_TPC_TILES_Click",
            sectionTitle = "tile",
            eventAction = "Click",
            eventParams = eventParams
        )
    }
}
