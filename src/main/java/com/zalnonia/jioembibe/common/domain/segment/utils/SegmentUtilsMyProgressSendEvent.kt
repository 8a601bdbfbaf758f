/*
 * Reports a User Home paint event through the shared SegmentIO instance. The event name is not a
 * literal here but is read from SegmentUtils.MyProgress.eventAction on each call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsMyProgressSendEvent(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils.MyProgress>) -> Unit {

    /**
     * The context argument is never read, so the only value that varies between calls is the
     * eventParams captured at construction.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils.MyProgress>) {
        /*Non Section Specific*/
        SegmentIO.getInstance().screen(
            "User Home",
            SegmentUtils.MyProgress.eventAction,
            "",
            "Paint",
            eventParams
        )
    }
}
