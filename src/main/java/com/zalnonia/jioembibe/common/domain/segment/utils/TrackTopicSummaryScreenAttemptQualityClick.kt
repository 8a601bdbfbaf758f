/*
 * Reports a click on the attempt-quality widget of the learn summary screen. As an object it takes
 * no input and builds every field from PageSessionIdData. topicSummaryContent supplies the
 * details, screen params, GTM label and learnpath name, and topicSummaryPageSessionId is added
 * when non-empty. Unlike the other trackers in these files, it sets no error params and passes a
 * non-empty first argument to track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Track the Attempt Quality Video Screen click
 */
internal object TrackTopicSummaryScreenAttemptQualityClick : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        // Both video fields start as empty strings; setContentDetails runs afterwards and may
        // overwrite them.
        params.video_url = ""
        params.video_id = ""
        params.setContentDetails(PageSessionIdData.topicSummaryContent)
        params.setScreenParams(PageSessionIdData.topicSummaryContent,
            "",
            "",
            "Learn Topic Summary ",
            ""
        )
        params.setGtmEventParams("Attempt_Quality", PageSessionIdData.topicSummaryContent?.title.toString(), "")

        //ADD learnpath name
        params.learnpath_name = PageSessionIdData.topicSummaryContent?.learnpathName


        //page_session
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }

        SegmentIO.instance.track(
            "Learn Summary",
            "TPSum_Attempt_Qa_Click",
            "widget",
            "Click",
            params
        )
    }
}
