/*
 * Sends a "test experience" track event named "Exit Click" as a button click, with the caller's
 * params passed through unchanged; the async context is not read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TestTakingSubmitPopupExitClickAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
	override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
		return SegmentIO.instance.track(
			"test experience",
			"Exit Click", "button", "Click", eventParams
		)
	}
}
