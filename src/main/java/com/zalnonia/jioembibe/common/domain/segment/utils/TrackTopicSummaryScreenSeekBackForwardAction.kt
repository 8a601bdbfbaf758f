package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * Builds and sends the TPSum_SSC_Forward click event for the sincerity score on the topic summary
 * screen. All content fields come from PageSessionIdData.topicSummaryContent.
 */
internal class TrackTopicSummaryScreenSeekBackForwardAction : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The backslashes turn off string templating, so the literal text $this$doAsync is passed.
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        DataExtension.run {
            setContentDetails(eventParams, PageSessionIdData.topicSummaryContent)
            setScreenParams(eventParams,
                PageSessionIdData.topicSummaryContent,
                "",
                "",
                "Learn Topic Summary ",
                "Sincerity Score")
            setErrorParams(eventParams,
                "",
                "",
                "",
                "TPSum_SSC_Play",
                "Learn Topic Summary", "TPSum")
            // If there is no topic summary content, title.toString() gives the text "null", not a
            // null value.
            setGtmEventParams(eventParams,
                "Sincerity_Score",
                PageSessionIdData.topicSummaryContent?.title.toString(),
                "")
        }
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        SegmentIO.instance.track("",
            "TPSum_SSC_Forward",
            "tile",
            "Click",
            eventParams)
    }
}
