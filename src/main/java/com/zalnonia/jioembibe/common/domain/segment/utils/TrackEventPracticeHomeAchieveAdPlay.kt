/*
 * Reports the achieve ad starting to play as a screen call, PH_Ad_Achieve_Play with the lowercase
 * action play. It leaves eventParams unmodified.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeAchieveAdPlay(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.screen(
            "", "PH_Ad_Achieve_Play", "tile",
            "play", eventParams
        )
    }
}
