/*
 * Sends a "Test Taking" click event for viewing the instructions, passing the caller-built event
 * parameters to SegmentIO unchanged when the task runs; the async context itself is never read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TestTakingInstructionClickAction(
    private val eventParams: EventParams?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.getInstance().track(
            "Test Taking",
            "TQ_View_Instructions_Click",
            "button",
            "Click",
            eventParams
        )
    }
}
