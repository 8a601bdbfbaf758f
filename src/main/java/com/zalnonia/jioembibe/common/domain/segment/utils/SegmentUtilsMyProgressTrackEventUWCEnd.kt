/*
 * Sends the UH_MP_UWC_Paint_End paint event for User Home through SegmentIO.screen. It matches the
 * UWC Start class in everything except the event name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventUWCEnd (
    private val eventParams: EventParams
    ) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context argument is never read, and the stored eventParams are passed on as they are.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For UWC Section*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_UWC_Paint_End",
            "",
            "Paint",
            eventParams
        )
    }
}
