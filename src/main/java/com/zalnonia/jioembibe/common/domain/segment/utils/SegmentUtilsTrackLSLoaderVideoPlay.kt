/*
 * Tracks the start of loader video playback, forwarding the given EventParams to
 * SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackLSLoaderVideoPlay(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The action is the lowercase "play", while the end event uses "End Play".
        SegmentIO.instance.track(
            "",
            "LS_Loader_Video_Play",
            "",
            "play",
            eventParams
        )
    }
}
