/*
 * Reports TFB_WA_EXPANDED_PAINT_END as a screen event rather than a track event, with an empty
 * label and action Paint. It omits the trailing true that the start event passes.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackWAexpandedPaintEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().screen(
            "test feedback",
            "TFB_WA_EXPANDED_PAINT_END",
            "",
            "Paint",
            eventParams
        )
    }
}
