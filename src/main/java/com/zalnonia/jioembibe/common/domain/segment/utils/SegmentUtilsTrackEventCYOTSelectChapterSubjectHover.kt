/*
 * Sends a CYOT subject hover track event, under the SC prefix of the chapter classes, with the
 * caller's EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSelectChapterSubjectHover(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Differs from SegmentUtilsTrackEventCYOTSelectSubjectHover only by the SC versus SS name
        // prefix.
        SegmentIO.instance.track("CYOT", "CYOT_SC_Subject_Hover", "button", "Hover", eventParams)
    }

}
