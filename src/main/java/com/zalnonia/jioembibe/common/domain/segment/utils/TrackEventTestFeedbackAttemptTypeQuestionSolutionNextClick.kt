/*
 * A singleton async-task function with an empty invoke, so invoking it sends no analytics data.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object TrackEventTestFeedbackAttemptTypeQuestionSolutionNextClick : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
    }
}
