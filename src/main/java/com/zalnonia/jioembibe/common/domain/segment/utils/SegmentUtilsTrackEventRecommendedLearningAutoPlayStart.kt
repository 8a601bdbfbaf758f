/*
 * Sends the fixed "LRECOM_APLY" track event with the action "play" and caller-supplied parameters,
 * as a function object over an Anko async context.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventRecommendedLearningAutoPlayStart(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // It passes a trailing true, unlike the cancel and click events of the same auto-play
        // flow.
        SegmentIO.getInstance().track(
            "",
            "LRECOM_APLY",
            "tile",
            "play",
            eventParams,
            true
        )
    }
}
