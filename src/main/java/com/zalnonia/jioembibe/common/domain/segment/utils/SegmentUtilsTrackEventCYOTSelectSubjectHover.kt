/*
 * Sends a CYOT subject-selection subject hover track event with the EventParams given at
 * construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSelectSubjectHover(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Uses the SS prefix shared by the subject-selection classes.
        SegmentIO.instance.track("CYOT", "CYOT_SS_Subject_Hover", "button", "Hover", eventParams)
    }

}
