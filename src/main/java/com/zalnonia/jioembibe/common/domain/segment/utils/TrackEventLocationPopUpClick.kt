/*
 * Reports a click on the location-share popup as a track event, using the caller's EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLocationPopUpClick(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The element kind is "button" and the action is "Click"; the first argument is left empty, as
     * in the Learn Home events.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track(
                "",
                "LS_Loc_Share_Popup_Click",
                "button",
                "Click",
                eventParams
            )
    }
}
