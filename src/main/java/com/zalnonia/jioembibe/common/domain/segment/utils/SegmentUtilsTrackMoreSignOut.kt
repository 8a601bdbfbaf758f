/*
 * Sends one track event with an empty first argument, "MO_SO_F1_Click", "button" and "Click". It
 * passes the constructor's EventParams to SegmentIO.instance without reading or changing them.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackMoreSignOut(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "",
            "MO_SO_F1_Click",
            "button",
            "Click",
            eventParams
        )
    }
}
