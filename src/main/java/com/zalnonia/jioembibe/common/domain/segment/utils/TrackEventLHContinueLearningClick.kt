/*
 * Sends the LH_Continue_Click tile event through SegmentIO.instance.track. Before sending, it
 * stamps eventParams with the learn-home page session id from PageSessionIdData when that id is
 * available.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLHContinueLearningClick(
    private val eventParams: EventParams

) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        // A null or empty learnHomePageSessionId leaves whatever page_session_id eventParams
        // already holds untouched.
        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }
        SegmentIO.instance.track("", "LH_Continue_Click", "tile", "Click", eventParams, true)
    }
}
