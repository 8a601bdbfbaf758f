/*
 * Marks the end of loading the create-test chapter selection screen by calling SegmentIO.screen
 * rather than track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCreateSelectChaptersScreenLoadEnd(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Has the same four-string shape as the start event and differs only in the second
        // string's load end wording.
        SegmentIO.getInstance().screen(
            "create test",
            "create test select chapters screen load end","screen_paint",
            "load",
            eventParams
        )
    }
}
