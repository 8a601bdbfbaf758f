/*
 * Sends the "UH_RL_Load_End" screen event under "User Home" with the caller's EventParams, closing
 * what TrackEventMyHomeRevisionListScreenLoadStart opens.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeRevisionListScreenLoadEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The type stays "Paint" even though the event name says Load, so a filter on the Paint type
     * also matches this pair.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen(
                "User Home",
                "UH_RL_Load_End",
                "",
                "Paint",
                eventParams
            )
    }

}
