/*
 * A singleton async-task function whose invoke has an empty body, so running it sends nothing.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object TrackEventTestFeedbackAttemptBucketCLick : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
    }
}
