/*
 * Sends the forward-seek event for the Attempt Quality video on Learn Summary. invoke gets a base
 * EventParams from EventParamsFactory, fills it through the DataExtension helpers and the shared
 * PageSessionIdData, and sends it with SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class AttemptSeekBackForwardTracker(private val title: String?) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        with(DataExtension) {
            // Content details use topicSummaryContent while the screen params use
            // learnSummaryContent, so the event mixes fields from both stored contents.
            params.setContentDetails(PageSessionIdData.topicSummaryContent)
            params.setScreenParams(PageSessionIdData.learnSummaryContent, "", "", "Learn Summary ", "Attempt Quality")
            params.setErrorParams("", "", "", "LSum_Attempt_Qa_Play", "Learn Summary", "LSum")
            // title.toString() turns a null title into the text "null".
            params.setGtmEventParams("Attempt_Quality", title.toString(), "")
        }
        // The Learn Summary session id is written only when it is set.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }

        // The event name LSum_Attempt_Qa_Forward is the only value here that differs from the
        // backward tracker.
        SegmentIO.getInstance().track(
            "", "LSum_Attempt_Qa_Forward", "tile", "play", params,
        )
    }
}
