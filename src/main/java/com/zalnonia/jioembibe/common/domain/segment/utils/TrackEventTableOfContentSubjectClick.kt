/*
 * Records a Book TOC subject click through the shared SegmentIO instance, using the shape of an
 * Anko async-task function.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTableOfContentSubjectClick(
    private val eventParams: EventParams,
) : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The async context is never read, and eventParams is sent to track exactly as it was
        // supplied.
        SegmentIO.getInstance().track("Book TOC", "BTOC_subject_click", "Button", "Click", eventParams)
    }
}
