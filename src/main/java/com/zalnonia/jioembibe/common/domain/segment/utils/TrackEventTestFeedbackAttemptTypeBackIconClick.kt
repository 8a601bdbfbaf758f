/*
 * A singleton usable as an async-task function, whose invoke returns at once without recording any
 * event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object TrackEventTestFeedbackAttemptTypeBackIconClick : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
    }
}
