/*
 * Reports a paint-end event on the test feedback screen through SegmentIO.instance.screen, passing
 * an empty element and the params given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventSAexpandedPaintEnd(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_TFB_SA_EXPANDED_PAINT_END = "TFB_SA_EXPANDED_PAINT_END"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Called with five arguments, so no trailing flag is passed, the same as the other
        // paint-end trackers.
        SegmentIO.instance.screen("test feedback", EVENT_TFB_SA_EXPANDED_PAINT_END, "", "Paint", eventParams)
    }
}
