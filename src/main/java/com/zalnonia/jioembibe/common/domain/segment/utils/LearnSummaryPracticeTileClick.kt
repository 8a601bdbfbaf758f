/*
 * Reports a tap on a practice tile that is backed by a Section rather than a Content. So there is
 * no setContentDetails call, and setScreenParams gets null instead of a content. After the
 * DataExtension setters and the optional learn-summary page session id, the section's id, type and
 * learnpathName are written straight onto the params, which are then tracked as
 * LSum_Practice_Tile_Click.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

class LearnSummaryPracticeTileClick(private val position: Int, private val section: Section?) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            // The position is sent one-based, so a position of 0 sends "1".
            eventParams.setScreenParams(null,
                "",
                (position + 1).toString(),
                "Learn Summary ",
                ""
            )
            eventParams.setErrorParams("",
                "",
                "",
                "",
                "Learn Summary",
                "LSum"
            )
            // A null or empty section title falls back to the title of the first data item. A null
            // section gives "null".
            eventParams.setGtmEventParams("Practice_Tile", if(section?.title.isNullOrEmpty()) section?.data?.getOrNull(0)?.title.toString() else section?.title .toString(), "")

        }
        if(PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()){

        }else{
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        // These are assigned after every setter, so the section values are the ones that track
        // receives. A null section leaves all three fields null.
        eventParams.content_id = section?.id
        eventParams.content_type = section?.type
        eventParams.learnpath_name = section?.learnpathName

        SegmentIO.instance.track("", "LSum_Practice_Tile_Click", "tile", "Click", eventParams)
    }

}
