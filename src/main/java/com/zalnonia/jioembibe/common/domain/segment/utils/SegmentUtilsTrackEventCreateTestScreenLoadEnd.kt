/*
 * Marks the end of loading the create-test screen via SegmentIO.screen, with the generic event
 * name Load End.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCreateTestScreenLoadEnd(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // Only this second string sets Load End apart from the start event.
        SegmentIO.getInstance().screen(
            "create test",
            "Load End",
            "screen_paint",
            "load",
            eventParams
        )
    }
}
