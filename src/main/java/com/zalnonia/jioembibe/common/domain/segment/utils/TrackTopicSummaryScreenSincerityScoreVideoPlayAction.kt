/*
 * Sends the TPSum_SSC_Play event, with the action "play", for the start of the sincerity score
 * video on the topic summary screen. invoke builds params through EventParamsFactory and fills
 * them through the DataExtension setters from the shared PageSessionIdData.topicSummaryContent. It
 * may swap in the topic summary page session id and then passes the params to
 * SegmentIO.instance.track. The class keeps no fields and reads all its data from
 * PageSessionIdData.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackTopicSummaryScreenSincerityScoreVideoPlayAction : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setContentDetails(PageSessionIdData.topicSummaryContent)
            eventParams.setScreenParams(PageSessionIdData.topicSummaryContent,
                "",
                "",
                "Learn Topic Summary ",
                "Sincerity Score")
            eventParams.setErrorParams("",
                "",
                "",
                "TPSum_SSC_Play",
                "Learn Topic Summary", "TPSum")
            eventParams.setGtmEventParams("Sincerity_Score",
                PageSessionIdData.topicSummaryContent?.title.toString(),
                "")
        }
        // A null or empty topicSummaryPageSessionId is skipped, so page_session_id stays as the
        // factory set it.
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        SegmentIO.instance.track("",
            "TPSum_SSC_Play",
            "tile",
            "play",
            eventParams)
    }
}
