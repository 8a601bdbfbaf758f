/*
 * Forwards eventParams unchanged to SegmentIO.instance.track as the LH_EExpl_Click tile event,
 * with a trailing true. Unlike the books click, it does not stamp a page session id.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLHZalnoniaExplainersClick(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track("", "LH_EExpl_Click", "tile", "Click", eventParams, true)
    }
}
