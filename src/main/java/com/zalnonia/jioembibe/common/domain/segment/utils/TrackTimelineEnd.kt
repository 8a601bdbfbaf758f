/*
 * Sends the User Home timeline paint-end marker as a UH_TL_Load_End screen event, built from a
 * fresh EventParams with the Page category and the Paint source. It pairs with TrackTimelineStart,
 * which sends the same fields. Unlike that tracker, this call passes no trailing flag to
 * SegmentIO.screen.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 *
 * Page Load
 */

object TrackTimelineEnd : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        params.screen_name = "User Home"
        params.screenCode = "UH"
        params.eventCategory = "Page"
        params.eventSource = "Paint"
        // The session id comes from the login page entry and is set only when it is non-empty.
        if (!PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.loginPageSessionId
        }
        SegmentIO.getInstance().screen(
            "Track",
            "UH_TL_Load_End",
            "screen_paint",
            "load",
            params
        )
    }


}
