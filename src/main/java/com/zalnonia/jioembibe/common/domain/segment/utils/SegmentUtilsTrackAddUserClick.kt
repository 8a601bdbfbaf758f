/*
 * Tracks a click on the add-profile button as WL_F3_AddProfile_Click through SegmentIO.track,
 * forwarding the eventParams given to the constructor.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * event for profile add user.
 */
class SegmentUtilsTrackAddUserClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Only this call among these files passes a sixth argument, true, after eventParams, so it
        // uses a different track overload from the rest.
        SegmentIO.getInstance().track("", "WL_F3_AddProfile_Click", "button", "Click", eventParams, true)
    }
}
