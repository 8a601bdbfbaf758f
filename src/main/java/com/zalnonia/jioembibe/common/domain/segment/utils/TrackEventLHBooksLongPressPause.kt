/*
 * Reports a pause after a long press on an LH books tile by passing eventParams, unmodified, to
 * SegmentIO.instance.track as LH_Books_Long_Press_Pause.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLHBooksLongPressPause(
        private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The ctx argument is ignored; only eventParams reaches the call.
     */
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track("",
                "LH_Books_Long_Press_Pause",
                "tile",
                "Pause",eventParams)
    }
}
