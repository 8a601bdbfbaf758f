/*
 * Sends the Test Summary attempt-quality click for a Content item. Factory-built params get error
 * fields keyed TSum_SC_AQ, screen and GTM values, the content id and learnpath name, and a label.
 * The stored page session id is added only when it is non-empty. The event goes to track with the
 * element type "Button or similar" and without the trailing flag.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class SegmentUtilsTrackTestSummaryScreenAttemptQualityClick(private val content: Content) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        params.setErrorParams(
            "",
            "",
            "",
            "TSum_SC_AQ",
            "Test Summary",
            "TSum"
        )
        params.screen_name = "Test Summary"
        params.screenCode = "TSum"
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.setGtmEventParams("Test_Summary", content.title.toString(), "")
        params.setScreenParams(content, "", "", "Test Summary", "")
        // This is assigned after setScreenParams, so content.id wins over any content_id that call
        // may write.
        params.content_id = content.id
        params.learnpath_name = content.learnpathName
        // The label falls back from contentId to title to "". For example, contentId null and
        // title "Algebra Test" give "Algebra Test"; if both are null, the label is "".
        params.event_label = content.contentId ?: content.title ?: ""

        // A null or empty id leaves page_session_id as built.
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }

        SegmentIO.instance.track(
            "Test Summary",
            "TSum_SC_AQ_Click",
            "Button or similar",
            "Click",
            params
        )
    }
}
