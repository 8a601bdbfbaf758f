/*
 * Sends the track event TFB_SC_TA_PAINT_START with an empty label, action Paint and a trailing
 * true that the matching TrackEventTestFeedbackScorePaintEnd omits; ctx is ignored and only
 * eventParams varies per call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackScorePaintStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "test feedback",
            "TFB_SC_TA_PAINT_START",
            "",
            "Paint",
            eventParams,
            true
        )
    }
}
