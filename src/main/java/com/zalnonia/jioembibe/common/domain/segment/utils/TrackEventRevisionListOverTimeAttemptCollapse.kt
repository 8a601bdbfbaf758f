/*
 * Sends the fixed UH_RL_OVRT_ATMPT_Collapse tile click event via SegmentIO track when invoked with
 * an AsyncContext.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListOverTimeAttemptCollapse(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Only eventParams varies between calls; isFreetrialObjectOnce is left at track's default,
        // unlike the button trackers.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = "UH_RL_OVRT_ATMPT_Collapse",
            sectionTitle = "tile",
            eventAction = "Click",
            eventParams = eventParams
        )
    }
}
