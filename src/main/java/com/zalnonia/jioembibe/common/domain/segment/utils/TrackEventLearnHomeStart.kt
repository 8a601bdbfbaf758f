/*
 * Sends the Learn Home start-of-paint screen event with the caller's EventParams;
 * TrackEventLearnHomeEnd sends the matching "LH_Paint_Stop".
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLearnHomeStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The same EventParams object is held, so invoking an instance again reports any changes the
     * caller made to it in between.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen(
                "",
                "LH_Paint_Start",
                "",
                "Paint",
                eventParams
            )
    }
}
