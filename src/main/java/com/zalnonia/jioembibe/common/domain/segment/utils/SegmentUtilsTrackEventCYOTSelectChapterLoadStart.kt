/*
 * Sends the CYOT chapter-selection paint-start track event with the caller's EventParams when
 * invoked.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCYOTSelectChapterLoadStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Matched by CYOT_SC_Paint_End from SegmentUtilsTrackEventCYOTSelectChapterLoadEnd.
        SegmentIO.instance.track("CYOT", "CYOT_SC_Paint_Start", "", "Paint", eventParams)
    }

}
