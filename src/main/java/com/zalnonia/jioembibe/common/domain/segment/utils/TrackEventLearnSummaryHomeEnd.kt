/*
 * Sends the Learn Summary end-of-paint screen event. Unlike its Start counterpart, it builds its
 * own EventParams rather than taking one, filling fixed screen codes and reading the page session
 * id from PageSessionIdData.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLearnSummaryHomeEnd : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // A new EventParams is built on each call, so nothing from an earlier event carries over.
        // The error, label, title and event name fields are set to empty strings explicitly.
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "LSum_Paint"
        eventParams.screen_name = "Learn Summary"
        eventParams.screenCode = "LSum"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        // The session id is copied only when it is set and non-empty; for null or "" the field
        // keeps whatever EventParams() gave it.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        SegmentIO.getInstance()
            .screen(
                "",
                "LSum_Paint_End",
                "",
                "Paint",
                eventParams
            )
    }
}
