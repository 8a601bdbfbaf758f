/*
 * Sends the UH_MP_SA_Paint_Start paint event for User Home through SegmentIO.screen, sharing its
 * labels with the SA End class.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventSAStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context is not read, and each invocation forwards the same eventParams given to the
     * constructor.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For SA Section*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_SA_Paint_Start",
            "",
            "Paint",
            eventParams
        )

    }
}
