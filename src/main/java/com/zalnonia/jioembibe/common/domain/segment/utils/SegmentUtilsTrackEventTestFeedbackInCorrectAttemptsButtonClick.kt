/*
 * Stateless singleton shaped as an AsyncContext callback over SegmentUtils; invoking it produces
 * no analytics call, as invoke is empty.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

object SegmentUtilsTrackEventTestFeedbackInCorrectAttemptsButtonClick :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {}
}
