/*
 * Sends the node-click event for the knowledge graph on the Practice Summary screen to SegmentIO,
 * run as the body of an Anko async block over SegmentUtils. Its steps match the plain
 * knowledge-graph click in this package, with three differences: a different error code, the GTM
 * label "Expand_Knowledge", and an added content_type field. All content values come from
 * PageSessionIdData.practiceSummaryContent through safe calls, so they are null when that content
 * is absent.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

object TrackPracticeSummaryScreenKnowledgeGraphNodeClick : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        val eventParams =
            EventParamsFactory.buildEventParams(ctx = asyncContext, tag = "\$this\$doAsync")

        with(DataExtension) {
            eventParams.setErrorParams(
                "",
                "",
                "",
                "PSum_PAS",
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

            // These direct assignments come after the DataExtension helpers, so for these fields
            // they replace anything the helpers set.
            eventParams.formatId = PageSessionIdData.practiceSummaryContent?.learningMap?.formatId
            eventParams.title = PageSessionIdData.practiceSummaryContent?.title
            eventParams.unit = PageSessionIdData.practiceSummaryContent?.learningMap?.unit
            eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName
            eventParams.content_type = PageSessionIdData.practiceSummaryContent?.type
            // A null practiceSummaryContent turns the title argument into the literal text "null"
            // rather than an empty string.
            eventParams.setGtmEventParams(
                "Expand_Knowledge",
                PageSessionIdData.practiceSummaryContent?.title.toString(),""
            )
            // page_session_id is overwritten only for a non-empty session id; a null or "" id
            // leaves the previous value in place.
            if (PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty().not()) {
                eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
            // The event name's prefix, PSum_PAS, matches the code passed to setErrorParams above.
            SegmentIO.instance.track(
                "",
                "PSum_PAS_Click",
                "Button or similar",
                "Click",
                eventParams
            )
        }
    }
}
