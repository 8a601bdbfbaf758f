/*
 * Sends one track event through SegmentIO.instance with an empty first argument,
 * "MO_MP_ADDP_Click", "button" and "Click". It forwards the EventParams given at construction
 * without reading or changing any of its fields.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackMoreAddManageProfileClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "",
            "MO_MP_ADDP_Click",
            "button",
            "Click",
            eventParams
        )
    }
}
