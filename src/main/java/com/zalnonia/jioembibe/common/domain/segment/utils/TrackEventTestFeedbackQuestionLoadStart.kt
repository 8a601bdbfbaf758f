/*
 * Stateless singleton of type (AsyncContext<SegmentUtils>) -> Unit; invoking it neither reads the
 * context nor sends data.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackQuestionLoadStart :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
