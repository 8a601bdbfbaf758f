/*
 * Sends a test feedback track event named Widget load end, with label tile and action Click. Here
 * eventParams is a public property, not private as in the sibling classes.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestFeedbackTileCollapseClick(
    val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("test feedback", "Widget load end", "tile", "Click", eventParams)
    }
}
