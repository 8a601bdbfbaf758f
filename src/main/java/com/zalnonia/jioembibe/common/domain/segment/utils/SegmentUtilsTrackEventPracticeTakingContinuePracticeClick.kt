/*
 * Sends the fixed "PQ_END_Practice_Cancel" track event under "practice-window" with no event
 * parameters. Being a stateless object, one shared instance serves every call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

object SegmentUtilsTrackEventPracticeTakingContinuePracticeClick :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // This uses the four-argument track form, without an EventParams object.
        SegmentIO.getInstance().track(
            "practice-window",
            "PQ_END_Practice_Cancel",
            "button",
            "Click"
        )
    }
}
