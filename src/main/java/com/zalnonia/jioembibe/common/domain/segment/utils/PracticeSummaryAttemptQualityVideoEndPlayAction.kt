/*
 * Fills the caller's EventParams in place for the Attempt Quality end-play event of the practice
 * summary screen, reading title, learnpath and page session id from the shared PageSessionIdData,
 * then sends it as PSum_Attempt_Qa_End_Play through SegmentIO.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryAttemptQualityVideoEndPlayAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        eventParams.apply {
            // The error fields are reset to empty, so values that an earlier use left on this
            // EventParams do not go out with this event.
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "PSum_Attempt_Qa_End_Play"
            screen_name = "Practice Summary"
            screenCode = "PSum-41"
            // With no practice summary content, the title is empty, and that empty text
            // becomes both label and title.
            val title = PageSessionIdData.practiceSummaryContent?.title?.toString() ?: ""
            eventGTMCategory = "Attempt_Quality"
            event_label =  title
            this.title = title
            eventName = "Attempt_Quality"
            // Unlike title, learnpath_name has no fallback and becomes null when there is no
            // practice summary content.
            learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName
            if(!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()){
                page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
        }
        SegmentIO.instance.track("", "PSum_Attempt_Qa_End_Play", "tile", "End Play", eventParams = eventParams)
}
}
