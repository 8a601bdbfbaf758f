/*
 * Sends a track event whose id is supplied by the caller in widgetPainStartEvent, with label
 * screen_paint and action load. The end version passes no trailing true, which is the only
 * difference from TrackEventTestFeedbackWidgetPaintStart.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackWidgetPaintEnd(
    private val widgetPainStartEvent: String,
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "test feedback",
            widgetPainStartEvent,
            "screen_paint",
            "load",
            eventParams
        )
    }
}
