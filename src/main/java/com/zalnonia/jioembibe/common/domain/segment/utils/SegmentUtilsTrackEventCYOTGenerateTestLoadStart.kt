/*
 * Sends the fixed CYOT generate-test paint-start track event with the caller's EventParams when
 * invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTGenerateTestLoadStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Counterpart of SegmentUtilsTrackEventCYOTGenerateTestLoadEnd; only the event name
        // differs.
        SegmentIO.instance.track("CYOT", "CYOT_CRT_Paint_Start", "", "Paint", eventParams)
    }

}
