/*
 * Marks the end of painting the exam selection screen through SegmentIO.instance.screen, paired
 * with the Start event sent by the sibling class.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackExamSelectionPageLoadEnd(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Unlike the Start call, this call omits the trailing true argument; the first and third
        // strings are empty.
        SegmentIO.instance.screen(
            "",
            "GS_Select_Exam_Paint_Ends",
            "",
            "Paint",
            eventParams
        )
    }
}
