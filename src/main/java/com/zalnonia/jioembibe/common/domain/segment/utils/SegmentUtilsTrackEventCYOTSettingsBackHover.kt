/*
 * Sends a CYOT settings back-button hover track event with the caller's EventParams when invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSettingsBackHover(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Uses the STS prefix; the arguments otherwise match the chapter back-button hover class.
        SegmentIO.instance.track("CYOT", "CYOT_STS_Back_Hover", "button", "Hover", eventParams)
    }

}
