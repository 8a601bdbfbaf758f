package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * Tracks the end of the Sincerity Score video. The content may be null.
 */
internal class SincerityScoreVideoEndPlayTracker(private val content: Content?) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        DataExtension.run {
            setContentDetails(params, content)
            setScreenParams(params, content, "", "", "Learn Summary ", "Sincerity Score")
            setErrorParams(params, "", "", "", "LSum_SSC_Play", "Learn Summary", "LSum")
            // The label uses content.title when it is non-empty, else the first data item's title.
            // An empty data list makes get(0) throw, and a null chain gives "null".
            setGtmEventParams(params, "Sincerity_Score", if (content?.title?.isNotEmpty() == true) content.title.toString() else content?.data?.get(0)?.title.toString(), "")
        }

        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        SegmentIO.getInstance().track(
            "", "LSum_SSC_End_Play", "tile", "End Play", params,
        )
    }
}
