/*
 * Function object that reports the end of playback on the Practice Home test ad through
 * SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeTestAdEndPlay(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {


        // The End Play action and tile argument match the book subject hover end event, so only
        // the event name differs.
        SegmentIO.instance.track(
            "",
            "PH_Ad_Test_End_Play",
            "tile",
            "End Play",
            eventParams
        )

    }
}
