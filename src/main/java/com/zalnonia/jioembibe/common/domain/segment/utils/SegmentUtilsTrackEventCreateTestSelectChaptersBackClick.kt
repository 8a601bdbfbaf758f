/*
 * Reports a back-button click on the create-test chapter selection screen through SegmentIO.track
 * with the stored eventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCreateTestSelectChaptersBackClick(
    val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Tagged as a button with action Click, unlike the CYOT hover events, which use Hover.
        SegmentIO.getInstance().track(
            "create test",
            "select chapters back click",
            "button",
            "Click",
            eventParams
        )
    }
}
