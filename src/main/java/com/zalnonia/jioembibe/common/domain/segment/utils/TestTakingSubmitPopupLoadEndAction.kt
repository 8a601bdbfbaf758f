/*
 * Sends a "test instruction" screen event, "Load End", of kind screen_paint/load, with the
 * caller's params passed through unchanged; the async context is not read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TestTakingSubmitPopupLoadEndAction(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
	override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
		return SegmentIO.instance.screen(
			"test instruction",
			"Load End", "screen_paint", "load", eventParams
		)
	}
}
