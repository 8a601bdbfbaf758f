/*
 * Sends LH_Ad_Achieve_Click, first copying the learn home page session id from PageSessionIdData
 * into the params.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventLHAdAchieveClick(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        PageSessionIdData.apply {
            // Only a non-null, non-empty id overwrites page_session_id; otherwise the value the
            // caller set is sent unchanged.
            if (learnHomePageSessionId.isNullOrEmpty().not())
                eventParams.page_session_id = learnHomePageSessionId
        }
        SegmentIO.instance.track("", "LH_Ad_Achieve_Click", "tile", "Click", eventParams)
    }
}
