/*
 * Sends the "TPSum_Paint_Start" screen event with an empty category and label, using the caller's
 * params and passing true as the last argument, unlike the matching end event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Topic Summary -> "TPSum_Paint_Start"
 */
class TopicSummaryHomeStartAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
	override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
		return SegmentIO.instance.screen("", "TPSum_Paint_Start", "", "Paint", eventParams, true)
	}
}
