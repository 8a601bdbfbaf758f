/*
 * Sends the "UH_MH_ABK_Subj_Paint_End" screen event under "User Home", closing the paint that
 * TrackEventManageBooksScreenLoadStart opens with the matching Start name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventManageBooksScreenLoadEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * Only the event name differs from the Start class, and the caller's EventParams is passed
     * through without change.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen(
                "User Home",
                "UH_MH_ABK_Subj_Paint_End",
                "",
                "Paint",
                eventParams
            )
    }

}
