/*
 * Singleton of type (AsyncContext<SegmentUtils>) -> Unit; invoke ignores its context and has no
 * effect.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackQuestionBackwardIconClick :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
