/*
 * Sends a click on the chapter tests side menu button through SegmentIO.track. It first stamps the
 * screen code "PSum" onto the caller's EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackPracticeSummaryTestsOnThisChapterSideMenuClick(
        private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        eventParams.screenCode = "PSum"
        val pageSessionId = PageSessionIdData.practiceSummaryPageSessionId
        // The session id is added only when it is neither null nor empty; otherwise the caller's
        // value stays.
        if (!pageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        SegmentIO.getInstance()
                .track(
                        "",
                        "PSum_Test_Click",
                        "button",
                        "Click",
                        eventParams
                )

    }

}
