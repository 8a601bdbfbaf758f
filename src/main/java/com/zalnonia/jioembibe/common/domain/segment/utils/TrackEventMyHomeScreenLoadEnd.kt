/*
 * Reports the end of the user home page load as a screen call. It sends the event name
 * UH_Page_Load_End, an empty label, the action Paint and the caller's eventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeScreenLoadEnd(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.screen(
            "User Home",
            "UH_Page_Load_End", "", "Paint",
            eventParams
        )
    }
}
