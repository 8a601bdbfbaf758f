/*
 * Sends the Learn Home end-of-paint screen event with the caller's EventParams, the counterpart of
 * the "LH_Paint_Start" event sent by TrackEventLearnHomeStart.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLearnHomeEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The event name is "LH_Paint_Stop", not one ending in "End". Both sends use the "Paint" type
     * with empty first and third arguments, so only the event name separates start from end.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen(
                "",
                "LH_Paint_Stop",
                "",
                "Paint",
                eventParams
            )
    }
}
