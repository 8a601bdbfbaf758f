/*
 * Tracks play on the achieve ad tile, with the lower-case action play and the title as the event
 * label.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventLHAdAchievePlay(private val eventParams: EventParams,
                                                     private val title: String)
    : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // This overwrites any earlier event_label on the shared params object before track reads
        // it.
        eventParams.event_label = title.toString()
        SegmentIO.instance.track("", "LH_Ad_Achieve_Play", "tile", "play", eventParams)
    }
}
