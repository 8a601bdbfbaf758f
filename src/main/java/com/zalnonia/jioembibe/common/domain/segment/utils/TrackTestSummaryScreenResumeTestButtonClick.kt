/*
 * Records a Resume Test click on the Test Summary screen as the TSum_RT_Click track event, using
 * the Content given at construction. Parameters start from EventParamsFactory with the async
 * context, then the DataExtension error, screen and GTM helpers fill shared fields, and the
 * content-specific values are assigned afterwards. If a helper also writes one of those fields,
 * the direct assignment made after it is the value that gets sent. The page session id comes from
 * the Test Summary entry in PageSessionIdData.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

//TSum_RT
class TrackTestSummaryScreenResumeTestButtonClick(private val content: Content) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(context, "\$this\$doAsync")
        params.setErrorParams(
            "", "", "", "TSum_RT", "Test Summary", "TSum"
        )
        params.screen_name = "Test Summary"
        params.screenCode = "TSum"
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.setGtmEventParams("Test_Summary", "" + content.title, "")
        params.setScreenParams(content, "", "", "Test Summary", "")
        params.content_id = content.id
        params.learnpath_name = content.learnpathName
        // The label prefers contentId, then the title as text, else an empty string; for example,
        // a null contentId with the title "Unit Test 3" gives "Unit Test 3".
        params.event_label = if (content.contentId != null || content.title != null) {
            if (content.contentId != null) content.contentId else content.title.toString()
        } else {
            ""
        }
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        SegmentIO.getInstance().track(
            "Test Summary", "TSum_RT_Click",
            "Button or similar", "Click", params, true
        )
    }

}
