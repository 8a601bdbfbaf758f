/*
 * Records the end of play for the Attempt Quality video on the Learn Topic Summary screen as a
 * TPSum_Attempt_Qa_End_Play track event. The content details and screen fields come from the
 * shared topic summary content in PageSessionIdData, not from the constructor argument, which
 * supplies only the GTM title. The page session id comes from the learn summary entry, not the
 * topic summary one.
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
 * TPSum_Attempt_Qa_End_Play
 **/

class TrackTopicSummaryAttemptQualityVideoEndPlay(private val content: Content?) :
    Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(context, "\$this\$doAsync")
        params.setContentDetails(
            PageSessionIdData.topicSummaryContent
        )
        params.setScreenParams(PageSessionIdData.topicSummaryContent,
            "", "", "Learn Topic Summary ",
            "Attempt Quality"
        )
        params.setErrorParams("", "", "",
            "TPSum_Attempt_Qa_End_Play", "Learn Topic Summary", "TPSum"
        )

        // Uses the content title when it is non-empty, else the first data item's title; for
        // example, an empty title with data[0].title "Speed" gives "Speed", and a null content
        // gives "null".
        val title =
            if (!content?.title.isNullOrEmpty()) content?.title.toString() else content?.data?.getOrNull(
                0
            )?.title.toString()
        params.setGtmEventParams("Attempt_Quality", title, "")
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        SegmentIO.getInstance().track(
            "", "TPSum_Attempt_Qa_End_Play", "tile",
            "End Play", params
        )
    }
}
