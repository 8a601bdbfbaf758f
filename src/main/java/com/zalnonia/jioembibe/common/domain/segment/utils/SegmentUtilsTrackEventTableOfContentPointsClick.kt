/*
 * Sends a Book TOC tile click event with the stored params through SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentPointsClick(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_BTOC_POINTS_CLICK = "BTOC_Points"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Each invoke sends one event, so calling one instance twice reports the same click twice
        // with the same params.
        SegmentIO.instance.track("Book TOC", EVENT_BTOC_POINTS_CLICK, "Tile", "Click", eventParams)
    }
}
