/*
 * Sends one track event with an empty first argument, "MO_MP_Click", "button", "Click", the
 * caller's EventParams and a trailing true. The add-profile and select-profile classes call track
 * without that trailing true.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackMoreManageProfileClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "",
            "MO_MP_Click",
            "button",
            "Click",
            eventParams,
            true
        )
    }
}
