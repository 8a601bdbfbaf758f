/*
 * Sends a "Test Question" button-click track event named by eventType, using the params the caller
 * built and passing true as the last argument; the async context is not read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TestTakingSubmitClickAction(private val eventType: String, private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
	override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
		return SegmentIO.instance.track(
			"Test Question",
			eventType, "button", "Click", eventParams, true
		)
	}
}
