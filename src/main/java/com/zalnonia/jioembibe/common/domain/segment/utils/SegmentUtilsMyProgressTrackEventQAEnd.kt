/*
 * Sends the UH_MP_QA_Paint_End paint event for the User Home screen through SegmentIO.screen. It
 * matches the QA Start class in every argument except the event name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventQAEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context is not consulted, so all output is fixed apart from the constructor-supplied
     * eventParams.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For QA Section*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_QA_Paint_End",
            "",
            "Paint",
            eventParams
        )


    }
}
