/*
 * Stateless singleton with the callback shape (AsyncContext of SegmentUtils to Unit); invoking it
 * has no side effect because its body is empty.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object SegmentUtilsTrackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadStart :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {}
}
