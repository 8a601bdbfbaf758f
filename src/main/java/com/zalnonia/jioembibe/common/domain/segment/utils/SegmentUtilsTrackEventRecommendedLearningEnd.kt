/*
 * Sends the fixed "LRECOM_Paint_End" event through track, with an empty category and
 * caller-supplied parameters.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventRecommendedLearningEnd(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // Unlike the practice summary paint events, this paint event uses track, not screen, and
        // takes its parameters from the caller.
        SegmentIO.getInstance().track(
            "",
            "LRECOM_Paint_End",
            "",
            "Paint",
            eventParams
        )
    }
}
