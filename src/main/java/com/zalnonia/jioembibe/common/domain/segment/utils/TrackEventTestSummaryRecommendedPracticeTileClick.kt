/*
 * Reports a click on a recommended-practice tile on the test summary screen. invoke builds
 * EventParams from the async context and fills error, screen, GTM and content fields from the
 * clicked Content through DataExtension helpers. It adds the test summary page session id when one
 * exists, then sends a TSum_Recommended_Practice_Click track event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackEventTestSummaryRecommendedPracticeTileClick(private val content: Content) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        eventParams.apply {
            with(DataExtension) {
                eventParams.setErrorParams("",
                    "",
                    "",
                    "TSum_MT",
                    "Test Summary",
                    "TSum"
                )
            }
            // These bare assignments write eventParams' own properties because they sit inside
            // eventParams.apply.
            eventSource = "Features"
            eventCategory = "Track"
            screen_name = "Test Summary"
            screenCode = "TSum"
            eventParams.setScreenParams(content, "", "", "", ""
            )
        }
        eventParams.content_id = content.id

        with(DataExtension) {
            eventParams.setGtmEventParams("Test_Summary", "${content.title}", ""
            )
            // This second setScreenParams call runs after the earlier call with all blank strings,
            // so any field both calls set keeps this call's value, which includes "Test Summary".
            eventParams.setScreenParams(content,
                "",
                "",
                "Test Summary", ""
            )
            eventParams.learnpath_name = content.learningMap?.learnpathName
            eventParams.content_type = content.type
        }

        // page_session_id is overwritten only for a non-null, non-empty testSummaryPageSessionId;
        // otherwise it keeps the value from buildEventParams.
        with(PageSessionIdData) {
            if (testSummaryPageSessionId.isNullOrEmpty().not()) {
                eventParams.page_session_id = PageSessionIdData.testSummaryPageSessionId
            }
        }

        SegmentIO.instance.apply {
            track(
                "Test Summary",
                "TSum_Recommended_Practice_Click",
                "Button or similar",
                "Click",
                eventParams, true
            )
        }
    }
}
