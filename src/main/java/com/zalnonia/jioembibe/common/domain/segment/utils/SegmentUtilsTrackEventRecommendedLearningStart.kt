/*
 * Sends the fixed "LRECOM_Paint_Start" event through track, with an empty category and
 * caller-supplied parameters.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventRecommendedLearningStart(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // This pairs with "LRECOM_Paint_End": both use the action "Paint" and the same argument
        // layout.
        SegmentIO.getInstance().track(
            "",
            "LRECOM_Paint_Start",
            "",
            "Paint",
            eventParams
        )
    }
}
