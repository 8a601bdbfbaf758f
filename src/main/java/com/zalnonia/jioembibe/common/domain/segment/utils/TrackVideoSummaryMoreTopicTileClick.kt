/*
 * Sends a click on one more-topics tile. invoke builds on the parameters that
 * getEventParamsVideoSummary derives from the given content, sets the Video Summary screen codes,
 * adds a non-empty page session id, and tracks the event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

class TrackVideoSummaryMoreTopicTileClick(
    private val content: Content
) : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<SegmentUtils>) {
        SegmentUtils.getEventParamsVideoSummary(content).apply {
            screen_name =
                "Video Summary"
            // This uses the same VDSum_MTop feature code as the more-topics button, so only the
            // event name VDSum_MTop_Tile_Click and the element type tile tell the two events
            // apart.
            featureCode = "VDSum_MTop"
            screenCode = "VDSum"
            eventCategory = "Track"
            eventSource = "Features"
            PageSessionIdData.learnSummaryPageSessionId?.let {
                if (it.isNotEmpty()) page_session_id =
                    PageSessionIdData.learnSummaryPageSessionId
            }

            SegmentIO.instance.track(
                "Video Summary",
                "VDSum_MTop_Tile_Click",
                "tile",
                "Click",
                this
            )
        }

    }
}
