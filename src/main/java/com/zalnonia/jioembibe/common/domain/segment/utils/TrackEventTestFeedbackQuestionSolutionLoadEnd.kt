package com.zalnonia.jioembibe.common.domain.segment.utils

import async.AsyncContext

/**
 * Fits the shared function type while tracking nothing at all.
 */
internal object TrackEventTestFeedbackQuestionSolutionLoadEnd :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
