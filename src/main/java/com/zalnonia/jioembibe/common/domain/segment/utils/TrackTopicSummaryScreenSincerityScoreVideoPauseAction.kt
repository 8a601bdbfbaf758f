/*
 * Sends the TPSum_SSC_Pause event, with the action "Pause", for a pause of the sincerity score
 * video on the topic summary screen. invoke builds params from EventParamsFactory and fills them
 * from the shared PageSessionIdData.topicSummaryContent. Unlike the other sincerity score actions,
 * it calls setGtmEventParams before setErrorParams. If both setters wrote the same field, the
 * value from setErrorParams would remain. It then sends the params through
 * SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackTopicSummaryScreenSincerityScoreVideoPauseAction : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setContentDetails(PageSessionIdData.topicSummaryContent)
            eventParams.setScreenParams(PageSessionIdData.topicSummaryContent,
                "",
                "",
                "Learn Topic Summary ",
                "Sincerity Score")
            eventParams.setGtmEventParams("Sincerity_Score",
                PageSessionIdData.topicSummaryContent?.title.toString(),
                "")
            eventParams.setErrorParams("",
                "",
                "",
                "TPSum_SSC_Pause",
                "Learn Topic Summary", "TPSum")
        }
        // The params keep the factory's page_session_id unless topicSummaryPageSessionId is
        // non-null and non-empty.
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        SegmentIO.instance.track("",
            "TPSum_SSC_Pause",
            "tile",
            "Pause",
            eventParams)
    }
}
