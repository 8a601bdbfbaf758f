/*
 * Sends a test feedback track event with id TFB_SC_CLICK, label widget and action Click through
 * SegmentIO's shared instance, passing the caller's EventParams and a trailing true; ctx is never
 * read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackScoreClick(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "test feedback",
            "TFB_SC_CLICK",
            "widget",
            "Click",
            eventParams,
            true
        )
    }
}
