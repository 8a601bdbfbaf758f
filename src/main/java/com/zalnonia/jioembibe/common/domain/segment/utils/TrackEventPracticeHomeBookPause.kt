/*
 * Function object that reports a pause on a hovered Practice Home book tile through
 * SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBookPause(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        // The event name and Pause action are fixed, so only eventParams vary between calls.
        SegmentIO.instance.track(
            "",
            "PH_Books_Hover_Pause",
            "tile",
            "Pause",
            eventParams
        )
    }
}
