/*
 * Records a horizontal scroll on a tile as UH_MP_CWC_Scroll_H. Unlike the paint classes beside it,
 * this one goes through SegmentIO.track rather than screen.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventCWCoverageListScrollH(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The asynchronous context is not read, and eventParams is passed through unchanged as the
     * fifth argument.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For CWC Section*/
        SegmentIO.getInstance().track(
            "User Home",
            "UH_MP_CWC_Scroll_H",
            "tile",
            "Scroll Horizontal",
            eventParams
        )
    }
}
