/*
 * Sends the recommended videos side-menu click, PSum_Recom_Videos_Click, through SegmentIO with
 * the caller's EventParams and the current practice summary page session id when available.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class PracticeSummaryRecommendedSideMenuClickAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
        override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
                if(!PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty()){
                        eventParams.apply {
                                page_session_id = PageSessionIdData.practiceSummaryPageSessionId
                        }
                }
                // It differs from the tile click only in its event name and its "button" element
                // type, and both pass isFreetrialObjectOnce = true.
                SegmentIO.instance.track("", "PSum_Recom_Videos_Click", "button", "Click", eventParams = eventParams, isFreetrialObjectOnce = true)
        }
}
