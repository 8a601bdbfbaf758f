/*
 * Reports the TFB_ATTA_PAINT_END event for the test feedback screen through SegmentIO when it runs
 * as an Anko async task.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTestFeedbackATTexpandedPaintEnd(
    private val eventParams: EventParams
) : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // This calls screen rather than track, unlike the Book TOC trackers, and eventParams goes
        // through unchanged.
        SegmentIO.getInstance()
            .screen("test feedback", "TFB_ATTA_PAINT_END", "", "Paint", eventParams)
    }
}
