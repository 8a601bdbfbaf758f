/*
 * Builds a fresh event-parameter set for the Recommended Practice click on the Test Summary screen
 * and sends it through the shared SegmentIO instance as TSum_Recom_P_Click. It fills the same
 * fields as the Recommended Learning tracker and differs only in the feature code, the label and
 * title text, and the event name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * TSum_Recom_P
 **/
object TrackTestSummaryScreenRecommendedPracticeClick :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        params.error_code = ""
        params.error_type = ""
        params.error_message = ""
        params.featureCode = "TSum_Recom_P"
        params.screen_name = "Test Summary"
        params.screenCode = "TSum"
        params.screen_name = "Test Summary"
        params.screenCode = "TSum"
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.eventGTMCategory = "Test_Summary"
        params.event_label = "Recommended_Practice"
        params.title = "Recommended_Practice"
        params.eventName = "Test_Summary"
        // The Test Summary page session id is read at each invoke and attached only when it is
        // non-empty.
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        SegmentIO.getInstance().track(
            "Test Summary", "TSum_Recom_P_Click",
            "Button or similar", "Click", params, true
        )
    }

}
