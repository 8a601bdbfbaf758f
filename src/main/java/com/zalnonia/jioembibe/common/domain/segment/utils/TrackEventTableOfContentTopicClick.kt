/*
 * Records a Book TOC topic click through the shared SegmentIO instance when it is invoked as an
 * Anko async task.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTableOfContentTopicClick(
        private val eventParams: EventParams,
) : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // This differs from the subject-click tracker only in the event name, and eventParams is
        // passed unmodified.
        SegmentIO.getInstance().track("Book TOC", "BTOC_Tp_Click", "Button", "Click", eventParams)
    }
}
