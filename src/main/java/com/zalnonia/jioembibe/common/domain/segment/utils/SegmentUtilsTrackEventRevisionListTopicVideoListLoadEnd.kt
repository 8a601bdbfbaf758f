/*
 * Reports a User Home paint-end event for the topic video list through SegmentIO.instance.screen,
 * using the params held since construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventRevisionListTopicVideoListLoadEnd(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_RL_TPC_VID_LOAD_END = "UH_RL_TPC_VID_Load_End"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Unlike the matching start tracker, this passes only five arguments, with no trailing
        // true.
        SegmentIO.instance.screen(
            "User Home", EVENT_RL_TPC_VID_LOAD_END, "",
            "Paint",
            eventParams
        )
    }
}
