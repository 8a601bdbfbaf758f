/*
 * Sends a click on one related-video tile. invoke starts from the getEventParamsVideoSummary
 * parameters for the given content, sets the screen codes and the VDSum_RVD feature code, adds a
 * non-empty page session id, and tracks the event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

class TrackVideoSummaryRelatedVideoTileClick(
    private val content: Content
)
    : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<SegmentUtils>) {
        SegmentUtils.getEventParamsVideoSummary(content).apply {
            screen_name =
                "Video Summary"
            featureCode = "VDSum_RVD"
            screenCode = "VDSum"
            eventCategory = "Track"
            eventSource = "Features"
            PageSessionIdData.learnSummaryPageSessionId?.let {
                if (it.isNotEmpty()) page_session_id =
                    PageSessionIdData.learnSummaryPageSessionId
            }

            // The element type here is link, not tile. The call passes five arguments, without the
            // trailing true used by the button events.
            SegmentIO.instance.track(
                "Video Summary",
                "VDSum_RVD_Tile_Click",
                "link",
                "Click",
                this
            )
        }
    }
}
