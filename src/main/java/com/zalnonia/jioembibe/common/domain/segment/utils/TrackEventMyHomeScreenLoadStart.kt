/*
 * Reports the start of the user home page load through SegmentIO.instance.screen. Its arguments
 * match the load-end call, except that the event name is UH_Page_Load_Start.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeScreenLoadStart(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.screen(
            "User Home",
            "UH_Page_Load_Start", "", "Paint",
            eventParams
        )
    }
}
