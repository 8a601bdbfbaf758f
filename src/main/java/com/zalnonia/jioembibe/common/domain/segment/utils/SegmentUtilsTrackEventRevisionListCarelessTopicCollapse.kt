/*
 * Sends the fixed "UH_RL_CRLS_TPC_Collapse" track event under "User Home" as a tile click, with
 * caller-supplied parameters.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventRevisionListCarelessTopicCollapse(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // It uses the five-argument form, without the trailing flag that the chapter click event
        // passes.
        SegmentIO.getInstance().track(
            "User Home",
            "UH_RL_CRLS_TPC_Collapse",
            "tile",
            "Click",
            eventParams
        )
    }
}
