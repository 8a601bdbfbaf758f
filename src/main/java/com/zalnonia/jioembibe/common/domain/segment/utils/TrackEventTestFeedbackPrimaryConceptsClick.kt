/*
 * Stateless singleton of type (AsyncContext<SegmentUtils>) -> Unit whose invoke body is empty
 * apart from its comment.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object TrackEventTestFeedbackPrimaryConceptsClick :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // No event is tracked.
    }
}
