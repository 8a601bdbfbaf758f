/*
 * Tracks a pause on the practice ad tile, labelled with the title passed to the constructor.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventLHAdPracticePause(private val eventParams: EventParams,
                                                       private val title: String) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // This must come before track so that the pause event carries this title rather than
        // whatever label the params held before.
        eventParams.event_label = title

        SegmentIO.instance.track("", "LH_Ad_Practice_Pause", "tile", "Pause", eventParams)
    }
}
