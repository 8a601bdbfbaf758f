/*
 * A singleton that fits wherever an AsyncContext<SegmentUtils> function is expected, but its
 * invoke does no work.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object TrackEventTestFeedbackAttemptBucketDescriptionWidgetCLick: Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
    }
}
