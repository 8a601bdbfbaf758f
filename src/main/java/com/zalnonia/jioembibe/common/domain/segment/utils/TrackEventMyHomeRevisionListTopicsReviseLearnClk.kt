/*
 * Sends one track call for a click on learning topics in the revision list. The class is itself a
 * function object, so it can be passed to code that expects a function of
 * AsyncContext<SegmentUtils>.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeRevisionListTopicsReviseLearnClk(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "Revision Lists", "topics to revise learn click", null,
            "Click", eventParams
        )
    }

}
