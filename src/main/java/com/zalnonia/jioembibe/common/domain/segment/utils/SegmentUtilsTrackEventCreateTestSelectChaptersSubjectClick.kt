/*
 * Logs a Segment click when a subject tile is picked while choosing chapters for a new test. It
 * sends fixed strings plus the caller's EventParams unchanged and ignores the AsyncContext
 * argument.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventCreateTestSelectChaptersSubjectClick(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.track("create test", "create test select chapters subject click", "subject tile", "Click", eventParams)
    }
}
