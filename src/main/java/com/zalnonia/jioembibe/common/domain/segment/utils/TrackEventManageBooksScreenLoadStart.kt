/*
 * Sends the "UH_MH_ABK_Subj_Paint_Start" screen event under "User Home" with the caller's
 * EventParams; TrackEventManageBooksScreenLoadEnd sends the matching End event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventManageBooksScreenLoadStart(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * Unlike TrackEventMyHomeAssignmentLoadStart, no trailing boolean is passed here, so the call
     * uses the five-argument form.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen(
                "User Home",
                "UH_MH_ABK_Subj_Paint_Start",
                "",
                "Paint",
                eventParams
            )
    }

}
