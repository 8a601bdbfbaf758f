/*
 * Sends the login screen sign-in button click, passing the caller-built EventParams straight to
 * SegmentIO track with nothing added or changed.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackLoginScreenSignInClick(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "login", "LS_User_SignIn", "button", "Click", eventParams
        )
    }
}
