/*
 * Sends the UH_RL_QTR_Load_End screen event via SegmentIO's screen method each time invoke runs.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventRevisionListQuestionsToReviseLoadEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Section title is empty and the action is Paint, as in the other load events; no
        // isFreetrialObjectOnce argument is passed.
        SegmentIO.getInstance().screen(
            logType = "User Home",
            eventName = "UH_RL_QTR_Load_End",
            sectionTitle = "",
            eventAction = "Paint",
            eventParams = eventParams
        )
    }
}
