/*
 * Sends the learn ad play event via SegmentIO track as TH_Ad_Learn_Now_Play with tile and a
 * lowercase play, which differs in case from the Pause and End Play calls.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomeLearnAdPlay(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("", "TH_Ad_Learn_Now_Play", "tile", "play", eventParams)
    }
}
