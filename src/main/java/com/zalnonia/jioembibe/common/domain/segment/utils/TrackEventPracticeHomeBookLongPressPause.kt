/*
 * Tracks PH_Books_Long_Press_Pause for a practice home book tile with the action Long Press. Like
 * the other trackers here, it reads SegmentIO.instance on each invoke rather than holding its own
 * reference.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBookLongPressPause(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "", "PH_Books_Long_Press_Pause", "tile",
            "Long Press", eventParams
        )
    }
}
