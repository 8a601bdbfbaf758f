/*
 * Sends the TPSum_Videos_Tile_Click event for a tap on a video tile of the topic summary screen.
 * Each invoke fills factory-built params from the Content and position given to the constructor.
 * That Content supplies the details, screen fields, GTM title and learnpath name. The page session
 * id is taken from PageSessionIdData.topicSummaryPageSessionId when it is set, and the params go
 * to SegmentIO.instance.track.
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

internal class TrackTopicSummaryVideoTileClickAction(private val content: Content?, private val position: Int) :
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
                "TPSum_Videos",
                "Learn Topic Summary", "TPSum")
            eventParams.setGtmEventParams("chapter_Carousale",
                content?.title.toString(),
                "")
        }
        // This is assigned after the DataExtension setters, so it overrides any learnpath_name
        // they wrote. A null content gives null here.
        eventParams.learnpath_name = content?.learnpathName
        // Only a non-null, non-empty topicSummaryPageSessionId replaces the factory's
        // page_session_id.
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        SegmentIO.instance.track("",
            "TPSum_Videos_Tile_Click",
            "tile",
            "Click",
            eventParams)
    }
}
