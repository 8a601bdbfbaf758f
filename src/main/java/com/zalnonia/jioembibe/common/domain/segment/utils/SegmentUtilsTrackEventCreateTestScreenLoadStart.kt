/*
 * Marks the start of loading the create-test screen via SegmentIO.screen, using the generic event
 * name Load Start.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Built with eventParams and run by invoking it with an AsyncContext over SegmentUtils.
 */
internal class SegmentUtilsTrackEventCreateTestScreenLoadStart(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.getInstance().screen(
            "create test",
            "Load Start",
            "screen_paint",
            "load",
            eventParams
        )
    }
}
