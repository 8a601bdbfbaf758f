/*
 * Reports End Play after a long press on an LH books tile by passing eventParams, unmodified, to
 * SegmentIO.instance.track as LH_Books_Long_Press_End_play.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLHBooksLongPressEndPlay(
        private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        // Unlike the click trackers, this call passes no trailing true argument.
        SegmentIO.instance.track("",
                "LH_Books_Long_Press_End_play",
                "tile",
                "End Play",eventParams)
    }
}
