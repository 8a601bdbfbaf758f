/*
 * Mirrors the backward action for the forward event: it builds its own EventParams from the async
 * context, fills the screen, error and GTM fields through DataExtension and PageSessionIdData, and
 * tracks PSum_Attempt_Qa_Forward through SegmentIO.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryScreenAtemptSeekBackForwardAction(
    private val content: Content?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        var eventParams: EventParams =  EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setScreenParams(PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, this,  eventParams) , "", "", "Practice Summary ", "Attempt Quality")
        }
        // These assignments follow setScreenParams, so they replace anything it wrote to
        // screenCode, category or learnpath_name.
        eventParams.screenCode = "PSum"
        eventParams.category = "Track"
        eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName
        eventParams.setErrorParams("", "", "", "PSum_Attempt_Qa_Forward", "Practice Summary", "PSum")
        // A missing content or title gives an empty second argument here, not the
        // "Attempt_Quality" fallback of the backward action.
        eventParams.setGtmEventParams("Attempt_Quality", content?.title ?: "", "")
        // page_session_id is set only when the shared id is non-empty.
        if (!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        SegmentIO.instance.track("", "PSum_Attempt_Qa_Forward", "button", "button", eventParams = eventParams)
    }
}
