/*
 * Reports TFB_WA_EXPANDED_PAINT_START as a screen event with an empty label, action Paint and a
 * trailing true; TrackEventTestFeedbackWAexpandedPaintEnd sends the paired end id without it.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackWAexpandedPaintStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().screen(
            "test feedback",
            "TFB_WA_EXPANDED_PAINT_START",
            "",
            "Paint",
            eventParams,
            true
        )
    }
}
