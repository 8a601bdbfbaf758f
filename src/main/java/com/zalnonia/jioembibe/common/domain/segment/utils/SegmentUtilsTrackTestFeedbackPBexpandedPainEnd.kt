/*
 * Reports the end of a paint on the test feedback screen through SegmentIO, using a screen call
 * rather than a track call, with the caller's params.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackTestFeedbackPBexpandedPainEnd(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        val segmentIO = SegmentIO.instance
        // This pairs with the PAINT_START call and uses the same screen name and category text.
        segmentIO.screen("test feedback", "TFB_PB_PAINT_END", "", "Paint", eventParams)
    }
}
