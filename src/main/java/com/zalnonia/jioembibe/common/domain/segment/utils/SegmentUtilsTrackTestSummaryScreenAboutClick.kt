/*
 * Tracks a Test Summary about click with caller-built params. It uses the same TSum_AT_Click event
 * code as the Content-based about-the-test tracker but sends the element type "Button or similar"
 * instead of "tile".
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackTestSummaryScreenAboutClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        SegmentIO.instance.track(
            "Test Summary",
            "TSum_AT_Click",
            "Button or similar",
            "Click",
            eventParams
        )
    }
}
