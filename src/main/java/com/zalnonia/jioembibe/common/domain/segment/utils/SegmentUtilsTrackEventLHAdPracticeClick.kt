/*
 * Sends LH_Ad_Practice_Click for the practice ad tile. Unlike the achieve click, it sets the label
 * from title and leaves page_session_id alone.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventLHAdPracticeClick(private val eventParams: EventParams,
                                                       private val title: String)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // This assignment changes the passed EventParams object in place, so later users of the
        // same object see this title.
        eventParams.event_label = title

        SegmentIO.instance.track("", "LH_Ad_Practice_Click", "tile", "Click", eventParams)
    }
}
