/*
 * Tracks a click on the big book tile of practice home as PH_BBK_Click. Before sending, it copies
 * in the stored practice home page session id when one exists.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBigBookClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // When the stored id is null or empty, whatever page_session_id the caller set is sent
        // unchanged.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id =
                PageSessionIdData.practiceHomePageSessionId
        }
        SegmentIO.instance.track(
            "", "PH_BBK_Click", "tile",
            "Click", eventParams
        )
    }

}
