/*
 * Tracks a click on the OTP text field of the security code step under the login category, using
 * SegmentIO.track with the stored eventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Class for enter security code enter otp Click.
 */
class SegmentUtilsTrackEnterSecurityCodeEnterOtpCLick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The context is ignored, and the element type is text_field here, whereas the back-button
     * class passes button.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("login", "Enter Security Code Enter OTP Click", "text_field", "Click", eventParams)
    }
}
