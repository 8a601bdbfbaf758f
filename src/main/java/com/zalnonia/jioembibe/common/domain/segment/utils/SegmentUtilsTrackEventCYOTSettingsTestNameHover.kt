/*
 * Reports a hover on the CYOT settings test-name field through SegmentIO.track, tagged as button
 * and Hover.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Each instance fixes one eventParams, so a hover with different params needs a new object.
 */
internal class SegmentUtilsTrackEventCYOTSettingsTestNameHover(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "CYOT",
            "CYOT_STS_TestName_Hover",
            "button",
            "Hover",
            eventParams
        )
    }
}
