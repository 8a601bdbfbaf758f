/*
 * Reports the end of a Book TOC paint through SegmentIO.instance.track rather than screen, with an
 * empty element and the stored params.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentScreenLoadEnd(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_SCREEN_LOAD_END = "BTOC_Paint_Stop"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Pairs with the screen-load-start tracker, which reports BTOC_Paint_Start through the
        // same track call.
        SegmentIO.instance.track("Book TOC", EVENT_SCREEN_LOAD_END, "", "Paint", eventParams)
    }
}
