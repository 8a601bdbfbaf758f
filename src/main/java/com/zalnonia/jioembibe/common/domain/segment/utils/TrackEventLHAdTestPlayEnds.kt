/*
 * Records the end of play on an LH ad test tile: invoke copies title into event_label, then tracks
 * LH_Ad_Test_End_Play with action End Play.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLHAdTestPlayEnds(
    private val eventParams: EventParams,
    private val title: String?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        // This changes the caller's own EventParams object, so the label is still set after invoke
        // returns; a null title stores null.
        eventParams.event_label = title
        SegmentIO.instance.track("",
            "LH_Ad_Test_End_Play",
            "tile",
            "End Play",eventParams)
    }
}
