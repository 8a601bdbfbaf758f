/*
 * Singleton function object taking an AsyncContext<SegmentUtils>; invoke returns Unit at once and
 * never touches the context.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadStart :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
