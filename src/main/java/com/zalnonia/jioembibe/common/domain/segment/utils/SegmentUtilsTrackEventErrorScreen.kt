package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext
import analytics.fillEventParams

internal class SegmentUtilsTrackEventErrorScreen(private val eventParams: EventParams,
                                                 private val errorDescription: String,
                                                 private val screenName: String
)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        eventParams.apply {
            // The label and the title both receive errorDescription, so the two fields
            // always match for this event.
            eventParams.fillEventParams(
                eventGTMCategory = "Error",
                eventLabel = errorDescription,
                title = errorDescription,
                eventName = "Error"
            )
            // Set after fillEventParams so the given screenName wins even if populating wrote
            // screen_name.
            this.screen_name = screenName
        }
        SegmentIO.instance.track("", screenName, "", "Paint", eventParams)
    }
}
