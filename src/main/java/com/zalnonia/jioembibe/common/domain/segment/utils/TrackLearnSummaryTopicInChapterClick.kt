/*
 * Sends the click event for a topic tile in the "Topics in this chapter" list of the Learn Summary
 * screen. invoke builds params through EventParamsFactory and sets screen fields from literals and
 * the tile position. It adds error fields under the topics event name and a label from the section
 * title. Id, type and learnpath name are copied from the section before SegmentIO track is called.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

class TrackLearnSummaryTopicInChapterClick(
    private val position: Int,
    private val content: Section?
) : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        params.apply {
            with(DataExtension) {
                params.setScreenParams(null,
                    "4",
                    (position + 1).toString(),
                    "Learn Summary ",
                    "Topics in this chapter",
                )

                params.setErrorParams("","","", "LSum_Topics", "Learn Summary", "LSum")

                // An empty title falls back to the first data item's title, or to the text "null"
                // when there is no such item.
                params.setGtmEventParams("topics_Tile", if(content?.title.isNullOrEmpty()) content?.data?.getOrNull(0)?.title.toString() else content?.title.toString(), "")

                if(!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty())
                    page_session_id = PageSessionIdData.learnSummaryPageSessionId

                // A null section leaves the id, type and learnpath name null.
                content_id = content?.id

                content_type = content?.type

                learnpath_name = content?.learnpathName

                SegmentIO.instance.track("", "LSum_topics_Tile_Click", "tile", "Click", params)
            }
        }
    }

}
