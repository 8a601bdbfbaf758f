/*
 * Sends a User Home tile click event through SegmentIO.instance.track, with a fixed event name and
 * the params held since construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventRevisionListWrongTopicCollapse(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_RL_WRONG_TOPIC_COLLAPSE = "UH_RL_WRNG_TPC_Collapse"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Each call sends one event, so invoking the same instance twice sends the same event
        // twice with the same params.
        SegmentIO.instance.track(
            "User Home", EVENT_RL_WRONG_TOPIC_COLLAPSE, "tile",
            "Click",
            eventParams
        )
    }
}
