/*
 * Sends a button click event whose name comes from the constructor, using SegmentIO track on each
 * invoke.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListQuestionClicks(
    private val eventAction: String,
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Passing isFreetrialObjectOnce = true matches the other caller-named button trackers;
        // eventAction maps to eventName, not to the Click action.
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = eventAction,
            sectionTitle = "button",
            eventAction = "Click",
            eventParams = eventParams, isFreetrialObjectOnce = true
        )
    }
}
