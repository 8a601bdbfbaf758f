/*
 * Sends the recommended videos tile click, PSum_Recom_Videos_Tile_Click, through SegmentIO using
 * the caller's EventParams, after copying in the practice summary page session id if one is set.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryRecommendedClickAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // A null or empty session id leaves page_session_id untouched rather than clearing it.
        if(!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()){
            eventParams.apply {
                page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
        }
        // This is one of only two actions in this package that pass isFreetrialObjectOnce = true to track.
        SegmentIO.instance.track("", "PSum_Recom_Videos_Tile_Click", "tile", "Click", eventParams = eventParams, isFreetrialObjectOnce = true)
}
}
