/*
 * Reports the start of the test taking screen's load as a screen event, matching the load end
 * action's arguments except for the "Load Start" name; the parameters come from the caller
 * unchanged.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TestTakingScreenLoadStartAction(
    private val eventParams: EventParams?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.getInstance().screen(
            "Test Taking",
            "Load Start",
            "screen_paint",
            "load",
            eventParams
        )
    }
}
