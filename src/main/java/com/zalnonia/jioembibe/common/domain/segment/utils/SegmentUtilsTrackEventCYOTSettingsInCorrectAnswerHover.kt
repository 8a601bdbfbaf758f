/*
 * Reports an incorrect-answer hover on the CYOT settings screen via SegmentIO.track with fixed
 * strings and the stored eventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSettingsInCorrectAnswerHover(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    /**
     * Invoking the instance does the whole job and returns nothing, matching the Unit result.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "CYOT",
            "CYOT_STS_InCorrect_Answer_Hover",
            "button",
            "Hover",
            eventParams
        )
    }
}
