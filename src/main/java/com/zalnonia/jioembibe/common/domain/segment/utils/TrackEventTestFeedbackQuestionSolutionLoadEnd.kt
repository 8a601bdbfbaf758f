/*
 * Singleton accepting an AsyncContext<SegmentUtils>; its invoke body is empty, so any call has no
 * effect.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackQuestionSolutionLoadEnd :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
