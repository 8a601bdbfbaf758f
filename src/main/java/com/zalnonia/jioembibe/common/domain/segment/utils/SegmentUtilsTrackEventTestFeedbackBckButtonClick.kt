/*
 * Holds one EventParams and, when run as an AsyncContext callback, reports a test feedback Click
 * on the Back button, passing the four fixed strings plus eventParams to SegmentIO's track method.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtilsTrackEventTestFeedbackBckButtonClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("test feedback", "Back", "button", "Click", eventParams)
    }
}
