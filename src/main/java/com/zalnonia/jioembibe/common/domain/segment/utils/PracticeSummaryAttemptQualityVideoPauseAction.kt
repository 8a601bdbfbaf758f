/*
 * Sends the Attempt Quality pause event, PSum_Attempt_Qa_Pause, through SegmentIO, leaving the
 * caller's EventParams unchanged except for the page session id.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryAttemptQualityVideoPauseAction(private val eventParams: EventParams): (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>){
        // An empty or null shared session id leaves page_session_id as the caller set it.
        if(!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()){
            eventParams.apply {
                page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
        }
        SegmentIO.instance.track("", "PSum_Attempt_Qa_Pause", "tile", "Pause", eventParams = eventParams)
    }
}
