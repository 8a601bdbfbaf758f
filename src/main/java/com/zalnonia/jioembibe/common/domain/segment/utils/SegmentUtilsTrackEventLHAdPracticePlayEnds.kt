/*
 * Tracks the end of play on the practice ad tile. Unlike its siblings it takes no title, so
 * event_label goes out as the caller left it.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventLHAdPracticePlayEnds(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.track("", "LH_Ad_Practice_End_Play", "tile", "End Play", eventParams)
    }
}
