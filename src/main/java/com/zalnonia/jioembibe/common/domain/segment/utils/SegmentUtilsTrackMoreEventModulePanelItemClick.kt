/*
 * Builds a new EventParams on each call, sets item_name to "More", and sends one track event with
 * "more", "body", "more module panel item click" and "Click". Because it is an object with no
 * state, one shared instance serves every call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

object SegmentUtilsTrackMoreEventModulePanelItemClick : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        params.item_name = "More"
        SegmentIO.instance.track(
            "more",
            "body",
            "more module panel item click",
            "Click",
            params
        )
    }
}
