/*
 * Per-call tracker storing an EventParams; each invoke sends exactly one track call through
 * SegmentIO.instance and never reads the given context.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackQWAunderstandAnalysisAttemptClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Unlike the two paint trackers, this call passes a non-empty third argument and appends a
        // trailing true after eventParams.
        SegmentIO.instance.track(
            "test feedback",
            "TFB_QWA_UA_CLICK",
            "tile",
            "Click",
            eventParams, true
        )
    }
}
