/*
 * Marks the start of painting the exam selection screen, sending the caller's EventParams through
 * SegmentIO.instance.screen.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackExamSelectionPageLoadStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The trailing true appears on this Start call but not on the matching End call, so the
        // two calls differ in more than their labels.
        SegmentIO.instance.screen(
            "",
            "GS_Select_Exam_Paint_Start",
            "",
            "Paint",
            eventParams,
            true
        )
    }
}
