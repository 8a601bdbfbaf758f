/*
 * Sends the login screen OTP proceed button click, forwarding the caller's EventParams to
 * SegmentIO track with an extra true argument that the other login trackers here do not pass.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackLoginVerifyOtpBtnClick(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "login", "LS_OTP_Proceed_Click", "button", "Click", eventParams, true
        )
    }
}
