/*
 * Holds one EventParams and, when invoked as an AsyncContext callback, reports a test feedback
 * Paint screen event tagged TFB_NB_PAINT_START to SegmentIO, pairing with the PaintEnd class
 * above.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsTrackEventTestFeedbackNBexpandedPaintStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Calls screen instead of track, passing four fixed strings and the stored eventParams.
        SegmentIO.getInstance().screen(
            "test feedback",
            "TFB_NB_PAINT_START",
            "",
            "Paint",
            eventParams
        )
    }
}
