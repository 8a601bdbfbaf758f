/*
 * Sends the track event TH_Full_Test_Click. Before sending, it stamps the stored Test Home page
 * session id onto the caller's EventParams, but only when that id is non-empty.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestHomeChapterFullTestClick(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // A null or empty stored id skips the copy, and any page_session_id the params already hold is
    // kept.
    if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.testHomePageSessionId
    }
    SegmentIO.getInstance().track("", "TH_Full_Test_Click", "tile", "Click", eventParams, true)
  }
}
