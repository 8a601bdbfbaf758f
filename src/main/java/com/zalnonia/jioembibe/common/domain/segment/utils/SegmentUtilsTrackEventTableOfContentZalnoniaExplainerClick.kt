/*
 * Sends a Book TOC tile click event through SegmentIO.instance.track, with a fixed event name and
 * the params given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentZalnoniaExplainerClick(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_BTOC_ZALNONIA_EXPLAINER_CLICK = "BTOC_EExpl_Click"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Passes five arguments only; among the Book TOC click trackers, just the
        // practice-in-videos one adds a trailing true.
        SegmentIO.instance.track("Book TOC", EVENT_BTOC_ZALNONIA_EXPLAINER_CLICK, "Tile", "Click", eventParams)
    }
}
