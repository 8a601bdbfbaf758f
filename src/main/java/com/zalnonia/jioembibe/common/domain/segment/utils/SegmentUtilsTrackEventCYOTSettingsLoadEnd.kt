/*
 * Reports the end of painting the CYOT settings screen as a Paint event through SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSettingsLoadEnd(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Passes an empty third string where the hover events pass button, and omits the trailing
        // true that the start event adds.
        SegmentIO.getInstance().track(
            "CYOT",
            "CYOT_STS_Paint_End",
            "",
            "Paint",
            eventParams
        )
    }
}
