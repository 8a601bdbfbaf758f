/*
 * Sends the VDSum_WAL_Click event for the add-to-watchlist button on the video summary screen. It
 * takes params from SegmentUtils.getEventParamsVideoSummary for the given non-null Content and
 * overwrites the screen, feature and source fields with fixed values. It uses
 * learnSummaryPageSessionId when that id is non-empty.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackVideoSummaryAddToWatchlistClickAction(private val content: Content) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Unlike the topic summary actions, these params come from SegmentUtils, not from
        // EventParamsFactory.
        val eventParams = SegmentUtils.getEventParamsVideoSummary(content)
        eventParams.screen_name = "Video Summary"
        eventParams.featureCode = "VDSum_WAL"
        eventParams.screenCode = "VDSum"
        eventParams.eventCategory = "Track"
        eventParams.eventSource = "Features"
        // A null or empty learnSummaryPageSessionId leaves the page_session_id that
        // getEventParamsVideoSummary set.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        SegmentIO.instance.track("Video Summary",
            "VDSum_WAL_Click",
            "button",
            "Click",
            eventParams)
    }
}
