/*
 * Sends the backward-seek event for the attempt-quality video. Because it is an object, it takes
 * no arguments and reads every value from the shared PageSessionIdData. topicSummaryContent feeds
 * the content details, screen params and GTM label, and topicSummaryPageSessionId is attached when
 * non-empty. That shared state should be set before invoke runs; otherwise the helpers receive
 * null.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Track the Attempt SEEK navigate backward screen
 */
internal object TrackTopicSummaryScreenAtemptSeekBackBackward : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        params.setContentDetails(PageSessionIdData.topicSummaryContent)
        params.setScreenParams(PageSessionIdData.topicSummaryContent,
            "",
            "",
            "Learn Topic Summary ",
            "Sincerity Score"
        )

        params.setErrorParams("",
            "",
            "",
            "TPSum_SSC_Play",
            "Learn Topic Summary",
            "TPSum"
        )
        // A null topicSummaryContent or title makes the label the text "null", because toString()
        // is called on the nullable value.
        params.setGtmEventParams("Attempt_Quality",
            PageSessionIdData.topicSummaryContent?.title.toString(), ""
        )

        //page_session
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }


        SegmentIO.instance.track(
            "",
            "TPSum_Attempt_Qa_Backward",
            "tile",
            "play",
            params
        )
    }
}
