/*
 * Sends one track event with "login", "Password Login- Password Focus Out", "text_field" and
 * "type". The call has the same shape as the mobile-email field event and forwards the
 * constructor's EventParams unchanged.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackPasswordLoginPasswordType(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "login",
            "Password Login- Password Focus Out",
            "text_field",
            "type",
            eventParams
        )
    }
}
