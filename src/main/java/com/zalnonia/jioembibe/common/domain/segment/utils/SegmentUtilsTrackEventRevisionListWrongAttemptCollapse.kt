/*
 * Sends a User Home tile click event via SegmentIO.instance.track, with a fixed event name and the
 * params given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventRevisionListWrongAttemptCollapse(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * Only this string tells it apart from the wasted-attempt and wrong-topic collapse trackers,
     * which pass otherwise identical arguments.
     */
    private val EVENT_RL_WRONG_ATTPT_COLLAPSE = "UH_RL_WRNGQ_ATMPT_Collapse"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "User Home", EVENT_RL_WRONG_ATTPT_COLLAPSE, "tile",
            "Click",
            eventParams
        )
    }
}
