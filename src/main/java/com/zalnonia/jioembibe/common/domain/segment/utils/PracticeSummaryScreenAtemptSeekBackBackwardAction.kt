/*
 * Builds its own EventParams for the Attempt Quality backward event, fills the screen, error and
 * GTM fields through DataExtension and the shared PageSessionIdData, and sends it as
 * PSum_Attempt_Qa_Backward through SegmentIO.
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

internal class PracticeSummaryScreenAtemptSeekBackBackwardAction(
    private val content: Content?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Unlike the tile and video actions, this one takes no EventParams from its caller and
        // builds its own from the async context on each call.
        var eventParams: EventParams =  EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
       // Inside with, this is DataExtension, which is passed to applyPracticeSummaryContent, and
       // whatever that returns becomes the first argument of setScreenParams.
       with(DataExtension) {
           eventParams.setScreenParams(PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, this, eventParams) , "", "", "Practice Summary ", "Attempt Quality")
        }
        eventParams.screenCode = "PSum"
        eventParams.category = "Track"
        eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName
        eventParams.setErrorParams("", "",  "", "PSum_Attempt_Qa_Backward", "Practice Summary", "PSum")
        // With no content or no title, the second argument falls back to "Attempt_Quality", while
        // the forward action falls back to an empty string.
        eventParams.setGtmEventParams("Attempt_Quality", content?.title ?: "Attempt_Quality", "")
        if (!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        SegmentIO.instance.track("", "PSum_Attempt_Qa_Backward", "button", "button", eventParams = eventParams)
    }

}
