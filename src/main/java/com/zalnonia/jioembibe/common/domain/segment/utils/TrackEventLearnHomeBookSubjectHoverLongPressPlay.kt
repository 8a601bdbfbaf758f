/*
 * Reports a long-press play on a Learn Home book subject tile as a track event, using the caller's
 * EventParams as given.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Implements the function type (AsyncContext<SegmentUtils>) -> Unit, so an instance can be passed
 * directly where such a block is expected, such as a task for Anko's doAsync run on a
 * SegmentUtils.
 */
internal class TrackEventLearnHomeBookSubjectHoverLongPressPlay(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The element kind "tile" and the action "play" are fixed, and the first argument is left
     * empty.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track(
                "",
                "LH_Books_Subject_Long_Press_Play",
                "tile",
                "play",
                eventParams
            )
    }
}
