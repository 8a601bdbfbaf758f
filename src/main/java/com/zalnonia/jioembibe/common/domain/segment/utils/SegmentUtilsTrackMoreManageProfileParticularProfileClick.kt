/*
 * Sends one track event with an empty first argument, "MO_MP_SelP_Click", "button" and "Click",
 * and forwards the EventParams given at construction. It uses the five-argument track form, with
 * no trailing flag.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackMoreManageProfileParticularProfileClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "",
            "MO_MP_SelP_Click",
            "button",
            "Click",
            eventParams
        )
    }
}
