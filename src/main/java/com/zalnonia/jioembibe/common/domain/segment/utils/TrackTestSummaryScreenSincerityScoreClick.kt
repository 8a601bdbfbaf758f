/*
 * Sends caller-built EventParams unchanged as the TSum_SC_Click track event for the Test Summary
 * screen, tagging the element as "tile" rather than a button.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * TSum_SC_Click
 **/
class TrackTestSummaryScreenSincerityScoreClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "Test Summary", "TSum_SC_Click",
            "tile", "Click", eventParams
        )
    }

}
