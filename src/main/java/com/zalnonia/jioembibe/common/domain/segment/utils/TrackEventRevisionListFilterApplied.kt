/*
 * Sends a caller-named button click event to SegmentIO's track each time invoke runs.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListFilterApplied(
    private val eventAction: String,
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // eventAction fills eventName, so each instance's string picks the event; the action field
        // itself is fixed to Click.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = eventAction,
            sectionTitle = "button",
            eventAction = "Click",
            eventParams = eventParams, isFreetrialObjectOnce = true
        )
    }
}
