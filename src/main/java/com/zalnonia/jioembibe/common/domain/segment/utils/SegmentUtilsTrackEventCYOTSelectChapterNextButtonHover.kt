/*
 * Sends a CYOT chapter-selection next-button hover track event, carrying the caller's EventParams,
 * when invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSelectChapterNextButtonHover(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Same arguments as the chapter back-button hover class apart from the event name.
        SegmentIO.instance.track("CYOT", "CYOT_SC_Next_Hover", "button", "Hover", eventParams)
    }

}
