/*
 * Sends one track event with "login", "LS_Sign_input_Email_Mobile_Click", "Button" and "Click",
 * and forwards the caller's EventParams. The third string starts with a capital B, unlike the
 * lowercase "button" in the MO_ classes.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackPasswordLoginMobileEmailClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "login",
            "LS_Sign_input_Email_Mobile_Click",
            "Button",
            "Click",
            eventParams
        )
    }
}
