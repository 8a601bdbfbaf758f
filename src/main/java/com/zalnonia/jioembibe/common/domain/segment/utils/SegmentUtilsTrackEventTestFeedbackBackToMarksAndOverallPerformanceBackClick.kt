/*
 * Stateless singleton matching the AsyncContext of SegmentUtils callback type; because invoke is
 * empty, running it as a task sends nothing to analytics.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object SegmentUtilsTrackEventTestFeedbackBackToMarksAndOverallPerformanceBackClick :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {}
}
