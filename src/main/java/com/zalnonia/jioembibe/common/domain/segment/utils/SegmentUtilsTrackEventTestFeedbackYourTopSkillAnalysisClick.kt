/*
 * Reports the "test feedback" track event TFB_TSA_CLICK, tagged "widget" and "Click", with the
 * caller's EventParams. Its call shape matches the TFB_QWA_CLICK class exactly, trailing true
 * included.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestFeedbackYourTopSkillAnalysisClick(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    SegmentIO.getInstance().track("test feedback", "TFB_TSA_CLICK", "widget", "Click", eventParams,
        true)
  }
}
