/*
 * Sends a Book TOC tile click event with a fixed event name and the stored params via
 * SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentAutoPlayClick(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_AUTOPLAY_CLICK = "BTOC_Recom_Autoplay_Click"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Called with five arguments, unlike the practice-in-videos tracker, which adds a trailing
        // true.
        SegmentIO.instance.track("Book TOC", EVENT_AUTOPLAY_CLICK, "Tile", "Click", eventParams)
    }
}
