/*
 * Sends the start event for a book hover on practice home, PH_Books_Hover_Play with the lowercase
 * action play, through SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBookHoverPlay(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "", "PH_Books_Hover_Play", "tile",
            "play", eventParams
        )
    }
}
