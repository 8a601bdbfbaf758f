/*
 * Sends a duration hover event for CYOT settings through SegmentIO.track, tagged as a button
 * action named Hover.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * eventParams is kept as a public val and passed straight to track.
 */
internal class SegmentUtilsTrackEventCYOTSettingsDurationHover(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "CYOT",
            "CYOT_STS_Duration_Hover",
            "button",
            "Hover",
            eventParams
        )
    }
}
