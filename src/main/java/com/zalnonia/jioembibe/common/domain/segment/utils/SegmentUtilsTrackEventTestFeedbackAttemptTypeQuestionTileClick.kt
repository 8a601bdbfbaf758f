/*
 * Carries one EventParams given at construction and, when invoked as an AsyncContext callback,
 * forwards a fixed test feedback Click event for the attempt type question tile, with those
 * params, to the shared SegmentIO instance's track method.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsTrackEventTestFeedbackAttemptTypeQuestionTileClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Each invocation fetches the SegmentIO instance afresh and sends the same four fixed
        // strings in this order, so only eventParams varies between events.
        SegmentIO.getInstance().track(
            "test feedback",
            "Attempt Type Question Tile",
            "tile",
            "Click",
            eventParams
        )
    }
}
