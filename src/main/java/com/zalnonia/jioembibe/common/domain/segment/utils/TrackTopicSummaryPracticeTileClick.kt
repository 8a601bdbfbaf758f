/*
 * Forwards caller-built EventParams for a practice tile click to SegmentIO, adding only the
 * topic-summary page session id when one is stored. The params object is changed in place, so the
 * caller's instance carries that id afterwards.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Track the Practice tile click video screen
 * @param eventParams model holding the event params
 */
internal class TrackTopicSummaryPracticeTileClick(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(context: AsyncContext<SegmentUtils>) {
        //page_session
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }

        SegmentIO.instance.track(
            "",
            "TPSum_Practice_Tile_Click",
            "tile",
            "Click",
            eventParams
        )
    }
}
