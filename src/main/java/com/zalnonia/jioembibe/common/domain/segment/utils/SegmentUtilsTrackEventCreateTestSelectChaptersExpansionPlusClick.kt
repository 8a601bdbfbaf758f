/*
 * Reports a click on the plus icon for expanding a subject chapter in create-test chapter
 * selection, via SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCreateTestSelectChaptersExpansionPlusClick(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit{

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Mirrors the minus-icon class; only the second string differs between the two.
        SegmentIO.getInstance().track(
            "create test",
            "subject chapter expansion plus icon",
            "icon",
            "Click",
            eventParams
        )
    }
}
