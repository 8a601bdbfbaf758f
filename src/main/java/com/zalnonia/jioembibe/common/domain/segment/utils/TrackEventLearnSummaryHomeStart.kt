/*
 * Sends the Learn Summary start-of-paint screen event with caller-supplied EventParams; it pairs
 * with "LSum_Paint_End" from TrackEventLearnSummaryHomeEnd.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLearnSummaryHomeStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * Nothing here fills the page session id, so the caller's EventParams must already carry every
     * field the event needs.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen(
                "",
                "LSum_Paint_Start",
                "",
                "Paint",
                eventParams
            )
    }
}
