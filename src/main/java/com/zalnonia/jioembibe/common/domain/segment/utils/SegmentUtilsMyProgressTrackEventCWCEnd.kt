/*
 * Sends the fixed UH_MP_CWC_Paint_End paint event for the User Home screen through
 * SegmentIO.screen. It uses the same argument layout as its Start counterpart, which differs only
 * in the event name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventCWCEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context is ignored, and each call forwards the same eventParams captured at
     * construction.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For CWC Section*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_CWC_Paint_End",
            "",
            "Paint",
            eventParams
        )
    }
}
