/*
 * Sends the analytics event for starting a video from the Sincerity Score tile on the Learn
 * Summary screen. invoke builds params from the async context through EventParamsFactory and fills
 * them from the given content through the DataExtension setters. It adds the shared learn-summary
 * page session id when one is stored, and calls SegmentIO track last so every field is set before
 * sending.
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

class TrackLearnSummaryScreenSincerityScoreVideoPlay(val content: Content?) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        params.apply {

            with(DataExtension) {
                params.setContentDetails(content)
                params.setScreenParams(content,
                    "",
                    "",
                    "Learn Summary ",
                    "Sincerity Score",
                    )
                params.setErrorParams("","","", "LSum_SSC_Play", "Learn Summary", "LSum")
                // The label is the content title. When that title is null or empty, it is the
                // first data item's title, and with no data item it becomes the text "null". For
                // example, title "" with data[0].title "Motion" gives "Motion".
                params.setGtmEventParams("Sincerity_Score", if(content?.title.isNullOrEmpty()) content?.data?.getOrNull(0)?.title.toString() else content?.title.toString(), "")

                if(!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty())
                    // This is only overwritten when a non-empty id is stored; otherwise
                    // page_session_id keeps whatever value params already held.
                    params.page_session_id = PageSessionIdData.learnSummaryPageSessionId

                SegmentIO.instance.track("", "LSum_SSC_Play", "tile", "play", params)

            }
        }
    }

}
