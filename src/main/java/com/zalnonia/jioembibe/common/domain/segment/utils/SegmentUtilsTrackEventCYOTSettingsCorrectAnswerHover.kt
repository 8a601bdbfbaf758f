/*
 * Reports a correct-answer hover on the CYOT settings screen through the shared SegmentIO tracker,
 * with eventParams set at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Its function type matches an Anko doAsync task on a SegmentUtils receiver.
 */
internal class SegmentUtilsTrackEventCYOTSettingsCorrectAnswerHover(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "CYOT",
            "CYOT_STS_Correct_Answer_Hover",
            "button",
            "Hover",
            eventParams
        )
    }
}
