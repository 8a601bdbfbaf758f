/*
 * Sends the fixed "LRECOM_EMEXP_Click" track event as a tile click with caller-supplied
 * parameters, as a function object over an Anko async context.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventRecommendedLearningExplainersClick(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // The first argument is empty here, as in the other Recommended Learning events.
        SegmentIO.getInstance().track(
            "",
            "LRECOM_EMEXP_Click",
            "tile",
            "Click",
            eventParams
        )
    }
}
