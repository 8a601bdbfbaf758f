/*
 * Reports a click on topics to revise, tracked under "Revision Lists" with the caller's
 * EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeRevisionListTopicsReviseClk(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The event name string is the only value that separates this click from
     * TrackEventMyHomeRevisionListQuestionsReviseClk.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track(
                "Revision Lists",
                "topics to revise click",
                null,
                "Click",
                eventParams
            )
    }
}
