/*
 * Sends a Book TOC click event on a button through SegmentIO.instance.track, using the params held
 * since construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentChapterClick(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_CHAPTER_CLICK = "BTOC_Ch_Click"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // "Button" is the element here, while most other Book TOC trackers pass "Tile".
        SegmentIO.instance.track("Book TOC", EVENT_CHAPTER_CLICK, "Button", "Click", eventParams)
    }
}
