/*
 * Sends the Attempt Quality play event, PSum_Attempt_Qa_Play, as a tile action through SegmentIO
 * with the caller's EventParams, touching only its page session id first.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryAttemptQualityVideoPlayAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The session id is copied only when it is non-null and non-empty.
        if(!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()){
            eventParams.apply {
                page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
        }
        SegmentIO.instance.track("", "PSum_Attempt_Qa_Play", "tile", "play", eventParams = eventParams)
    }
}
