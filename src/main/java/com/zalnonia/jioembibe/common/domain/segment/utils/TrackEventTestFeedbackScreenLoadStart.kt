/*
 * Reports TFB_LS_PAINT_START through SegmentIO.screen with an empty label, action screen_paint and
 * a trailing true; TrackEventTestFeedbackScreenLoadEnd sends the paired end id without that flag.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackScreenLoadStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().screen(
            "test feedback",
            "TFB_LS_PAINT_START",
            "",
            "screen_paint",
            eventParams,
            true
        )
    }
}
