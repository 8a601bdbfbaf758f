/*
 * Reports the start of painting the Video Summary screen. It builds params from the Content
 * through SegmentUtils.getEventParamsVideoSummary and fixes the screen, feature and category
 * fields before calling SegmentIO.instance.screen. Apart from the "Start" label and the trailing
 * true argument it matches the End variant, so a field changed here stays unchanged in the End
 * event unless it is edited there too.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackEventVideoSummaryHomeStart(private val content: Content) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = SegmentUtils.getEventParamsVideoSummary(content)
        eventParams.screen_name = "Video Summary"
        eventParams.featureCode = "VDSum_LS"
        eventParams.screenCode = "VDSum"
        eventParams.screen_name = "Video Summary"
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        // A null or empty learnSummaryPageSessionId, folded to "" here, leaves the params' own
        // value in place; any other value, such as "abc", is copied in.
        val page_session_id: String = PageSessionIdData.learnSummaryPageSessionId ?: ""
        if (!page_session_id.isEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        SegmentIO.instance.screen(
            "Video Summary",
            "VDSum_LS_Paint_Start",
            "screen_paint",
            "Paint",
            eventParams,
            true
        )
    }
}
