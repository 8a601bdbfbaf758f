/*
 * Sends the TSum_Paint_Start screen event for the test summary page, forwarding the caller's
 * EventParams to SegmentIO.instance.screen with empty strings in the first and third slots.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestSummaryHomeStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.apply {
            screen(
                "",
                "TSum_Paint_Start",
                "",
                "Paint", eventParams
            )
        }
    }
}
