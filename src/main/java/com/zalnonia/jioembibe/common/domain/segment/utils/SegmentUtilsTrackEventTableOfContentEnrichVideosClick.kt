/*
 * Sends a Book TOC tile click event via SegmentIO.instance.track with a fixed event name and the
 * params given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentEnrichVideosClick(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The event name is the only argument that differs from the points and practice trackers.
     */
    private val EVENT_BTOC_ENRICH_VIDEOS_CLICK = "BTOC_LH_Vid_click"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track("Book TOC", EVENT_BTOC_ENRICH_VIDEOS_CLICK, "Tile", "Click", eventParams)
    }
}
