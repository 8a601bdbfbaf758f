/*
 * Sends the TPSum_SSC_Click event when the sincerity score tile on the topic summary screen is
 * clicked. invoke follows the same steps as the other topic summary actions: params from the
 * factory, then the DataExtension setters fed from PageSessionIdData.topicSummaryContent, then the
 * session id and learnpath name, then track. The only input from the caller is sincerityScoreType,
 * which is captured at construction and copied onto the params on each invoke.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * sincerityScoreType may be null, and it is stored and assigned as given, so a null reaches
 * sincerity_score_type unchanged.
 */
internal class TrackTopicSummaryScreenSincerityScoreClickAction(private val sincerityScoreType: String?) :
    (AsyncContext<SegmentUtils>) -> Unit {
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
                "TPSum_SSC",
                "Learn Topic Summary", "TPSum")
            eventParams.setGtmEventParams("Sincerity_Score",
                PageSessionIdData.topicSummaryContent?.title.toString(),
                "")
        }
        // This assignment comes after the with block, so it overrides any value the DataExtension
        // setters may have written to sincerity_score_type.
        eventParams.sincerity_score_type = sincerityScoreType
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        // Unlike the title.toString() call above, this safe call leaves learnpath_name as null,
        // not the text "null", when topicSummaryContent is null.
        eventParams.learnpath_name = PageSessionIdData.topicSummaryContent?.learnpathName
        SegmentIO.instance.track("",
            "TPSum_SSC_Click",
            "tile",
            "Click",
            eventParams)
    }
}
