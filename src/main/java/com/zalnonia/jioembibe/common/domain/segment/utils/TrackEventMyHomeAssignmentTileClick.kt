/*
 * Reports a click on an assignment tile in User Home as a track event, using the caller's
 * EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeAssignmentTileClick(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * Passes the element kind "tile", the action "Click" and a trailing true. This is the same
     * shape as TrackEventMyHomeBigBookTileClick apart from the event name.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track(
                "User Home",
                "UH_MH_ASN_Click",
                "tile",
                "Click",
                eventParams,
                true
            )
    }
}
