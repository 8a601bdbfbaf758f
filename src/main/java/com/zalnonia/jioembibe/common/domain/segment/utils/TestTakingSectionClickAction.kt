/*
 * Sends a "Test Taking" section click track event with the caller's parameters as given; nothing
 * is read from the async context or the shared session data before the call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TestTakingSectionClickAction(
    private val eventParams: EventParams?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.getInstance().track(
            "Test Taking",
            "Section Click",
            "button",
            "Click",
            eventParams
        )
    }
}
