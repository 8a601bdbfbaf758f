/*
 * Sends a CYOT subject-selection next-button hover track event, carrying the caller's EventParams,
 * when invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSelectSubjectNextButtonHover(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Same as the chapter-selection next hover apart from the SS prefix.
        SegmentIO.instance.track("CYOT", "CYOT_SS_Next_Hover", "button", "Hover", eventParams)
    }

}
