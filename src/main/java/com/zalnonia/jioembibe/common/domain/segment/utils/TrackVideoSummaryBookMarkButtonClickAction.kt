/*
 * Sends the VDSum_BM_Click event for the bookmark button on the video summary screen. It starts
 * from SegmentUtils.getEventParamsVideoSummary(content), resets the error, input and title fields
 * to empty strings, and sets fixed feature and screen codes. It then passes the params to
 * SegmentIO.instance.track with an extra true argument that the watchlist action does not pass.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackVideoSummaryBookMarkButtonClickAction(private val content: Content) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = SegmentUtils.getEventParamsVideoSummary(content)
        // These assignments replace whatever getEventParamsVideoSummary put in the error, input
        // and title fields, so this event always carries "" for all of them.
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "VDSum_BM"
        eventParams.screen_name = "Video Summary"
        eventParams.screenCode = "VDSum"
        eventParams.input_value = ""
        eventParams.title_value = ""
        eventParams.title_label = ""
        eventParams.eventCategory = "Track"
        eventParams.eventSource = "Features"
        // The page_session_id from getEventParamsVideoSummary is kept unless
        // learnSummaryPageSessionId is non-null and non-empty.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        SegmentIO.instance.track("Video Summary",
            "VDSum_BM_Click",
            "button",
            "Click",
            eventParams,
            true)
    }

}
