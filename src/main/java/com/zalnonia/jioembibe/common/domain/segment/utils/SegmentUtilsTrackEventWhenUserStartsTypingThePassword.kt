/*
 * Tracks the moment the user starts typing a password in the login flow, sending the given
 * EventParams unchanged.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackEventWhenUserStartsTypingThePassword(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The "login" and "Text Entry" strings set this apart from the click events, and no
        // trailing true is passed.
        SegmentIO.instance.track(
            "login",
            "LS_Sign_input_Password_Type",
            "button",
            "Text Entry",
            eventParams
        )
    }
}
