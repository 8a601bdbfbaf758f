/*
 * Sends the UH_MP_SC_Paint_Start paint event for User Home through SegmentIO.screen. Its pair is
 * the End class, which sends UH_MP_SC_Paint_End with otherwise identical arguments.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context is unused, so only the eventParams stored at construction can change what is
     * reported.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*Non Section Specific*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_SC_Paint_Start",
            "",
            "Paint",
            eventParams
        )
    }
}
