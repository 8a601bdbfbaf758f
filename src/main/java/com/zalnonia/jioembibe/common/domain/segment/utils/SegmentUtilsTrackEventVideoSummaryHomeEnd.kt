/*
 * Reports the end of painting the Video Summary screen. invoke builds params from the Content
 * through SegmentUtils.getEventParamsVideoSummary, overwrites the screen, feature and category
 * fields, and sends them through SegmentIO.instance.screen. It matches the Start variant except
 * for the event label and the missing trailing true argument.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackEventVideoSummaryHomeEnd(private val content: Content) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = SegmentUtils.getEventParamsVideoSummary(content)
        eventParams.screen_name = "Video Summary"
        eventParams.featureCode = "VDSum_LS"
        eventParams.screenCode = "VDSum"
        eventParams.screen_name = "Video Summary"
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        // Null is folded to "" so one isEmpty check covers both cases. With null or "", whatever
        // page_session_id the params already held stays; any other value replaces it.
        val page_session_id: String = PageSessionIdData.learnSummaryPageSessionId ?: ""
        if (!page_session_id.isEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        SegmentIO.instance.screen(
            "Video Summary",
            "VDSum_LS_Paint_End",
            "screen_paint",
            "Paint",
            eventParams
        )
    }
}
