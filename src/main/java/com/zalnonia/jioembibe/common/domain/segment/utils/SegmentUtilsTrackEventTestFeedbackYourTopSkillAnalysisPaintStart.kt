/*
 * Reports the "test feedback" screen event TFB_TSA_AC_PAINT_START with the caller's EventParams,
 * unchanged.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestFeedbackYourTopSkillAnalysisPaintStart(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // It passes a trailing true that the matching TFB_TSA_AC_PAINT_END call leaves out, so the two
    // screen calls differ in more than the event name.
    SegmentIO.getInstance().screen("test feedback", "TFB_TSA_AC_PAINT_START", "", "Paint",
        eventParams, true)
  }
}
