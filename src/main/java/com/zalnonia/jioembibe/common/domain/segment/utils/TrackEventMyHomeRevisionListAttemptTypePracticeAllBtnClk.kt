/*
 * Reports a click on the attempt-type practice-all button, tracked under "Revision Lists" with the
 * caller's EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeRevisionListAttemptTypePracticeAllBtnClk(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * Unlike the tile clicks, the third argument is null rather than a string, and the event name
     * is a lowercase phrase rather than a coded name.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track(
                "Revision Lists",
                "attempt type practice all button click",
                null,
                "Click",
                eventParams
            )
    }
}
