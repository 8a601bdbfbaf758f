/*
 * Reports a click on the Attempt Quality tile of Learn Summary as an analytics event. invoke fills
 * a fresh EventParams from the shared PageSessionIdData state, chiefly learnSummaryContent and
 * learnSummaryPageSessionId, then hands it to the SegmentIO singleton. The content is read at call
 * time, so it has to be stored before this runs for the event to carry its details.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal object AttemptQualityClickTracker : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParams()

        params.video_url = ""
        params.video_id = ""
        // A null learnSummaryContent makes the safe call yield null, and toString on that gives
        // the text "null", not an empty string.
        params.learning_map = PageSessionIdData.learnSummaryContent?.learningMap.toString()

        val title = PageSessionIdData.learnSummaryContent?.title.toString()
        params.eventGTMCategory = "Attempt_Quality"
        params.event_label = title
        params.title = title
        params.eventName = "Attempt_Quality"

        params.error_code = ""
        params.error_type = ""
        params.error_message = ""

        params.featureCode = "LSum_Attempt_Qa_Click"
        params.screen_name = "Learn Summary"
        params.screenCode = "LSum"

        // The session id is copied only when it is non-empty; otherwise page_session_id keeps
        // whatever EventParams starts with.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        params.content_id = PageSessionIdData.learnSummaryContent?.id
        params.learnpath_name = PageSessionIdData.learnSummaryContent?.learnpathName
        params.content_type = PageSessionIdData.learnSummaryContent?.type
        params.content_title = PageSessionIdData.learnSummaryContent?.title
        SegmentIO.getInstance().track(
            "Learn Summary",
            "LSum_Attempt_Qa_Click",
            "tile",
            "Click", params, true
        )
    }
}
