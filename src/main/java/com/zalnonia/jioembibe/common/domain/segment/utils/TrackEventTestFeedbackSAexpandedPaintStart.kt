/*
 * Per-call tracker holding an EventParams; when invoked it sends one screen call, not track,
 * through SegmentIO.instance and ignores the Anko context.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackSAexpandedPaintStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Calls screen rather than track, with an empty third argument and a trailing true after
        // eventParams.
        SegmentIO.instance.screen(
            "test feedback",
            "TFB_SA_EXPANDED_PAINT_START",
            "",
            "Paint",
            eventParams,
            true
        )
    }
}
