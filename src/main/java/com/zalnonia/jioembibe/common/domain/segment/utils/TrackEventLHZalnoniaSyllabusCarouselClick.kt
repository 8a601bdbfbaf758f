/*
 * Forwards eventParams unchanged to SegmentIO.instance.track as the LH_Ch_ESyll_Click tile event
 * with a trailing true; the AsyncContext argument is unused.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLHZalnoniaSyllabusCarouselClick(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track("", "LH_Ch_ESyll_Click", "tile", "Click", eventParams, true)
    }
}
