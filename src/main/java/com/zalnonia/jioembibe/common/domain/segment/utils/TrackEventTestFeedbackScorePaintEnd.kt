/*
 * Sends the track event TFB_SC_TA_PAINT_END with an empty label and action Paint. Unlike
 * TrackEventTestFeedbackScorePaintStart, it passes no trailing true, so the five-argument form of
 * track is used.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackScorePaintEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "test feedback",
            "TFB_SC_TA_PAINT_END",
            "",
            "Paint",
            eventParams
        )
    }
}
