/*
 * Sends the UH_MP_SA_Paint_End paint event for User Home through SegmentIO.screen. It differs from
 * the SA Start class only in the event name it passes.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventSAEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context parameter is ignored, and the event data is fixed apart from the stored
     * eventParams.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For SA Section*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_SA_Paint_End",
            "",
            "Paint",
            eventParams
        )

    }
}
