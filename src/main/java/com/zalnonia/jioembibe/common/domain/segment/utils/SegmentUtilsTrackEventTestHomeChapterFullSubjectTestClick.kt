/*
 * Fills the caller's EventParams from a Content item and then sends the track event
 * TH_Subj_Full_Test_Click. The four helper extensions run first. Then content_id and
 * learnpath_name are assigned directly. Then the Test Home page session id is copied if one is
 * stored. Only after all of that is the event sent. The caller's own object is changed in place,
 * so the caller sees every change after invoke.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestHomeChapterFullSubjectTestClick(
  public val eventParams: EventParams,
  public val `content`: Content,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    eventParams.setContentDetails(content)
    eventParams.setErrorParams("", "", "", "TH_Ch_Test", "Test Home", "TH")
    eventParams.setScreenParams(content, "", "", "Test Home", "")
    eventParams.setGtmEventParams("subject_Full_Test", content.title.toString(), "")
    // These assignments come after the helper calls, so their values hold even if a helper wrote
    // the same fields.
    eventParams.content_id = content.bundleId
    eventParams.learnpath_name = content.learnpathName
    // A null or empty stored id leaves page_session_id as it was.
    if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.testHomePageSessionId
    }
    SegmentIO.getInstance().track("", "TH_Subj_Full_Test_Click", "tile", "Click", eventParams)
  }
}
