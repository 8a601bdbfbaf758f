/*
 * Singleton of function type (AsyncContext<SegmentUtils>) -> Unit whose invoke ignores its
 * argument, so calling it does nothing.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackOvertimeCorrectAttemptsPageLoadEnd :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
