/*
 * Sends the UH_MP_QA_Paint_Start paint event for the User Home screen through SegmentIO.screen,
 * with the same labels as the QA End class.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventQAStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context goes unused, and every call reports the eventParams the instance was created
     * with.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For QA Section*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_QA_Paint_Start",
            "",
            "Paint",
            eventParams
        )

    }
}
