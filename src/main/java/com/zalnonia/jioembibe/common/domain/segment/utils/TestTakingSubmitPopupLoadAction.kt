/*
 * Sends a "Test Taking" screen event, "Load Start", of kind screen_paint/load, with the caller's
 * params passed through unchanged; the async context is not read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TestTakingSubmitPopupLoadAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
	override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
		return SegmentIO.instance.screen(
			"Test Taking",
			"Load Start", "screen_paint", "load", eventParams
		)
	}
}
