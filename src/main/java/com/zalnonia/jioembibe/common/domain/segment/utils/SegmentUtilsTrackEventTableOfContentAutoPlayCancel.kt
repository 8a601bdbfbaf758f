/*
 * Sends a Book TOC tile click event through SegmentIO.instance.track with the params given at
 * construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentAutoPlayCancel(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_AUTOPLAY_CANCEL = "BTOC_Recom_Autoplay_Cancel"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Shares its screen, element and type with the autoplay-click tracker; only the event name
        // differs.
        SegmentIO.instance.track("Book TOC", EVENT_AUTOPLAY_CANCEL, "Tile", "Click", eventParams)
    }
}
