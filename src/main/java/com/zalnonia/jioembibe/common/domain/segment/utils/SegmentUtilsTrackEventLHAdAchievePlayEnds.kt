/*
 * Tracks the end of play on the achieve ad tile under LH_Ad_Achieve_End_Play, with the title as
 * its label.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventLHAdAchievePlayEnds(private val eventParams: EventParams,
                                                         private val title: String) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The label is set before the call so that track sends this title and not a label left
        // from an earlier event.
        eventParams.event_label = title
        SegmentIO.instance.track("", "LH_Ad_Achieve_End_Play", "tile", "End Play", eventParams)
    }
}
