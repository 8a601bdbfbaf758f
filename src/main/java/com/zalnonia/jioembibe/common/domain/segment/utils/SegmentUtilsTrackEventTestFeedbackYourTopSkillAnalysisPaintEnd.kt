/*
 * Reports the "test feedback" screen event TFB_TSA_AC_PAINT_END with the caller's EventParams. It
 * uses the same four-string layout as the other paint events.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestFeedbackYourTopSkillAnalysisPaintEnd(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // No trailing true is passed here, unlike the TFB_TSA_AC_PAINT_START call.
    SegmentIO.getInstance().screen("test feedback", "TFB_TSA_AC_PAINT_END", "", "Paint", eventParams)
  }
}
