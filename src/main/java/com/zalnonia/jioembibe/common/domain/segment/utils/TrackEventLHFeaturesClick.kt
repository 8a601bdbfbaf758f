/*
 * Forwards eventParams unchanged to SegmentIO.instance.track as the LH_Features_Click tile event
 * with action Click. Unlike the other click trackers, this call passes no trailing true argument.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLHFeaturesClick(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track("",
            "LH_Features_Click",
            "tile",
            "Click",eventParams)
    }
}
