/*
 * Reports the start of the OTP screen paint as a screen call, forwarding the EventParams fixed at
 * construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEnterSecurityCodePaintStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // Only the event name differs from the PaintEnd counterpart.
        SegmentIO.instance.screen("login", "LS_OTP_Paint_Start", "screen_paint", "Paint", eventParams)
    }

}
