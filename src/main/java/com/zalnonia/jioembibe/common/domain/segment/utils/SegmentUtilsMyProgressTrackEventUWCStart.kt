/*
 * Sends the UH_MP_UWC_Paint_Start paint event for User Home through SegmentIO.screen, with the
 * same labels as the UWC End class.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressTrackEventUWCStart (
    private val eventParams: EventParams
    ) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context is ignored, and each call reports the eventParams captured when the instance was
     * built.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*For UWC Section*/
        SegmentIO.getInstance().screen(
            "User Home",
            "UH_MP_UWC_Paint_Start",
            "",
            "Paint",
            eventParams
        )
    }
}
