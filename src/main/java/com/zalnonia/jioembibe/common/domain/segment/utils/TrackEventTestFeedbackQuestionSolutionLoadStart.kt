/*
 * Singleton function object of type (AsyncContext<SegmentUtils>) -> Unit; invoke ignores its
 * argument and does nothing.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackQuestionSolutionLoadStart :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
