/*
 * Records a search icon click through SegmentIO.instance.track. Unlike the fixed-category trackers
 * here, its first argument is the logType the caller supplies, so one class serves any screen that
 * passes its own category.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventMyHomeSearchIconClick(
    private val logType: String,
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            logType, "Search Icon", "button",
            "Click", eventParams
        )
    }
}
