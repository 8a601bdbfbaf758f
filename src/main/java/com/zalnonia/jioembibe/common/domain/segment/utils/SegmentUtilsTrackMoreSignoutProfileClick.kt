/*
 * Makes exactly the same call as SegmentUtilsTrackMoreManageProfileClick: an empty first argument,
 * "MO_MP_Click", "button", "Click", the caller's EventParams and true. For equal params, the two
 * classes therefore report under the same name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackMoreSignoutProfileClick(private val eventParams: EventParams) :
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
