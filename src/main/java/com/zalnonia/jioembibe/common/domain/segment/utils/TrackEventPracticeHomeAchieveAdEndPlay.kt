/*
 * Sends the end-of-play track event for the achieve ad tile, PH_Ad_Achieve_End_Play with the
 * action End Play, and passes eventParams unchanged.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeAchieveAdEndPlay(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "", "PH_Ad_Achieve_End_Play", "tile",
            "End Play", eventParams
        )
    }

}
