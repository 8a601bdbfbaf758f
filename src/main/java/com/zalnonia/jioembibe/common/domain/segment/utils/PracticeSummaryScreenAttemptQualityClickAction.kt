/*
 * Sends the Attempt Quality tile click, PSum_Attempt_Qa_Click, through SegmentIO with the caller's
 * EventParams, changed only by the practice summary page session id.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryScreenAttemptQualityClickAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The copy is skipped for a null or empty id, so a blank session id never overwrites an
        // existing one.
        if(!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()){
            eventParams.apply {
                page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
        }
        SegmentIO.instance.track("", "PSum_Attempt_Qa_Click", "tile", "Click", eventParams = eventParams)
}
}
