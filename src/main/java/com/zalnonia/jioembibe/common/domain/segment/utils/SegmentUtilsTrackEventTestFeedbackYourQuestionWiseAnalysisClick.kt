/*
 * Reports a "test feedback" track event, TFB_QWA_CLICK, labelled "widget" and "Click", and
 * forwards the caller's EventParams untouched.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestFeedbackYourQuestionWiseAnalysisClick(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // It passes a trailing true, which none of the Test Home achieve-ad track calls pass.
    SegmentIO.getInstance().track("test feedback", "TFB_QWA_CLICK", "widget", "Click", eventParams,
        true)
  }
}
