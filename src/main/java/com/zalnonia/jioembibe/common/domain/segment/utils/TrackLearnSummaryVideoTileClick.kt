/*
 * Sends the click event for a video tile in the Learn Summary chapter carousel. invoke builds
 * params through EventParamsFactory and fills content, screen and error fields from the tapped
 * content and its position. It labels the event with the title, attaches the stored page session
 * id, sets content_id from the shared learn-summary content, and calls SegmentIO track.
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

class TrackLearnSummaryVideoTileClick(private val content: Content?, private val position: Int) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        params.apply {
            with(DataExtension) {
                params.setContentDetails(content)
                params.setScreenParams(content,
                    "",
                    (position + 1).toString(),
                    "Learn Summary ",
                    "",
                )
                params.setErrorParams("", "", "", "LSum_Videos", "Learn Summary", "LSum")

                // Without a title, the label falls back to the id as text, and with neither it
                // becomes "null".
                params.setGtmEventParams("chapter_carousel", content?.title?:content?.id.toString(), "")
                if(!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty())
                    page_session_id = PageSessionIdData.learnSummaryPageSessionId

                // This id comes from PageSessionIdData, not from the tapped tile's content.
                content_id = PageSessionIdData.learnSummaryContent?.id

                SegmentIO.instance.track("", "LSum_Video_Click", "tile", "Click", params)

            }
        }
    }

}
