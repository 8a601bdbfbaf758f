package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * Tracks a forward seek on Attempt Quality. A null title is sent as the string "null".
 */
internal class AttemptSeekBackForwardTracker(private val title: String?) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        DataExtension.run {
            setContentDetails(params, PageSessionIdData.topicSummaryContent)
            setScreenParams(params, PageSessionIdData.learnSummaryContent, "", "", "Learn Summary ", "Attempt Quality")
            setErrorParams(params, "", "", "", "LSum_Attempt_Qa_Play", "Learn Summary", "LSum")
            setGtmEventParams(params, "Attempt_Quality", title.toString(), "")
        }
        // The check reads the Learn Summary session id, but the Topic Summary id is written, even
        // if that one is empty.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }

        SegmentIO.getInstance().track(
            "", "LSum_Attempt_Qa_Forward", "tile", "play", params,
        )
    }
}
