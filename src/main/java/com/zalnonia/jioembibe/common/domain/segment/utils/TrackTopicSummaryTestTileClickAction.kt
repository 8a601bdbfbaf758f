/*
 * Sends the TPSum_Tests_Tile_Click event for a tap on a test tile of the topic summary screen.
 * Unlike the sincerity score actions, it describes the Content given to its constructor rather
 * than PageSessionIdData.topicSummaryContent, and it adds the tile's position. Only the page
 * session id still comes from PageSessionIdData. Each invoke fills fresh factory params through
 * the DataExtension setters and passes them to SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * content is nullable and goes straight to setContentDetails and setScreenParams. position is the
 * tile's index.
 */
internal class TrackTopicSummaryTestTileClickAction(private val content: Content?, private val position: Int) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setContentDetails(content)
            eventParams.setScreenParams(content,
                "",
                (position + 1).toString(),
                "Learn Topic Summary ",
                "")
            eventParams.setErrorParams("",
                "",
                "",
                "TPSum_Practice",
                "Learn Topic Summary", "TPSum")
            // The GTM label and value are both empty, so the test tile's title is not sent through
            // this setter.
            eventParams.setGtmEventParams("Tests_Tile",
                "",
                "")
        }
        // page_session_id is replaced only when topicSummaryPageSessionId is non-null and
        // non-empty.
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        SegmentIO.instance.track("",
            "TPSum_Tests_Tile_Click",
            "tile",
            "Click",
            eventParams)
    }
}
