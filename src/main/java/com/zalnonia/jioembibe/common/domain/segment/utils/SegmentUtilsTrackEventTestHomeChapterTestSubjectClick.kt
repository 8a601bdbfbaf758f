/*
 * Sends TH_Subj_Ch_Test_Click with "tile" and "Click". Before that, a non-null, non-empty stored
 * Test Home page session id overwrites page_session_id on the caller's EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestHomeChapterTestSubjectClick(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.testHomePageSessionId
    }
    // The event goes out even when no id was copied, so it then carries whatever page_session_id
    // was already set, or none.
    SegmentIO.getInstance().track("", "TH_Subj_Ch_Test_Click", "tile", "Click", eventParams, true)
  }
}
