/*
 * Records a Book TOC unit click through SegmentIO when it is invoked as an Anko async task.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTableOfContentUnitClick(
        private val eventParams: EventParams,
) : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // This uses the same "Button" and "Click" pair as the subject and topic click trackers,
        // and eventParams is left unchanged.
        SegmentIO.getInstance()
                .track("Book TOC", "BTOC_unit_Click", "Button", "Click", eventParams)
    }
}
