/*
 * Sends a Book TOC tile click event via SegmentIO.instance.track with the params given at
 * construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentPracticeInVideosClick(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_BTOC_PRACTICE_IN_VIDEOS_CLICK = "BTOC_PH_Vid"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The trailing true sets this call apart from the other Book TOC click trackers, which
        // pass five arguments.
        SegmentIO.instance.track("Book TOC", EVENT_BTOC_PRACTICE_IN_VIDEOS_CLICK, "Tile", "Click", eventParams,
            true)
    }
}
