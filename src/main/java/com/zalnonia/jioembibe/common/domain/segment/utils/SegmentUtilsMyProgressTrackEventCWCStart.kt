/*
 * Sends the fixed UH_MP_CWC_Paint_Start paint event for the User Home screen through
 * SegmentIO.screen. Its End counterpart uses the same call with UH_MP_CWC_Paint_End.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventCWCStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context is unused, so repeated invocations report identical event data unless a new
     * instance is built.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For CWC Section*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_CWC_Paint_Start",
            "",
            "Paint",
            eventParams
        )
    }
}
