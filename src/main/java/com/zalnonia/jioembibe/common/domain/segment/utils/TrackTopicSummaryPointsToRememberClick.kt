/*
 * Reports a click on the Points to Remember tab. No video name is needed: fixed labels go into the
 * screen, error and GTM params, and content is used only for the screen params. The topic-summary
 * page session id is added when present, and then the event is sent.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Track the Points to remember tab click and points to remember event data
 * @param content model class holding the content related details
 */
internal class TrackTopicSummaryPointsToRememberClick(private val content: Content?) : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        params.setScreenParams(content,
            "",
            "",
            "Learn Topic Summary ",
            "Points to Remember"
        )
        params.setErrorParams("",
            "",
            "",
            "TPSum_Points",
            "Learn Topic Summary",
            "TPSum"
        )
        // The GTM action and label are both the fixed tab name, so they do not depend on content.
        params.setGtmEventParams("Points_To_Remember", "Points_To_Remember", "")

        //page_session
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }

        // This is the only tracker here that passes a sixth argument, true, to track; its effect
        // lies inside SegmentIO.
        SegmentIO.instance.track(
            "", "TPSum_Points_Click", "button", "Click", params, true
        )
    }
}
