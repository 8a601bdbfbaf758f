/*
 * Reports the start of painting the CYOT settings screen as a Paint event through the shared
 * SegmentIO instance.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSettingsLoadStart(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Alone among these files, this call passes a sixth argument, true, after eventParams.
        SegmentIO.getInstance().track(
            "CYOT",
            "CYOT_STS_Paint_Start",
            "",
            "Paint",
            eventParams,
            true
        )
    }
}
