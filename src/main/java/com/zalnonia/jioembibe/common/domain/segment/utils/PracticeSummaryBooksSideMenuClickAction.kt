/*
 * Reports the Books side-menu link click, PSum_Books_Click, through SegmentIO with the caller's
 * EventParams, after copying in the practice summary page session id when one exists.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryBooksSideMenuClickAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // isNullOrEmpty covers both a null and a zero-length session id.
        if(!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()){
            eventParams.apply {
                page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
        }
        SegmentIO.instance.track("", "PSum_Books_Click", "link", "Click", eventParams = eventParams)
}
}
