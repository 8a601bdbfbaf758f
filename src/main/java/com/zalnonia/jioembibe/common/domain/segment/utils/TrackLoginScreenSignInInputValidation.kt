/*
 * Sends the login screen event for mobile or email input validation as a text entry, handing the
 * caller's EventParams unchanged to SegmentIO track on each invoke.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackLoginScreenSignInInputValidation(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "login", "LS_Input_Mobile_Email_Valid", "Text Screen", "Text Entry", eventParams
        )
    }
}
