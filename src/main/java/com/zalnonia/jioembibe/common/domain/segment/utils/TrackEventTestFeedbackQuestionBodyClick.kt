/*
 * Stateless singleton function object; calling it with any AsyncContext<SegmentUtils> returns Unit
 * and does nothing.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackQuestionBodyClick :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
