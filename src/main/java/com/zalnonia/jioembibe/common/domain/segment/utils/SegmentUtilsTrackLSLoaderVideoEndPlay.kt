/*
 * Tracks the end of loader video playback, sending the caller's EventParams with the "End Play"
 * action string.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackLSLoaderVideoEndPlay(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Unlike the matching play event, the first argument here is "SegmentEvents" rather than
        // empty.
        SegmentIO.instance.track(
            "SegmentEvents",
            "LS_Loader_Video_End_Play",
            "",
            "End Play",
            eventParams
        )
    }
}
