/*
 * Sends one knowledge-graph click event for the Practice Summary screen to SegmentIO, as the body
 * of an Anko async block over SegmentUtils. It builds an EventParams from the async context and
 * fills it through DataExtension helpers. It then fills more fields from the shared
 * PageSessionIdData holder, whose practiceSummaryContent and practiceSummaryPageSessionId should
 * be set before this runs. Content fields are read with safe calls, so a missing
 * practiceSummaryContent sends nulls instead of throwing.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

object TrackPracticeSummaryScreenKnowledgeGraphClick : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        val eventParams =
            EventParamsFactory.buildEventParams(ctx = asyncContext, tag = "\$this\$doAsync")

        with(DataExtension) {
            eventParams.setErrorParams(
                "",
                "",
                "",
                "PSum_PA",
                "Practice Summary",
                "PSum"
            )

            eventParams.setScreenParams(
                PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
                "",
                "",
                "Practice Summary",
                ""
            )

            // These assignments run after setErrorParams and setScreenParams, so they replace any
            // formatId, title or unit those helpers may have written.
            eventParams.formatId = PageSessionIdData.practiceSummaryContent?.learningMap?.formatId
            eventParams.title = PageSessionIdData.practiceSummaryContent?.title
            eventParams.unit = PageSessionIdData.practiceSummaryContent?.learningMap?.unit
            // When practiceSummaryContent is null, the title argument becomes the text "null",
            // because Kotlin's toString on a null reference returns that string.
            eventParams.setGtmEventParams(
                "Progress_And_Achievement",
                PageSessionIdData.practiceSummaryContent?.title.toString(),""
            )
            eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName
            // The session id is copied only when it is neither null nor empty, for example "" is
            // skipped, and page_session_id then keeps whatever the built params already held.
            if (PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty().not()) {
                eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
            SegmentIO.instance.track(
                "",
                "PSum_PA_Click",
                "Button or similar",
                "Click",
                eventParams
            )
        }
    }
}
