package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Forwards eventParams unchanged to SegmentIO.instance.track as the LH_Books_Subject_Long_Press
 * tile event with action Long Press, and passes no trailing true argument.
 */
internal class TrackEventLearnHomeBookSubjectHoverLongPress(
    private val eventParams: EventParams

) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track("", "LH_Books_Subject_Long_Press", "tile", "Long Press", eventParams)
    }
}
