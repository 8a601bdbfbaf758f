/*
 * Sends the play event for the attempt-quality video, following the same steps as the pause
 * tracker but with play-specific ids. Content details come from the shared
 * PageSessionIdData.topicSummaryContent, while screen params and the video name come from the
 * constructor's content. The two can therefore describe different items when that shared value is
 * unset or points elsewhere. The learn-summary page session id is attached only when one is
 * stored.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Track the Attempt Quality Video Screen Play
 */
internal class TrackTopicSummaryAttemptQualityVideoPlay(private val content: Content?) : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        params.setContentDetails(PageSessionIdData.topicSummaryContent)
        params.setScreenParams(content,
            "",
            "",
            "Learn Topic Summary ",
            "Attempt Quality"
        )
        params.setErrorParams("",
            "",
            "",
            "TPSum_Attempt_Qa_Play",
            "Learn Topic Summary",
            "TPSum"
        )

        // Uses the same fallback as the pause tracker: a null or empty title moves on to
        // data[0].title, and a missing first item is sent as the string "null".
        val videoName =
            when {
                !content?.title.isNullOrEmpty() -> {
                    content?.title.toString()
                }
                else -> {
                    content?.data?.getOrNull(0)?.title.toString()
                }
            }

        params.setGtmEventParams("Attempt_Quality",
            videoName,
            ""
        )

        //page_session
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }

        // The action text here is lower-case "play", unlike the capitalised actions passed by most
        // other trackers.
        SegmentIO.instance.track(
            "",
            "TPSum_Attempt_Qa_Play",
            "tile",
            "play",
            params
        )
    }
}
