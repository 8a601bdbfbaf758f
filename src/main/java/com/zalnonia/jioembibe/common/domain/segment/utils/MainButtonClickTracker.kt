/*
 * Forwards a caller-built EventParams unchanged to SegmentIO as the Learn Summary chapter button
 * click; unlike the progress-achievement tracker, it calls track without the trailing true.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class MainButtonClickTracker(private val eventParams: EventParams) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "",
            "LSum_Learn_Chapter_Click",
            "button",
            "Click", eventParams
        )
    }
}
