/*
 * Sends the Test Summary "more tests" tile click for a Content item. The factory supplies a fresh
 * params object. That object is filled with error, screen, GTM and content fields, given a label
 * taken from the content, and given the stored page session id if there is one. SegmentIO.track
 * then receives it. Because every step writes to the same object, a later assignment replaces an
 * earlier one on a shared field.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class SegmentUtilsTrackTestSummaryMoreTestTileClick(private val content: Content) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        var contentId: String?

        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        params.setErrorParams(
            "",
            "",
            "",
            "TSum_MTL",
            "Test Summary",
            "TSum"
        )
        params.screen_name = "Test Summary"
        params.screenCode = "TSum"
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.content_id = content.id
        // Calling toString() on a null title gives the text "null", not an empty string.
        params.setGtmEventParams("Test_Summary", content.title.toString(), "")
        params.setScreenParams(content, "", "", "Test Summary", "")
        params.learnpath_name = content.learnpathName

        // Label falls back to the title, then to an empty string
        contentId = content.contentId ?: content.title ?: ""
        params.event_label = contentId

        // The id is copied only when it is non-empty. If it is null or "", page_session_id keeps
        // whatever buildEventParams gave it.
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }

        // The trailing true is passed here, as it is by the sign-up, about-the-test, bookmark and
        // main-button trackers.
        SegmentIO.instance.track(
            "Test Summary",
            "TSum_MTL_Click",
            "tile",
            "Click",
            params,
            true
        )
    }
}
