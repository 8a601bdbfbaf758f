/*
 * Sends LH_Ad_Test_Click for the test ad tile, labelling the event with the title supplied at
 * construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventLHAdTestClick(private val eventParams: EventParams,
                                                   private val title: String)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // This is set on the shared params object before the call; without it, track would send
        // whatever label the object already held.
        eventParams.event_label = title

        SegmentIO.instance.track("", "LH_Ad_Test_Click", "tile", "Click", eventParams)
    }
}
