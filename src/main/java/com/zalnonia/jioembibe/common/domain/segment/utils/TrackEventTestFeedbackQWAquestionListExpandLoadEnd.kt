/*
 * Per-call tracker that keeps one EventParams and, when invoked, makes a single track call on the
 * shared SegmentIO instance, ignoring the Anko context it receives.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackQWAquestionListExpandLoadEnd(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Only eventParams varies between calls; the other arguments are fixed, and the third is
        // an empty string.
        SegmentIO.instance.track(
            "test feedback",
            "TFB_QWA_QLE_PAINT_END",
            "",
            "Paint",
            eventParams
        )
    }
}
