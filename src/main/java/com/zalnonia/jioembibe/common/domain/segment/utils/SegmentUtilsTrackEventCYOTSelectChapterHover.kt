/*
 * Sends a CYOT chapter-selection chapter hover track event with the EventParams given at
 * construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSelectChapterHover(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Shares its "button" and "Hover" arguments with the other CYOT hover classes; only the
        // name differs.
        SegmentIO.instance.track("CYOT", "CYOT_SC_Chapter_Hover", "button", "Hover", eventParams)
    }

}
