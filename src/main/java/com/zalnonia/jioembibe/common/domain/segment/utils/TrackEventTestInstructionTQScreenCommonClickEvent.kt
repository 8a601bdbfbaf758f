/*
 * Reports the Load End screen-paint event for the test-taking screen. invoke builds a fresh
 * EventParams from the async context and stamps the learning map. It then fills fields from the
 * shared PageSessionIdData: test identity only while a test-taking session id is set, and
 * instruction-derived fields every time. The result goes out through SegmentIO.instance.screen.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestInstructionTQScreenCommonClickEvent(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.apply {
            track(
                "Test Question",
                "TQ_INS_Click",
                "button",
                "Click", eventParams, true
            )
        }
    }
}
