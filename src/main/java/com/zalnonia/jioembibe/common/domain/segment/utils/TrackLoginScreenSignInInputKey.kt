/*
 * Sends the internal "LS-F1 Input key" event for the login screen, forwarding the caller's
 * EventParams unchanged to SegmentIO track on each invoke.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackLoginScreenSignInInputKey(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "login", "LS-F1 Input key", "internal", "internal", eventParams
        )
    }
}
