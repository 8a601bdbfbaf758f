/*
 * Sends the fixed "PH_Ad_Test_Pause" track event with caller-supplied parameters. It is wrapped as
 * a function of an Anko async context, so an instance can be passed wherever such a block is
 * expected.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

/**
 * The parameters are fixed when the object is built, so every invocation passes the same object.
 */
class SegmentUtilsTrackEventPracticeHomeTestAdPause(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track(
            "",
            "PH_Ad_Test_Pause",
            "tile",
            "Pause",
            eventParams
        )
    }
}
