/*
 * Sends the UH_MP_SC_Paint_End paint event for User Home through SegmentIO.screen. It mirrors the
 * Start class except for the event name, and carries no section-specific marker in its name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context is ignored, and the eventParams stored by the constructor are sent on every
     * invocation.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*Non Section Specific*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_SC_Paint_End",
            "",
            "Paint",
            eventParams
        )
    }
}
