/*
 * Builds and sends the pause event for the attempt-quality video on the topic summary screen.
 * invoke fills a fresh EventParams from the constructor's content through the DataExtension
 * helpers and picks a video name. It then adds the learn-summary page session id when one is
 * stored in PageSessionIdData, and hands the params to SegmentIO.instance.track.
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
 * Track the Attempt Quality Video Screen Pause
 * @param content model class holding the content related details
 */
internal class TrackTopicSummaryAttemptQualityVideoPause(private val content: Content?) : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        params.setContentDetails(content)
        params.setScreenParams(content,
            "",
            "",
            "Learn Topic Summary ",
            "Attempt Quality"
        )

        // Prefers the content's own title, and falls back to the first data item's title when that
        // title is null or empty. If content is null or data is empty, getOrNull gives null and
        // toString() yields the literal text "null".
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
        params.setErrorParams("",
            "",
            "",
            "TPSum_Attempt_Qa_Pause",
            "Learn Topic Summary",
            "TPSum"
        )

        //page_session
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            // Only a non-null, non-empty id is copied; otherwise page_session_id keeps whatever
            // value EventParams starts with.
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        SegmentIO.instance.track(
            "",
            "TPSum_Attempt_Qa_Pause",
            "tile",
            "Pause",
            params
        )
    }
}
