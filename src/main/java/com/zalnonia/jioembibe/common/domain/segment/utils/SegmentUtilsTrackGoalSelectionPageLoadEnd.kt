/*
 * Marks the end of painting the goal selection screen, paired with the GS_Select_Goal_Paint_Start
 * event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackGoalSelectionPageLoadEnd(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // This label ends in "Stop", while the exam selection end label ends in "Ends", so
        // anything that matches these labels by suffix sees both spellings.
        SegmentIO.instance.screen(
            "",
            "GS_Select_Goal_Paint_Stop",
            "",
            "Paint",
            eventParams
        )
    }
}
