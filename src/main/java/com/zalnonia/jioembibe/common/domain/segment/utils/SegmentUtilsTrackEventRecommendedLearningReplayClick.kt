/*
 * Sends the fixed "LRECOM_REPLAY" track event as a tile click with caller-supplied parameters, as
 * a function object over an Anko async context.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventRecommendedLearningReplayClick(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // It uses the six-argument form with a trailing true, like the auto-play start event.
        SegmentIO.getInstance().track(
            "",
            "LRECOM_REPLAY",
            "tile",
            "Click",
            eventParams,
            true
        )
    }
}
