/*
 * Reports the "test feedback" screen event TFB_QWA_EXPANDED_PAINT_START with the caller's
 * EventParams. It is the start counterpart of the TFB_QWA_EXPANDED_PAINT_END event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestFeedbackYourQWAexpandedPaintStart(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // This call has the same layout as the paint-end call: "Paint" is the fourth argument and
    // there is no trailing flag.
    SegmentIO.getInstance().screen("test feedback", "TFB_QWA_EXPANDED_PAINT_START", "",
        "Paint", eventParams)
  }
}
