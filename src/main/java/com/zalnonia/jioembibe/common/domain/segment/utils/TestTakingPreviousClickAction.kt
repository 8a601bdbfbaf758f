/*
 * Sends a "Test Taking" previous-question click with the caller's parameters, adding a final true
 * argument that the instruction and section click actions leave out; the async context is unused.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TestTakingPreviousClickAction(
    private val eventParams: EventParams?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.getInstance().track(
            "Test Taking",
            "TQ_Previous_Click",
            "button",
            "Click",
            eventParams,
            true
        )
    }

}
