package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Track the Check Progress  Achievement tab click
 * @param eventParams model holding the event params
 */
internal class TrackTopicSummaryScreenCheckProgressAchievementClick(private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {

    /**
     * Sends the caller-built eventParams unchanged; no page session id is added here.
     */
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.track(
            "",
            "TPSum_PA_Click",
            "button",
            "Click",
            eventParams
        )
    }
}
