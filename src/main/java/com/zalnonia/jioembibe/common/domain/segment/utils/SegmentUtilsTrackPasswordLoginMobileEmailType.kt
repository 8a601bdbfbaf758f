/*
 * Sends one track call, not a screen call, with "login", "Password Login Mobile Email Focus Out",
 * "text_field" and "type". It forwards the EventParams supplied at construction unchanged.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackPasswordLoginMobileEmailType(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "login",
            "Password Login Mobile Email Focus Out",
            "text_field",
            "type",
            eventParams
        )
    }
}
