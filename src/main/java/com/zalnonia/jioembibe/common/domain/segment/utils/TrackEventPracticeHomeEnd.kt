/*
 * Function object that reports the Practice Home paint stop through SegmentIO.screen, pairing with
 * the PH_Paint_Start report.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeEnd(val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {


        // The third argument is empty rather than tile, because this is a page-level event and not
        // a tile action.
        SegmentIO.instance.screen(
            "",
            "PH_Paint_Stop",
            "",
            "Paint",
            eventParams
        )

    }
}
