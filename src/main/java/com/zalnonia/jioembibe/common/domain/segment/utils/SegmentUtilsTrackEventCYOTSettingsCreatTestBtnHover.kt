/*
 * Reports a hover on the CYOT settings create-test button, sending fixed event strings plus the
 * stored eventParams to SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSettingsCreatTestBtnHover(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Only eventParams changes between calls; the four strings are the same for every
        // instance.
        SegmentIO.getInstance().track(
            "CYOT",
            "CYOT_STS_Create_Test_Hover",
            "button",
            "Hover",
            eventParams
        )
    }
}
