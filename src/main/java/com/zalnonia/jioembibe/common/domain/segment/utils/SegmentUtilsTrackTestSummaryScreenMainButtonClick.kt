/*
 * Sends the Test Summary main button click for a Content item as a "tile" click with the trailing
 * true flag. Factory-built params receive error fields keyed TSum_TT, screen, GTM and content
 * fields, and the learnpath name. Unlike the other label-setting trackers, the label here comes
 * from the title alone. The page session id is added only when the stored one is non-empty.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class SegmentUtilsTrackTestSummaryScreenMainButtonClick(private val content: Content) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        params.setErrorParams(
            "",
            "",
            "",
            "TSum_TT",
            "Test Summary",
            "TSum"
        )
        params.screen_name = "Test Summary"
        params.screenCode = "TSum"
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.setScreenParams(content, "", "", "Test Summary", "")
        // This is assigned after setScreenParams, so content.id replaces any content_id that call
        // wrote.
        params.content_id = content.id
        params.setGtmEventParams("Test_Summary", content.title.toString(), "")
        params.learnpath_name = content.learnpathName
        // contentId is ignored here. A null title gives an empty label, while the GTM call above
        // receives the text "null".
        params.event_label = content.title ?: ""
        // A null or empty stored id leaves page_session_id untouched.
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        SegmentIO.instance.track(
            "Test Summary",
            "TSum_TT_Click",
            "tile",
            "Click",
            params,
            true
        )
    }
}
