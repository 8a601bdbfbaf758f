/*
 * Sends the fixed "PQ_END_Practice_Confirm" track event under "practice-window" with the caller's
 * parameters.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventPracticeTakingEndSessionPracticeClick(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // The trailing true makes this the same six-argument form used by the auto-play start,
        // replay and chapter click events.
        SegmentIO.getInstance().track(
            "practice-window",
            "PQ_END_Practice_Confirm",
            "button",
            "Click",
            eventParams,
            true
        )
    }
}
