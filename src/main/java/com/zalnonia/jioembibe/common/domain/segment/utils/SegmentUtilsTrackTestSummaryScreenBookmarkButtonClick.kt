/*
 * Sends the Test Summary bookmark button click for a Content item, together with the bookmark
 * state the caller passes in. Factory-built params receive error fields keyed TSum_BM, screen and
 * GTM values, the content id, learnpath name, bookmark_state and a label. The page session id is
 * added only when the stored one is non-empty, and the event is then tracked with the trailing
 * true flag.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * isBookmarked is written as given into bookmark_state; the class does not derive it from the
 * content.
 */
internal class SegmentUtilsTrackTestSummaryScreenBookmarkButtonClick(
    private val content: Content,
    private val isBookmarked: Boolean
) : Function1<AsyncContext<SegmentUtils?>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        params.setErrorParams(
            "",
            "",
            "",
            "TSum_BM",
            "Test Summary",
            "TSum"
        )
        params.screen_name = "Test Summary"
        params.screenCode = "TSum"
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.content_id = content.id
        params.bookmark_state = isBookmarked
        params.setGtmEventParams("Test_Summary", content.title.toString(), "")
        params.setScreenParams(content, "", "", "Test Summary", "")
        // content_id is set again after setScreenParams, so the final value is content.id even if
        // that call writes the field.
        params.content_id = content.id
        params.learnpath_name = content.learnpathName
        // The label is contentId if present, else title, else "". For example, contentId "c1"
        // gives "c1" whatever the title is.
        params.event_label = content.contentId ?: content.title ?: ""

        // Copied only when non-empty; otherwise the factory's value is kept.
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }

        SegmentIO.instance.track(
            "Test Summary",
            "TSum_BM_Click",
            "Button or similar",
            "Click",
            params,
            true
        )
    }
}
