/*
 * Reports the paint start of the topic video list on User Home as a screen event, using the params
 * given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventRevisionListTopicVideoListLoadStart(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_RL_TPC_VID_LOAD_START = "UH_RL_TPC_VID_Load_Start"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The load-end tracker sends the same arguments, but with its own event name and without
        // this trailing true.
        SegmentIO.instance.screen(
            "User Home", EVENT_RL_TPC_VID_LOAD_START, "",
            "Paint",
            eventParams, true
        )
    }
}
