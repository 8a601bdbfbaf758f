/*
 * Records the TOC topic video paint-start event through SegmentIO when it runs as an Anko async
 * task.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTableOfContentTopicVideoLoadStart(
        private val eventParams: EventParams,
) : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The arguments match the paint-end tracker except for the event name, and eventParams is
        // sent as given.
        SegmentIO.getInstance()
                .track("Book TOC", "BTOC_TP_Vid_Paint_Start", "", "Paint", eventParams)
    }
}
