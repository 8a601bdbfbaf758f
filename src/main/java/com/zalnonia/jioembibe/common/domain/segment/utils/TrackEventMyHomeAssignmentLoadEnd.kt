/*
 * Sends the "UH_MH_ASN_TS_Paint_End" screen event under "User Home" with the caller's EventParams,
 * ending the paint started by TrackEventMyHomeAssignmentLoadStart.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeAssignmentLoadEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * This call passes five arguments, while the Start call adds a trailing true, so the two
     * events of this pair do not go out with the same options.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen(
                "User Home",
                "UH_MH_ASN_TS_Paint_End",
                "",
                "Paint",
                eventParams
            )
    }
}
