/*
 * Tracks a back button click on exam selection, forwarding the caller's EventParams to
 * SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackTelnoLioBackPress(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // This event is sent as "GS_exam_Back" with a trailing true, whereas the goal back event
        // omits that argument.
        SegmentIO.instance.track(
            "",
            "GS_exam_Back",
            "button",
            "Click",
            eventParams,
            true
        )
    }
}
