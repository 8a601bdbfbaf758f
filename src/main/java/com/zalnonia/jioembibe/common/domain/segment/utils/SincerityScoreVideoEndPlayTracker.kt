/*
 * Reports that the Sincerity Score video on Learn Summary finished playing. invoke builds a base
 * EventParams through EventParamsFactory and fills content and screen fields from the Content
 * passed in, not from shared state. It takes only the session id from PageSessionIdData and sends
 * the result via SegmentIO.track with the action End Play.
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

internal class SincerityScoreVideoEndPlayTracker(private val content: Content?) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        with(DataExtension) {
            // A null content is passed straight to the helpers for both the content details and
            // the screen params.
            params.setContentDetails(content)
            params.setScreenParams(content, "", "", "Learn Summary ", "Sincerity Score")
            // The feature code is LSum_SSC_Play, while the event name tracked below is
            // LSum_SSC_End_Play.
            params.setErrorParams("", "", "", "LSum_SSC_Play", "Learn Summary", "LSum")
            // The label uses content.title when it is non-empty, else the first data item's title.
            // An empty data list or a null chain gives "null".
            params.setGtmEventParams("Sincerity_Score", if (content?.title?.isNotEmpty() == true) content.title.toString() else content?.data?.getOrNull(0)?.title.toString(), "")
        }

        // Only a non-empty session id overwrites page_session_id.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        SegmentIO.getInstance().track(
            "", "LSum_SSC_End_Play", "tile", "End Play", params,
        )
    }
}
