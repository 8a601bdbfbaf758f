/*
 * Sends the User Home timeline paint-start marker as a UH_TL_Load_Start screen event from a fresh
 * EventParams. It pairs with TrackTimelineEnd, which marks the end of the same load.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * UH_TL_Load_Start
 */
object TrackTimelineStart : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        params.screen_name = "User Home"
        params.screenCode = "UH"
        params.eventCategory = "Page"
        params.eventSource = "Paint"
        // The session id is taken from the login page entry of PageSessionIdData, not a User Home
        // one, and only when it is non-empty.
        if (!PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.loginPageSessionId
        }
        SegmentIO.getInstance().screen(
            "Track",
            "UH_TL_Load_Start",
            "screen_paint",
            "load",
            params,
            true
        )
    }

}
