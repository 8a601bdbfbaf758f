/*
 * Stateless singleton usable as a callback on an Anko AsyncContext of SegmentUtils; its invoke
 * body is empty, so running it records no event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object SegmentUtilsTrackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadEnd :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {}
}
