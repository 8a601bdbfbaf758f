/*
 * Reports the UH_RL_TTR_Load_End screen event through SegmentIO's screen method on every invoke.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListTopicToReviseLoadEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Only eventParams varies; the logType "User Home", empty section title and Paint action
        // are fixed for every call.
        SegmentIO.getInstance().screen(
            logType = "User Home",
            eventName = "UH_RL_TTR_Load_End",
            sectionTitle = "",
            eventAction = "Paint",
            eventParams = eventParams
        )
    }

}
