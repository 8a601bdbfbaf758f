/*
 * Sends the CYOT subject-selection paint-start track event with the caller's EventParams when
 * invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSelectSubjectLoadStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Matched by CYOT_SS_Paint_End from SegmentUtilsTrackEventCYOTSelectSubjectLoadEnd.
        SegmentIO.instance.track("CYOT", "CYOT_SS_Paint_Start", "", "Paint", eventParams)
    }

}
