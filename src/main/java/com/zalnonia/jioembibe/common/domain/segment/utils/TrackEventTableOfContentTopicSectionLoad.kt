/*
 * A singleton async-task function whose invoke has an empty body, so calling it sends no event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object TrackEventTableOfContentTopicSectionLoad : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
    }
}
