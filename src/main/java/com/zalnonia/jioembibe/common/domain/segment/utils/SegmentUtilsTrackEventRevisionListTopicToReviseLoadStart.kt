/*
 * Reports a User Home paint-start event by calling screen on the shared SegmentIO instance with
 * the params fixed at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventRevisionListTopicToReviseLoadStart(
    private val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
    private val EVENT_RL_TPC_TO_REVISE_LOAD_START = "UH_RL_TTR_Load_Start"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Adds a trailing true argument, which the video-list load-end tracker leaves out.
        SegmentIO.instance.screen(
            "User Home", EVENT_RL_TPC_TO_REVISE_LOAD_START, "",
            "Paint",
            eventParams, true
        )
    }
}
