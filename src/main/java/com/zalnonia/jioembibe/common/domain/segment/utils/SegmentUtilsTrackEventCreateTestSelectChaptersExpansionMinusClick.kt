/*
 * Reports a click on the minus icon for collapsing a subject chapter in create-test chapter
 * selection, via SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCreateTestSelectChaptersExpansionMinusClick(
    val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Tagged with icon rather than button, matching the plus-icon expansion event.
        SegmentIO.getInstance().track(
            "create test",
            "subject chapter collapse minus icon",
            "icon",
            "Click",
            eventParams
        )
    }
}
