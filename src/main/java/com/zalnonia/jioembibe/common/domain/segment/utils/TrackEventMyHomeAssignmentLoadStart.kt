/*
 * Sends the "UH_MH_ASN_TS_Paint_Start" screen event under "User Home" with the caller's
 * EventParams; TrackEventMyHomeAssignmentLoadEnd sends the matching End.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeAssignmentLoadStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The trailing true is a sixth argument to screen, also passed by the assignment and big-book
     * tile clicks; the End event of this pair leaves it out.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen(
                "User Home",
                "UH_MH_ASN_TS_Paint_Start",
                "",
                "Paint",
                eventParams,
                true
            )
    }
}
