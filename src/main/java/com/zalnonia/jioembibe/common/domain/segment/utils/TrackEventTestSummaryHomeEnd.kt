/*
 * Sends the TSum_Paint_End screen event for the test summary page, passing the caller's
 * EventParams straight to SegmentIO.instance.screen with empty strings in the first and third
 * slots.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestSummaryHomeEnd(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.apply {
            screen(
                "",
                "TSum_Paint_End",
                "",
                "Paint", eventParams
            )
        }
    }
}
