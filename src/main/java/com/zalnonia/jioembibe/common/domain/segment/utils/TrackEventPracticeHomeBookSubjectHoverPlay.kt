/*
 * Function object that reports hover playback starting on a Practice Home book subject tile, using
 * SegmentIO.screen.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBookSubjectHoverPlay(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        // Unlike the sibling hover events, this goes through screen rather than track, with a
        // lowercase play action.
        SegmentIO.instance.screen(
            "",
            "PH_Books_Subject_Hover_Play",
            "tile",
            "play",
            eventParams
        )
    }
}
