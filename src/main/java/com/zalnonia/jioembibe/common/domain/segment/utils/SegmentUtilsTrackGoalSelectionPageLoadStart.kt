/*
 * Marks the start of painting the goal selection screen, forwarding the given EventParams to
 * SegmentIO.instance.screen.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackGoalSelectionPageLoadStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // As with the other Paint Start events, a trailing true follows the params; the End call
        // omits it.
        SegmentIO.instance.screen(
            "",
            "GS_Select_Goal_Paint_Start",
            "",
            "Paint",
            eventParams,
            true
        )
    }
}
