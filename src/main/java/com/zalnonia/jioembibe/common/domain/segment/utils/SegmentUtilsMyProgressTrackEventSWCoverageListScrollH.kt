/*
 * Records a horizontal tile scroll as UH_MP_SWC_Scroll_H through SegmentIO.track, with the same
 * labels as the CWC and UWC scroll classes.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventSWCoverageListScrollH(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context is ignored, and the constructor-supplied eventParams are forwarded unchanged on
     * every call.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For SWC Section*/
        SegmentIO.getInstance().track(
            "User Home",
            "UH_MP_SWC_Scroll_H",
            "tile",
            "Scroll Horizontal",
            eventParams
        )
    }
}
