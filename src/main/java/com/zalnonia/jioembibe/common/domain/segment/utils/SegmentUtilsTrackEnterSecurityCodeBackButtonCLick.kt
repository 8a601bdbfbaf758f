/*
 * Tracks a click on the security code back button under the login category through
 * SegmentIO.track, forwarding constructor-supplied eventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Class for enter security code Back button
 */
class SegmentUtilsTrackEnterSecurityCodeBackButtonCLick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * The context is unused, and the five-argument track overload is called with a readable event
     * name rather than a coded one.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("login", "Enter Security Code Back Button Click", "button", "Click", eventParams)
    }
}
