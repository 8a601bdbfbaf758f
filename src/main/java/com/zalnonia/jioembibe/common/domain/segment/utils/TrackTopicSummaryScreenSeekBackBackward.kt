/*
 * Sends a backward-seek event for the sincerity score screen. The caller passes only the title
 * used as the GTM label. Content details and screen params come from
 * PageSessionIdData.topicSummaryContent, and the topic-summary page session id is attached when
 * stored, so that state should be populated first.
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
 * Track the Seek backward navigation screen
 * @param title content title
 */
internal class TrackTopicSummaryScreenSeekBackBackward(private val title: String?) : (AsyncContext<SegmentUtils>) -> Unit {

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
        // Unlike the attempt-quality seek trackers, this one uses Sincerity_Score as the GTM
        // category; a null title is sent as "null".
        params.setGtmEventParams("Sincerity_Score", title.toString(), "")

        //page_session
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }

        // The event name TPSum_SSC_Backward is paired with the TPSum_SSC_Play id passed to
        // setErrorParams above.
        SegmentIO.instance.track(
            "",
            "TPSum_SSC_Backward",
            "tile",
            "Click",
            params
        )
    }
}
