/*
 * Sends a "User Home" button click through track, with the event name supplied by the caller
 * rather than fixed in the class.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

/**
 * Both constructor values are captured once, so each invocation resends the same event name and
 * parameters.
 */
class SegmentUtilsTrackEventRevisionListChapterClicks(
    private val eventAction: String, private val eventParams: EventParams
) : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // eventAction goes in the second position, where the other events in this package put
        // their fixed event names, and a trailing true follows the parameters.
        SegmentIO.getInstance().track(
            "User Home",
            eventAction,
            "button",
            "Click",
            eventParams,
            true
        )
    }
}
