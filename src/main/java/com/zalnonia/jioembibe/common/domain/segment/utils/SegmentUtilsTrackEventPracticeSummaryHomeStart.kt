/*
 * Builds a fresh EventParams on each call and sends it as a "PSum_Paint_Start" screen event. The
 * fields are filled the same way as in the End counterpart, so the two events differ only in their
 * event name. The page session id is read from the shared PageSessionIdData holder.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

object SegmentUtilsTrackEventPracticeSummaryHomeStart :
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
        // This goes through screen rather than track, matching the End event so the two can be
        // paired.
        SegmentIO.getInstance().screen(
            "",
            "PSum_Paint_Start",
            "",
            "Paint",
            eventParams
        )
    }
}
