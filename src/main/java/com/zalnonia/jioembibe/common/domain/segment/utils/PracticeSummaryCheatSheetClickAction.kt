/*
 * Fills the caller's EventParams in place from the shared practice summary content and session id,
 * sets the Points_To_Remember GTM fields, and sends the points tile click as
 * PSum_Points_Tile_Click through SegmentIO.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryCheatSheetClickAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // formatId and unit are read from the content's learningMap and become null when either
        // the content or its learningMap is missing.
        eventParams.formatId = PageSessionIdData.practiceSummaryContent?.learningMap?.formatId
        eventParams.title = PageSessionIdData.practiceSummaryContent?.title
        eventParams.unit =  PageSessionIdData.practiceSummaryContent?.learningMap?.unit
        eventParams.apply {
            eventGTMCategory = "Points_To_Remember"
            event_label = ""
            title = ""
            eventName = "Points_To_Remember"
            // The session id is written only when it is non-empty.
            if(!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()){
                page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
        }
        SegmentIO.instance.track("", "PSum_Points_Tile_Click", "Button or similar", "Click", eventParams = eventParams)
}
}
