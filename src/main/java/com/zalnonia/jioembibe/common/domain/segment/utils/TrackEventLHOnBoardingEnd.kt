/*
 * Tracks LH_OB_End_Plays with action End Play, passing eventParams unchanged. This is the only
 * tracker here whose third argument is empty rather than tile.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLHOnBoardingEnd(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track("",
            "LH_OB_End_Plays",
            "",
            "End Play",eventParams)
    }
}
