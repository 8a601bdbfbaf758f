/*
 * Sends a difficulty-level hover event for the CYOT settings screen to the SegmentIO singleton,
 * reusing the eventParams given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSettingsDifficultyLevelHover(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // getInstance is fetched on each invoke rather than held in a field.
        SegmentIO.getInstance().track(
            "CYOT",
            "CYOT_STS_Difficulty_Level_Hover",
            "button",
            "Hover",
            eventParams
        )
    }
}
