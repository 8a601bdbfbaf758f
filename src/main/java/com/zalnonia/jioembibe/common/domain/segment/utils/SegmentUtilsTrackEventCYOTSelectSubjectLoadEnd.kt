/*
 * Sends the CYOT subject-selection paint-end track event with the caller's EventParams when
 * invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSelectSubjectLoadEnd(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Closes the pair opened by SegmentUtilsTrackEventCYOTSelectSubjectLoadStart.
        SegmentIO.instance.track("CYOT", "CYOT_SS_Paint_End", "", "Paint", eventParams)
    }

}
