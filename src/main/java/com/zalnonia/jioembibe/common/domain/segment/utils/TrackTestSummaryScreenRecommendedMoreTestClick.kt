/*
 * Sends a caller-built EventParams unchanged as the TSum_MT_Click track event for the Test Summary
 * screen, so every field, including any page session id, must be set by whoever constructs this
 * object.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * TSum_MT_Click
 **/
class TrackTestSummaryScreenRecommendedMoreTestClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "Test Summary", "TSum_MT_Click",
            "Button or similar", "Click", eventParams
        )
    }

}
