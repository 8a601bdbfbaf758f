/*
 * A singleton async-task function whose invoke is empty, so no SegmentIO call is made when it
 * runs.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object TrackEventTestFeedbackAttemptQualityWidgetCLick : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
    }
}
