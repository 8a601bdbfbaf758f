/*
 * Tracks typing into the OTP field as LS_OTP_input_Type under the login category through
 * SegmentIO.track, with the eventParams given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Class for enter security code enter otp type
 */
class SegmentUtilsTrackEnterSecurityCodeEnterOtpType(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The context is not read, and unlike the sibling click classes, this one labels the element
     * Text Screen and the action Text Entry.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("login", "LS_OTP_input_Type", "Text Screen", "Text Entry", eventParams)
    }
}
