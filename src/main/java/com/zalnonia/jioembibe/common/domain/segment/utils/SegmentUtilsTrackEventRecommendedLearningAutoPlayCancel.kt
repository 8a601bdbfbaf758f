/*
 * Sends the fixed "LRECOM_APLY_Cancel" track event with caller-supplied parameters, as a function
 * object over an Anko async context.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventRecommendedLearningAutoPlayCancel(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // The category and action match the auto-play click event; only the event name tells the
        // two apart.
        SegmentIO.getInstance().track(
            "",
            "LRECOM_APLY_Cancel",
            "tile",
            "Click",
            eventParams
        )
    }
}
