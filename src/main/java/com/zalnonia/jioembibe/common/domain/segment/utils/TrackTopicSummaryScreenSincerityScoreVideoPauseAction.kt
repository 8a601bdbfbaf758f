package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * Sends TPSum_SSC_Pause for the sincerity score video. The feature code and the event name are
 * both TPSum_SSC_Pause.
 */
internal class TrackTopicSummaryScreenSincerityScoreVideoPauseAction : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        DataExtension.run {
            setContentDetails(eventParams, PageSessionIdData.topicSummaryContent)
            setScreenParams(eventParams,
                PageSessionIdData.topicSummaryContent,
                "",
                "",
                "Learn Topic Summary ",
                "Sincerity Score")
            // A null topic summary content gives the title text "null".
            setGtmEventParams(eventParams,
                "Sincerity_Score",
                PageSessionIdData.topicSummaryContent?.title.toString(),
                "")
            setErrorParams(eventParams,
                "",
                "",
                "",
                "TPSum_SSC_Pause",
                "Learn Topic Summary", "TPSum")
        }
        // This is skipped for a null or empty id, so the value from the factory stays.
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        SegmentIO.instance.track("",
            "TPSum_SSC_Pause",
            "tile",
            "Pause",
            eventParams)
    }
}
