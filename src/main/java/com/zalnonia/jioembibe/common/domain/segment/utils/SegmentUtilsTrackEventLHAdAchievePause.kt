/*
 * Tracks a pause on the achieve ad tile, with the event label taken from the title given at
 * construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventLHAdAchievePause(private val eventParams: EventParams,
                                                      private val title: String) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // This writes into the caller's EventParams object itself, so the label stays set there
        // after the event is sent.
        eventParams.event_label = title

        SegmentIO.instance.track("", "LH_Ad_Achieve_Pause", "tile", "Pause", eventParams)
    }
}
