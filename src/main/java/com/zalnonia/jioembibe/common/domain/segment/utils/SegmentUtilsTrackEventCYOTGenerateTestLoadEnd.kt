/*
 * Sends the fixed CYOT generate-test paint-end track event with the caller's EventParams when
 * invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTGenerateTestLoadEnd(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Empty third argument, as in the other CYOT paint classes.
        SegmentIO.instance.track("CYOT", "CYOT_CRT_Paint_End", "", "Paint", eventParams)
    }

}
