/*
 * Pause counterpart of the learn ad events: calls SegmentIO track with TH_Ad_Learn_Now_Pause, tile
 * and Pause, forwarding eventParams without setting a page session id.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomeLearnAdPause(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("", "TH_Ad_Learn_Now_Pause", "tile", "Pause", eventParams)
    }
}
