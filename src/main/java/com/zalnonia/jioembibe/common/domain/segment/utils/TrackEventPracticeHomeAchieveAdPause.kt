/*
 * Reports a pause of the achieve ad through SegmentIO.instance.screen rather than track. It sends
 * the event PH_Ad_Achieve_Pause with the element tile and the action Pause.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeAchieveAdPause(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.screen(
            "", "PH_Ad_Achieve_Pause", "tile",
            "Pause", eventParams
        )
    }

}
