/*
 * Reports through SegmentIO.instance.screen rather than track, with "login", "Password Login Paint
 * End", "screen_paint", "load" and the caller's EventParams. Apart from the second string, it
 * matches the Paint Start class.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackPasswordLoginPaintEnd(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.screen(
            "login",
            "Password Login Paint End",
            "screen_paint",
            "load",
            eventParams
        )
    }
}
