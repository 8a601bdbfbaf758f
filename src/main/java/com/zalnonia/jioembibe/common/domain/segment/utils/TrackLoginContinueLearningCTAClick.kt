/*
 * Sends the Landing Screen click event for the continue learning button, forwarding the caller's
 * ready-made EventParams to SegmentIO track unchanged on each invoke.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackLoginContinueLearningCTAClick(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "Landing Screen", "LS_Continue_Btn_Click", "button", "Click", eventParams

        )
    }
}
