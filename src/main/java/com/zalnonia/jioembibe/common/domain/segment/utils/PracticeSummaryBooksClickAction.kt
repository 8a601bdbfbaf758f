/*
 * Reports a click on the practice summary Books tile as PSum_Books_Tile_Click through SegmentIO,
 * reusing the caller's EventParams with at most its page session id replaced.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryBooksClickAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
            // Without a session id in PageSessionIdData, any page_session_id already on
            // eventParams is sent as is.
            if (!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()) {
                eventParams.apply {
                    page_session_id = PageSessionIdData.practiceSummaryPageSessionId
                }
            }
        SegmentIO.instance.track("", "PSum_Books_Tile_Click", "Button or similar", "Click", eventParams = eventParams)
}
}
