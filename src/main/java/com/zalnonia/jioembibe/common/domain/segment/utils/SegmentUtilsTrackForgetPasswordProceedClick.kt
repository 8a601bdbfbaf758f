/*
 * Tracks the Proceed click on the forgot-password new-password step, passing the given EventParams
 * straight to SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackForgetPasswordProceedClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // "Landing Screen" is a literal here, so it is sent whatever screen fields the params
        // carry.
        SegmentIO.instance.track(
            "Landing Screen",
            "FP_New_Password_Proceed_Click",
            "button",
            "Click",
            eventParams
        )
    }
}
