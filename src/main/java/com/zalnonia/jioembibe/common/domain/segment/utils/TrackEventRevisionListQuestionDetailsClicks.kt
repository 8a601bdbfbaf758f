/*
 * Sends a caller-named button click event through SegmentIO track whenever the instance is invoked
 * with an AsyncContext.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListQuestionDetailsClicks(
    private val eventAction: String,
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The eventAction argument is renamed into eventName here; for example eventAction "X"
        // produces an event named X with action Click.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = eventAction,
            sectionTitle = "button",
            eventAction = "Click",
            eventParams = eventParams, isFreetrialObjectOnce = true
        )
    }
}
