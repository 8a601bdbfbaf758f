/*
 * Sends the forward-seek event for the attempt-quality video. The caller supplies only the title
 * used as the GTM label. Content details, screen params and the learnpath name are read from
 * PageSessionIdData.topicSummaryContent, and the topic-summary session id is added when present,
 * so that shared state should be set before this runs.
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
 * Track the Attempt SEEK navigate Forward screen
 * @param title content title
 */
internal class TrackTopicSummaryScreenAtemptSeekBackForward(private val title: String?) : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        // This is assigned before the helpers run, so if any helper below also writes category,
        // the helper's later value wins.
        params.category = "Track"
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
        // A null title becomes the label "null" through toString().
        params.setGtmEventParams("Attempt_Quality", title.toString(), "")

        // Read from topicSummaryContent, so it is null whenever
        // that is unset.
        params.learnpath_name = PageSessionIdData.topicSummaryContent?.learnpathName

        //page_session
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }


        // Reuses the action "play", even though this call records a seek.
        SegmentIO.instance.track(
            "",
            "TPSum_Attempt_Qa_Forward",
            "tile",
            "play",
            params
        )
    }
}
