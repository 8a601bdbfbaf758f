/*
 * Reports the end of the OTP screen paint through SegmentIO's screen call, carrying the caller's
 * EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEnterSecurityCodePaintEnd(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Pairs with SegmentUtilsTrackEnterSecurityCodePaintStart, which sends the same call with
        // the start name.
        SegmentIO.instance.screen("login", "LS_OTP_Paint_End", "screen_paint", "Paint", eventParams)
    }

}
