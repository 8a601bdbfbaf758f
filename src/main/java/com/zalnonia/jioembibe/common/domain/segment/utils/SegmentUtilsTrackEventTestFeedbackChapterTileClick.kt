/*
 * Wraps one EventParams and, when run as an AsyncContext callback, passes a fixed set of test
 * feedback tile Click strings with those params to the track method of the SegmentIO singleton
 * instance.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsTrackEventTestFeedbackChapterTileClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "test feedback",
            "Widget load end",
            "tile",
            "Click",
            eventParams
        )
    }
}
