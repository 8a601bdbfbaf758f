package com.zalnonia.jioembibe.common.domain.segment.utils

import async.AsyncContext

/**
 * A stateless object; the asyncContext argument is accepted and ignored.
 */
internal object TrackEventTestFeedbackOvertimeCorrectAttemptsPageLoadStart :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
