/*
 * Per-call tracker holding an EventParams; invoking it issues one track call on SegmentIO.instance
 * and leaves the received AsyncContext unused.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackQWAquestionListExpandLoadStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Same argument layout as the paint-end tracker, with an empty third argument; only the
        // event name string differs.
        SegmentIO.instance.track(
            "test feedback",
            "TFB_QWA_QLE_PAINT_START",
            "",
            "Paint",
            eventParams
        )
    }
}
