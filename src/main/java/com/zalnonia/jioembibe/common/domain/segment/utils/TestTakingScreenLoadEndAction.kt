/*
 * Reports the end of the test taking screen's load through SegmentIO's screen call rather than
 * track, with the "screen_paint" and "load" labels, pairing with the load start action.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TestTakingScreenLoadEndAction(
    private val eventParams: EventParams?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.getInstance().screen(
            "Test Taking",
            "Load End",
            "screen_paint",
            "load",
            eventParams
        )
    }
}
