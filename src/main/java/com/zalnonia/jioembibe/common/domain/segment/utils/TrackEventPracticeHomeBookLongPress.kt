/*
 * Tracks a long press on a practice home book tile as PH_Books_Long_Press with the action Long
 * Press. The end-play and pause classes below send this same action under other event names.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBookLongPress(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "", "PH_Books_Long_Press", "tile",
            "Long Press", eventParams
        )
    }
}
