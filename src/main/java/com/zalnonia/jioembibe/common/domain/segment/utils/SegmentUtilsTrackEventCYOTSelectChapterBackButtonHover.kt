/*
 * Sends a CYOT chapter-selection back-button hover track event, carrying the caller's EventParams,
 * when invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSelectChapterBackButtonHover(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Hover events pass "button" as the third argument, unlike the paint events' empty string.
        SegmentIO.instance.track("CYOT", "CYOT_SC_BACK_Hover", "button", "Hover", eventParams)
    }

}
