/*
 * Records a play of the sincerity score video tile on the practice summary. It fills the caller's
 * EventParams from the practice summary content held in PageSessionIdData, then sends it through
 * SegmentIO.track. The params object is changed in place, so the caller sees these fields
 * afterwards, and PageSessionIdData must be set before the call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackPracticeSummaryScreenSincerityScoreVideoPlay(
        private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        eventParams.formatId = PageSessionIdData.practiceSummaryContent?.learningMap?.formatId
        eventParams.title = PageSessionIdData.practiceSummaryContent?.title
        eventParams.unit = PageSessionIdData.practiceSummaryContent?.learningMap?.unit
        eventParams.content_id = PageSessionIdData.practiceSummaryContent?.contentId

        // If the content or its title is null, toString gives the text "null", which then goes out
        // as both event_label and title.
        val title = PageSessionIdData.practiceSummaryContent?.title.toString()
        eventParams.eventGTMCategory = "sincerity_Score"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.eventName = "sincerity_Score"

        val pageSessionId = PageSessionIdData.practiceSummaryPageSessionId
        // A null or empty session id is not copied, so page_session_id keeps whatever value the
        // caller set.
        if (!pageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        SegmentIO.getInstance()
                .track(
                        "",
                        "PSum_SSC_Play",
                        "tile",
                        "play",
                        eventParams
                )
    }
}
