/*
 * Marks the start of loading the create-test chapter selection screen through SegmentIO.screen,
 * using the stored eventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCreateSelectChaptersScreenLoadStart(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Pairs with the load-end class, which sends the same strings except this second one.
        SegmentIO.getInstance().screen(
            "create test",
            "create test select chapters screen load start",
            "screen_paint",
            "load",
            eventParams
        )
    }
}
