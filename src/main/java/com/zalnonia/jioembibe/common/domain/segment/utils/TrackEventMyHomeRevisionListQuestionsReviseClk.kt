/*
 * Reports a click on questions to revise, tracked under "Revision Lists" with the caller's
 * EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeRevisionListQuestionsReviseClk(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * Only the event name separates this from the topics-to-revise and practice-all events. All
     * three pass null as the third argument and no trailing flag.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track(
                "Revision Lists",
                "questions to revise click",
                null,
                "Click",
                eventParams
            )
    }
}
