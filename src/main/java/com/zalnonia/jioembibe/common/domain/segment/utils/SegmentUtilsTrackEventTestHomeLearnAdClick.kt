/*
 * Reports a learn ad tile click by calling SegmentIO track with TH_Ad_Learn_Now_Click, tile and
 * Click, sending the caller's eventParams without changes.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomeLearnAdClick(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("", "TH_Ad_Learn_Now_Click", "tile", "Click", eventParams)
    }
}
