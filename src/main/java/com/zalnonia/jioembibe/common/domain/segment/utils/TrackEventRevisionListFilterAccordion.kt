/*
 * Sends a button click event, named by the caller, through the SegmentIO singleton whenever an
 * AsyncContext is passed to invoke.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListFilterAccordion(
    private val eventAction: String,
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // eventAction becomes the event name, while the sent action is always Click.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = eventAction,
            sectionTitle = "button",
            eventAction = "Click",
            eventParams = eventParams, isFreetrialObjectOnce = true
        )
    }
}
