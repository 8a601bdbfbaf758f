/*
 * Sends the internal user-exists check event for the login screen, forwarding the caller's
 * EventParams unchanged to SegmentIO track with the action "user_check".
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackLoginScreenSignInUserExists(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "login", "LS-F1 User exists", "internal", "user_check", eventParams
        )
    }
}
