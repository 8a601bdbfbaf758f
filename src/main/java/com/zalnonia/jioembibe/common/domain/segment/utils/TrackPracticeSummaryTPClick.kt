/*
 * Sends a topics tile click from the practice summary through SegmentIO.track. The caller's
 * EventParams go out as given, except for the page session id.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackPracticeSummaryTPClick(
        private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val pageSessionId = PageSessionIdData.practiceSummaryPageSessionId
        // Only a non-empty practiceSummaryPageSessionId is written; for example, "" leaves the
        // caller's page_session_id unchanged.
        if (!pageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        SegmentIO.getInstance()
                .track(
                        "",
                        "PSum_Topics_Click",
                        "tile",
                        "Click",
                        eventParams
                )
    }
}
