/*
 * Tracks a back button click on goal selection, sending the caller's EventParams to
 * SegmentIO.instance.track with fixed labels.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackGoalBackPress(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No trailing true is passed, unlike the exam back event sent by the TelnoLio class.
        SegmentIO.instance.track(
            "",
            "GS_Goal_Back",
            "button",
            "Click",
            eventParams
        )
    }
}
