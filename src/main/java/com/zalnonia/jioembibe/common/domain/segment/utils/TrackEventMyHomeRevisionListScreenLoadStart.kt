/*
 * Sends the "UH_RL_Load_Start" screen event under "User Home" with the caller's EventParams;
 * TrackEventMyHomeRevisionListScreenLoadEnd sends the matching End event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeRevisionListScreenLoadStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The first argument here is "User Home", while the revision-list click events pass "Revision
     * Lists".
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen(
                "User Home",
                "UH_RL_Load_Start",
                "",
                "Paint",
                eventParams
            )
    }
}
