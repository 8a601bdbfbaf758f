/*
 * Sends a User Home tile click event through SegmentIO.instance.track, with a fixed event name and
 * the params given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventRevisionListWastedAttemptCollapse(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_RL_WASTED_ATTPT_COLLAPSE = "UH_RL_WSTD_ATMPT_Collapse"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Uses track with element "tile" and type "Click", the same shape as the other two
        // revision-list collapse trackers.
        SegmentIO.instance.track(
            "User Home", EVENT_RL_WASTED_ATTPT_COLLAPSE, "tile",
            "Click",
            eventParams
        )
    }
}
