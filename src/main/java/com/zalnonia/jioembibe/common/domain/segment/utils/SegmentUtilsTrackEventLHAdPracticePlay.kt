/*
 * Tracks play on the practice ad tile, using the lower-case action play and labelling the event
 * with the given title.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventLHAdPracticePlay(private val eventParams: EventParams,
                                                      private val title: String) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // This replaces any previous event_label on the caller's object, and that label persists
        // there after the call.
        eventParams.event_label = title

        SegmentIO.instance.track("", "LH_Ad_Practice_Play", "tile", "play", eventParams)
    }
}
