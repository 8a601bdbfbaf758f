/*
 * Reports a "test feedback" screen event named TFB_QWA_EXPANDED_PAINT_END and forwards the
 * caller's EventParams unchanged. Nothing is set or checked before the call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestFeedbackYourQWAexpandedPaintEnd(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // The third string is left empty, the same as in the TFB_QWA_EXPANDED_PAINT_START call.
    SegmentIO.getInstance().screen("test feedback", "TFB_QWA_EXPANDED_PAINT_END", "", "Paint",
        eventParams)
  }
}
