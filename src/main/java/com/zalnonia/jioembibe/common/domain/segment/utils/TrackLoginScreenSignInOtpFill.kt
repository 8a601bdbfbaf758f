/*
 * Sends the internal OTP fill event for the login screen, forwarding the caller's EventParams
 * unchanged to SegmentIO track each time it is invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackLoginScreenSignInOtpFill(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "login", "LS-F1 OTP Fill", "internal", "internal", eventParams
        )
    }
}
