package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * The event name is fixed, so the constructor takes only parameters; isFreetrialObjectOnce is left at
 * track's default, unlike the filter trackers.
 */
class TrackEventRevisionListImportantQuestionAttemptCollapse(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            logType = "User Home",
            eventName = "UH_RL_IMPQ_ATMPT_Collapse",
            sectionTitle = "tile",
            eventAction = "Click",
            eventParams = eventParams
        )
    }
}
