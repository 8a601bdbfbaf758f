/*
 * Sends a video pause click as one track call on SegmentIO.instance, using the caller's
 * EventParams unchanged, whenever the object is invoked with an AsyncContext<SegmentUtils>.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackEventVideoPauseClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The first string is empty, the other labels are fixed, and a trailing true follows the
        // params.
        SegmentIO.instance.track(
            "",
            "LVDP_Pause",
            "button",
            "Click",
            eventParams,
            true
        )
    }
}
