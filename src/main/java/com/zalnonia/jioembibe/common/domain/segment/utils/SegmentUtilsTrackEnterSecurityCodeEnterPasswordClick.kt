/*
 * Sends a fixed login "password click" track event, carrying the caller's EventParams, whenever an
 * instance is invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Implementing the function type lets an instance be passed wherever an Anko AsyncContext block is
 * expected.
 */
internal class SegmentUtilsTrackEnterSecurityCodeEnterPasswordClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Uses track, not screen as the OTP paint classes do.
        SegmentIO.instance.track("login", "LS_Sign_in_Password_Click", "link", "Click", eventParams)
    }

}
