/*
 * Emits the fixed UH_RL_OVRT_INC_ATMPT_Collapse tile click through SegmentIO's track when run with
 * an AsyncContext.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListOvertimeIncorrectAttemptCollapse(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Unlike the button trackers, no isFreetrialObjectOnce argument is passed, leaving track's
        // default in force.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = "UH_RL_OVRT_INC_ATMPT_Collapse",
            sectionTitle = "tile",
            eventAction = "Click",
            eventParams = eventParams
        )
    }
}
