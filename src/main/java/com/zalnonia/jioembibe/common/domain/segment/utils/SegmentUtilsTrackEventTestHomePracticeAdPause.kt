/*
 * Sends the practice ad pause event: SegmentIO track receives TH_Ad_Practice_Pause, tile and Pause
 * along with the caller's eventParams, which this class does not alter before sending.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomePracticeAdPause(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track("", "TH_Ad_Practice_Pause", "tile", "Pause", eventParams)
    }
}
