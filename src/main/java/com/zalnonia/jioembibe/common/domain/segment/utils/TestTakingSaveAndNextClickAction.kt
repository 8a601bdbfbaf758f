/*
 * Sends a save-and-next click under the "Test Question" category rather than "Test Taking",
 * passing caller-built parameters and a final true argument to the track call; the async context
 * goes unused.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TestTakingSaveAndNextClickAction(
    private val eventParams: EventParams?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.getInstance().track(
            "Test Question",
            "TQ_Save_And_Next_Click",
            "button",
            "Click",
            eventParams,
            true
        )
    }
}
