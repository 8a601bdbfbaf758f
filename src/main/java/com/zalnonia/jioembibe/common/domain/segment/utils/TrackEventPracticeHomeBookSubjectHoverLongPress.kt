/*
 * Function object that reports a long press on a Practice Home book subject tile through
 * SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBookSubjectHoverLongPress(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        // The event name and Long Press action are fixed, and eventParams is passed through
        // unchanged.
        SegmentIO.instance.track(
            "",
            "PH_Books_Subject_Long_Press",
            "tile",
            "Long Press",
            eventParams
        )
    }
}
