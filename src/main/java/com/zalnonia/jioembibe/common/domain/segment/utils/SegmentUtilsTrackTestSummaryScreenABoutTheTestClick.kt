/*
 * Sends the Test Summary about-the-test tile click for a Content item. Factory-built params get
 * error fields keyed TSum_AT, screen and source fields, content id, GTM values and the learnpath
 * name. The stored page session id is added only if it is non-empty, and then the event is tracked
 * with the trailing true flag. No event_label is assigned here.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class SegmentUtilsTrackTestSummaryScreenABoutTheTestClick(private val content: Content) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        params.setErrorParams(
            "",
            "",
            "",
            "TSum_AT",
            "Test Summary",
            "TSum"
        )
        params.screen_name = "Test Summary"
        params.screenCode = "TSum"
        params.eventSource = "Features"
        params.eventCategory = "Track"
        // Two setScreenParams calls run in sequence. The later one, which passes "Test Summary",
        // decides any field both of them set.
        params.setScreenParams(content, "", "", "", "")
        params.content_id = content.id
        // A null title reaches the GTM params as the text "null".
        params.setGtmEventParams("Test_Summary", content.title.toString(), "")
        params.setScreenParams(content, "", "", "Test Summary", "")
        params.learnpath_name = content.learnpathName

        // Copied only when non-empty; otherwise the factory's value stays.
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }

        SegmentIO.instance.track(
            "Test Summary",
            "TSum_AT_Click",
            "tile",
            "Click",
            params,
            true
        )
    }
}
