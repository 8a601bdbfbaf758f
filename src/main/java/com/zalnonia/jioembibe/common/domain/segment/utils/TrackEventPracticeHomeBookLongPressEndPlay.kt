/*
 * Tracks PH_Books_Long_Press_End_play for a book tile after a long press. The action string it
 * sends is Long Press, the same as the plain long-press event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBookLongPressEndPlay(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "", "PH_Books_Long_Press_End_play", "tile",
            "Long Press", eventParams
        )
    }
}
