package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Reports the LH_Books_subject_Click tile click through SegmentIO.instance.screen rather than
 * track, passing eventParams unchanged; the AsyncContext argument is unused.
 */
internal class TrackEventLearnHomeBookSubjectClick(
    private val eventParams: EventParams

) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.screen("", "LH_Books_subject_Click", "tile", "Click", eventParams)
    }
}
