/*
 * Reports the TFB_ATTA_PAINT_START event for the test feedback screen through SegmentIO when it
 * runs as an Anko async task.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTestFeedbackATTexpandedPaintStart(
        private val eventParams: EventParams
) : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // This mirrors the paint-end tracker and differs only in the event name passed to screen.
        SegmentIO.getInstance()
            .screen("test feedback", "TFB_ATTA_PAINT_START", "", "Paint", eventParams)
    }
}
