/*
 * Records the TOC topic video paint-end event through SegmentIO when it runs as an Anko async
 * task.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTableOfContentTopicVideoLoadEnd(
        private val eventParams: EventParams,
) : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The empty third argument and the "Paint" action set this apart from the click trackers,
        // which pass "Button" and "Click".
        SegmentIO.getInstance()
                .track("Book TOC", "BTOC_TP_Vid_Paint_End", "", "Paint", eventParams)
    }
}
