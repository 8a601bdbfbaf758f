/*
 * Reports a pause of the Sincerity Score video on Learn Summary. invoke takes a base EventParams
 * from EventParamsFactory and fills it from the constructor's Content through the DataExtension
 * helpers. It copies the shared session id when set and sends the event with SegmentIO.track,
 * using the action Pause.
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

internal class SincerityScoreVideoPauseTracker(private val content: Content?) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            // Content details and screen params both come from the constructor content, not from
            // PageSessionIdData.
            params.setContentDetails(content)
            params.setScreenParams(content, "", "", "Learn Summary ", "Sincerity Score")
            // Here the feature code LSum_SSC_Pause matches the event name sent below.
            params.setErrorParams("", "", "", "LSum_SSC_Pause", "Learn Summary", "LSum")
            // The label prefers a non-empty content.title, then data[0].title. An empty list gives
            // null, and any null yields "null".
            params.setGtmEventParams("Sincerity_Score", if (content?.title?.isNotEmpty() == true) content.title.toString() else content?.data?.getOrNull(0)?.title.toString(), "")
        }

        // Only a non-empty session id overwrites page_session_id.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        SegmentIO.getInstance().track(
            "", "LSum_SSC_Pause", "tile", "Pause", params,
        )
    }
}
