/*
 * Records a horizontal tile scroll as UH_MP_UWC_Scroll_H through SegmentIO.track rather than
 * screen, matching the CWC and SWC scroll classes.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventUWCoverageListScrollH(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context goes unused, and eventParams are forwarded unchanged as the fifth argument.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For UWC Section*/
        SegmentIO.getInstance().track(
            "User Home",
            "UH_MP_UWC_Scroll_H",
            "tile",
            "Scroll Horizontal",
            eventParams
        )
    }
}
