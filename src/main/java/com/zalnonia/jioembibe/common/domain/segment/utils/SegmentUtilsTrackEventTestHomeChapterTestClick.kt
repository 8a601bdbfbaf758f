/*
 * Sends TH_Ch_Test_Click after copying the stored Test Home page session id into the caller's
 * EventParams. The copy happens only if that id is neither null nor empty.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestHomeChapterTestClick(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.testHomePageSessionId
    }
    // No trailing true is passed here, unlike the TH_Full_Test_Click and TH_Subj_Ch_Test_Click
    // calls.
    SegmentIO.getInstance().track("", "TH_Ch_Test_Click", "tile", "Click", eventParams)
  }
}
