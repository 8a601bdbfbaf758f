/*
 * Forwards the caller's EventParams unchanged to SegmentIO.track for a resend OTP button click. It
 * passes "login" as the first argument and true as a sixth, where the practice summary trackers
 * pass an empty string and only five arguments.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackResendOtpBtnClick(
        private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
                .track(
                        "login",
                        "LS_Resend_OTP_Click",
                        "button",
                        "Click",
                        eventParams,
                        true
                )
    }

}
