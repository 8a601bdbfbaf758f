/*
 * Sends the fixed "LRECOM_PRA_Click" track event as a tile click with caller-supplied parameters,
 * as a function object over an Anko async context.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventRecommendedPracticeTilesClick(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // This has the same argument layout as the explainers click event; only the event name
        // differs.
        SegmentIO.getInstance().track(
            "",
            "LRECOM_PRA_Click",
            "tile",
            "Click",
            eventParams
        )
    }
}
