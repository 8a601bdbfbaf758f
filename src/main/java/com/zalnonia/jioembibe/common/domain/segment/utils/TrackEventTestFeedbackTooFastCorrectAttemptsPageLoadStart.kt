/*
 * Singleton callback whose invoke body is empty, so no event is sent and ctx is unused.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackTooFastCorrectAttemptsPageLoadStart :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {

    }
}
