/*
 * Sends the TPSum_SSC_End_Play event, with the action "End Play", for the end of the sincerity
 * score video on the topic summary screen. invoke takes params from EventParamsFactory and sets
 * them through the DataExtension setters using the shared PageSessionIdData.topicSummaryContent.
 * It then hands the params to SegmentIO.instance.track. Nothing is kept between calls, so each
 * invoke reflects whatever PageSessionIdData holds at that moment.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackTopicSummaryScreenSincerityScoreVideoEndPlayAction : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setContentDetails(PageSessionIdData.topicSummaryContent)
            eventParams.setScreenParams(PageSessionIdData.topicSummaryContent,
                "",
                "",
                "Learn Topic Summary ",
                "Sincerity Score")
            // The feature code passed here is TPSum_SSC_Play, the same one the play action uses.
            // Only the event name and the action passed to track tell the two events apart.
            eventParams.setErrorParams("",
                "",
                "",
                "TPSum_SSC_Play",
                "Learn Topic Summary", "TPSum")
            eventParams.setGtmEventParams("Sincerity_Score",
                PageSessionIdData.topicSummaryContent?.title.toString(),
                "")
        }
        // Only a non-empty topic summary id leads to the assignment. Otherwise page_session_id
        // keeps the factory value.
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        SegmentIO.instance.track("",
            "TPSum_SSC_End_Play",
            "tile",
            "End Play",
            eventParams)
    }
}
