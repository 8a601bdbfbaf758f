/*
 * Singleton implementing (AsyncContext<SegmentUtils>) -> Unit; its invoke returns immediately
 * without using the given context at all.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackOvertimeInCorrectAttemptsButtonClick :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
