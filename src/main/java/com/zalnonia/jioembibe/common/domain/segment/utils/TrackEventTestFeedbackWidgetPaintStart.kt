/*
 * Sends a track event whose id comes from the caller through widgetPainStartEvent, with label
 * screen_paint, action load and a trailing true. One class serves many widgets because the event
 * name is not fixed here.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackWidgetPaintStart(
    private val widgetPainStartEvent: String,
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "test feedback",
            widgetPainStartEvent,
            "screen_paint",
            "load",
            eventParams,
            true
        )
    }
}
