/*
 * Sends the Test Summary recommended-learning tile click for a Content item. It fills
 * factory-built params with error, screen, GTM and content fields and, if one is stored, the page
 * session id, then tracks the event. Unlike most of the Content-based trackers, it sets no
 * event_label, takes the learnpath name from the content's learning map, and calls track without
 * the trailing flag.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class SegmentUtilsTrackTestSummaryRecomLearningTileClick(private val content: Content) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        params.setErrorParams(
            "",
            "",
            "",
            "TSum_Recom_LN_PL",
            "Test Summary",
            "TSum"
        )
        params.screen_name = "Test Summary"
        params.screenCode = "TSum"
        params.eventSource = "Features"
        params.eventCategory = "Track"
        // setScreenParams runs twice. The second call, with "Test Summary" as the fourth argument,
        // comes last, so its values stand for any field both calls write.
        params.setScreenParams(content, "", "", "", "")
        params.content_id = content.id
        params.setGtmEventParams("Test_Summary", content.title.toString(), "")
        params.setScreenParams(content, "", "", "Test Summary", "")
        // If learningMap is null, the safe call stores null rather than throwing.
        params.learnpath_name = content.learningMap?.topicLearnpathName

        // An empty or null stored id leaves page_session_id as the factory set it.
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        SegmentIO.instance.track(
            "Test Summary",
            "TSum_Recom_LN_PL_Click",
            "tile",
            "Click",
            params
        )
    }
}
