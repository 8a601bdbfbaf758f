/*
 * Sends the learn ad end-play event through SegmentIO track, using TH_Ad_Learn_Now_End_Play and
 * tile. Unlike the click variants, its fourth argument is End Play, and eventParams passes through
 * untouched.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomeLearnAdEndPlay(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track("", "TH_Ad_Learn_Now_End_Play", "tile", "End Play", eventParams)
    }
}
