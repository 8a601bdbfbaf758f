/*
 * Reports a click on a big-books tile in User Home as a track event, using the caller's
 * EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeBigBookTileClick(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The sixth argument true is passed here as in the assignment tile click; the revision-list
     * click events leave it out.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track(
                "User Home",
                "UH_MH_Big_Books_Click",
                "tile",
                "Click",
                eventParams,
                true
            )
    }
}
