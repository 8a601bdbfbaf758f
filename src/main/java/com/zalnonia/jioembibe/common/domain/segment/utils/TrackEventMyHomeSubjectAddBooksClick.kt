/*
 * Logs a click on the add-books tile of the user home as a screen call. It is the only call in
 * these files that passes a sixth argument, true, after the event parameters.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeSubjectAddBooksClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.screen(
            "User Home",
            "UH_MH_MBK_Click", "tile",
            "Click", eventParams, true
        )
    }
}
