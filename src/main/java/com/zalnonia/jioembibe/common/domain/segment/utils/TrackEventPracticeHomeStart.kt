/*
 * Function object that reports the Practice Home paint start through SegmentIO.screen, pairing
 * with the PH_Paint_Stop report.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeStart(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        // It shares the Paint action and the empty third argument with the stop event, and only
        // the event name differs.
        SegmentIO.instance.screen(
            "",
            "PH_Paint_Start",
            "",
            "Paint",
            eventParams
        )

    }
}
