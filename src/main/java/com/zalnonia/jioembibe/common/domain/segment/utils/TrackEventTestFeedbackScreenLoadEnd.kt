/*
 * Reports TFB_LS_PAINT_END through SegmentIO.screen rather than track, with an empty label and
 * action screen_paint. It passes no trailing flag, unlike TrackEventTestFeedbackScreenLoadStart.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackScreenLoadEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().screen(
            "test feedback",
            "TFB_LS_PAINT_END",
            "",
            "screen_paint",
            eventParams
        )
    }
}
