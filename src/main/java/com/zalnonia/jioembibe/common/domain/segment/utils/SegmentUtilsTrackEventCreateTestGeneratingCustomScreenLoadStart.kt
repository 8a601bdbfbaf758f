/*
 * Marks the start of loading the create-test generating screen through SegmentIO.screen, with
 * eventParams given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCreateTestGeneratingCustomScreenLoadStart(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // The singleton is looked up on every invoke, so no SegmentIO reference outlives the call.
        SegmentIO.getInstance().screen(
            "create test",
            "generating your custom test screen load start",
            "screen_paint",
            "load",
            eventParams
        )
    }
}
