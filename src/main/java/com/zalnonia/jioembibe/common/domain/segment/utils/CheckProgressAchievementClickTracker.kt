/*
 * Forwards a caller-built EventParams unchanged to SegmentIO as the Learn Summary
 * progress-achievement button click; the caller sets every field, and asyncContext is not read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class CheckProgressAchievementClickTracker(private val eventParams: EventParams) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "",
            "LSum_PA_Click",
            "button",
            "Click", eventParams, true
        )
    }
}
