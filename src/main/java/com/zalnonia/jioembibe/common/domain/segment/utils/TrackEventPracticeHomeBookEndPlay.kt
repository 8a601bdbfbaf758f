/*
 * Sends the end event for a book hover on practice home, PH_Books_Hover_End with the action End
 * Play. It goes through track and passes eventParams unchanged.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBookEndPlay(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "", "PH_Books_Hover_End", "tile",
            "End Play", eventParams
        )
    }
}
