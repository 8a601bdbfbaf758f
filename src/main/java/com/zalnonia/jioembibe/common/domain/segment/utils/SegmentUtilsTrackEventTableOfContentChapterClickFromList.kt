/*
 * Sends a chapter click event via SegmentIO.instance.track, with all strings inline and the params
 * given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentChapterClickFromList(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Uses the same event name as the Book TOC chapter click tracker, but passes
        // "table-of-content" and "chapter list" in the first and third places.
        SegmentIO.instance.track("table-of-content", "BTOC_Ch_Click", "chapter list", "Click", eventParams)
    }
}
