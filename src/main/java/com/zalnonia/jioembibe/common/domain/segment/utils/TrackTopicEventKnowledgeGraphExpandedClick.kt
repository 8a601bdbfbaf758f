/*
 * Records the expand-knowledge click on the Learn Topic Summary screen as the TPSum_PAS_Click
 * track event for an optional Content. Factory-built params get the content details, screen, GTM
 * and error fields from the DataExtension helpers. The content id and the topic summary page
 * session id are then set directly. The track call passes an empty string as its screen-name
 * argument.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * TPSum_PAS_Click
 **/
class TrackTopicEventKnowledgeGraphExpandedClick(private val learnSummaryContent: Content?) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(context, "\$this\$doAsync")
        params.setContentDetails(learnSummaryContent)
        params.setScreenParams(
            learnSummaryContent,
            "",
            "",
            "Learn Topic Summary ",
            ""
        )
        // A null content or null title gives the text "null" here, because toString is called on
        // the nullable result.
        params.setGtmEventParams("Expand_Knowledge", learnSummaryContent?.title.toString(),
            ""
        )
        params.setErrorParams(
            "", "", "", "TPSum_PAS", "Learn Topic Summary", "TPSum"
        )
        params.content_id = learnSummaryContent?.contentId
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }
        SegmentIO.getInstance().track(
            "", "TPSum_PAS_Click",
            "button", "Click", params
        )
    }

}
