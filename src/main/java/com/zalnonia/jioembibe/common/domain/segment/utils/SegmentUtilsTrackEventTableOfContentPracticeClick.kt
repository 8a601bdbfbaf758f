/*
 * Sends a Book TOC tile click event via SegmentIO.instance.track with a fixed event name and the
 * params given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentPracticeClick(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_BTOC_PRACTICE_CLICK = "BTOC_PH_F3"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Matches the arguments of the practice-in-videos tracker except for the event name and
        // the trailing true that one adds.
        SegmentIO.instance.track("Book TOC", EVENT_BTOC_PRACTICE_CLICK, "Tile", "Click", eventParams)
    }
}
