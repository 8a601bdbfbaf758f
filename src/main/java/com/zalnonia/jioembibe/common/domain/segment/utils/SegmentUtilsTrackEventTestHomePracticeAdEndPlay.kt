/*
 * Sends the practice ad end-play event by calling SegmentIO track with an empty first argument,
 * TH_Ad_Practice_End_Play, tile and End Play, then eventParams. It mirrors the learn ad end-play
 * call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomePracticeAdEndPlay(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "",
            "TH_Ad_Practice_End_Play",
            "tile",
            "End Play",
            eventParams
        )
    }
}
