/*
 * Sends the TPSum_Topics_Tile_Click event for a tap on a tile in the "Topics in this chapter"
 * list. The constructor takes content, position, a separate contentId and a LearningMap. invoke
 * applies them to factory-built params in order: first the DataExtension setters, then direct
 * assignments of content_id, learning_map and learnpath_name, then the GTM fields only when
 * content exists. The page session id comes from learnSummaryPageSessionId, not the topic summary
 * id that the other topic summary actions read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * contentId is passed separately from content, so the content_id sent may differ from the id that
 * content carries.
 */
internal class TrackTopicSummaryTopicInChapterClickAction(
    private val content: Content?,
    private val position: Int,
    private val contentId: String?,
    private val learningMap: LearningMap?,
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setContentDetails(content)
            eventParams.setScreenParams(content,
                "",
                (position + 1).toString(),
                "Learn Topic Summary",
                "Topics in this chapter")
            eventParams.setErrorParams("",
                "",
                "",
                "TPSum_Topics",
                "Learn Topic Summary", "TPSum")
            // This runs after setContentDetails, so contentId replaces any content_id that setter
            // wrote, and a null contentId sets the field to null.
            eventParams.content_id = contentId
            // A null learningMap gives null here, not the text "null". Otherwise the field gets
            // whatever LearningMap.toString returns.
            eventParams.learning_map = learningMap?.toString()
            eventParams.learnpath_name = learningMap?.learnpathName
            // With a null content, the GTM setter is skipped entirely. With a content whose title
            // is null, toString() sends the text "null".
            content?.let {
                eventParams.setGtmEventParams("topics_Tile",
                    it.title.toString(),
                    "")
            }
        }
        // Reads learnSummaryPageSessionId. A null or empty value leaves the page_session_id set by
        // the factory.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        SegmentIO.instance.track("",
            "TPSum_Topics_Tile_Click",
            "tile",
            "Click",
            eventParams)
    }
}
