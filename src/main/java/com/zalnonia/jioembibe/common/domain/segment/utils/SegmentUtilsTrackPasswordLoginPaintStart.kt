/*
 * Reports through SegmentIO.instance.screen with "login", "Password Login Paint Start",
 * "screen_paint" and "load". Apart from the second string, it matches
 * SegmentUtilsTrackPasswordLoginPaintEnd, and it forwards the caller's EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackPasswordLoginPaintStart(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.screen(
            "login",
            "Password Login Paint Start",
            "screen_paint",
            "load",
            eventParams
        )
    }
}
