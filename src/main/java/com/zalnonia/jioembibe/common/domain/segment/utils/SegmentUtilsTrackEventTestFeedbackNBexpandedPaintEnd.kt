/*
 * Holds one EventParams and, when invoked as an AsyncContext callback, reports a test feedback
 * Paint screen event tagged TFB_NB_PAINT_END to SegmentIO; the PaintStart class below sends the
 * matching start tag.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsTrackEventTestFeedbackNBexpandedPaintEnd(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Goes through screen rather than track, unlike the click classes, with fixed strings plus
        // eventParams.
        SegmentIO.getInstance().screen(
            "test feedback",
            "TFB_NB_PAINT_END",
            "",
            "Paint",
            eventParams
        )
    }
}
