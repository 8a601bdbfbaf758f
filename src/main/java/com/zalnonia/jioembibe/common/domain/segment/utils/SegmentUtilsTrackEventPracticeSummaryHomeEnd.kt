/*
 * Builds a fresh EventParams on each call and sends it as a "PSum_Paint_End" screen event. The
 * error, GTM category, label, title and name fields are set to empty strings, and the feature and
 * screen fields get fixed values. The page session id comes from the shared PageSessionIdData
 * holder.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

object SegmentUtilsTrackEventPracticeSummaryHomeEnd :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // A new instance per call keeps this singleton from carrying values from one event to the
        // next.
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "PSum_paint"
        eventParams.screen_name = "Practice Summary"
        eventParams.screenCode = "PSum"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        val practiceSummaryPageSessionId =
            PageSessionIdData.practiceSummaryPageSessionId
        // When the stored id is null or empty, the assignment is skipped and page_session_id keeps
        // the value EventParams starts with.
        if (!practiceSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        // This uses screen rather than track, as the Start counterpart does.
        SegmentIO.getInstance().screen(
            "",
            "PSum_Paint_End",
            "",
            "Paint",
            eventParams
        )
    }
}
