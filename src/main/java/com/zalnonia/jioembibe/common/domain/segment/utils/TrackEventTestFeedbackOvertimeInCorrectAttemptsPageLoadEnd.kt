/*
 * Shared singleton of type (AsyncContext<SegmentUtils>) -> Unit; invoking it leaves the context
 * untouched and sends nothing anywhere.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadEnd :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
