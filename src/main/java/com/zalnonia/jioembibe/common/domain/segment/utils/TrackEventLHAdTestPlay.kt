/*
 * Records a play on an LH ad test tile: invoke writes title into eventParams as event_label, then
 * passes it to SegmentIO.instance.track as LH_Ad_Test_Play.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLHAdTestPlay(
    private val eventParams: EventParams,
    private val title: String?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        // This changes the caller's own EventParams object, so the label is still set after invoke
        // returns; a null title stores null.
        eventParams.event_label = title
        SegmentIO.instance.track("",
            "LH_Ad_Test_Play",
            "tile",
            "play",eventParams)
    }
}
