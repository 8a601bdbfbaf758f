/*
 * Stateless singleton usable as an (AsyncContext<SegmentUtils>) -> Unit; invoke neither reads the
 * context nor reports anything.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackOvertimeCorrectAttemptsPageLoadStart :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
