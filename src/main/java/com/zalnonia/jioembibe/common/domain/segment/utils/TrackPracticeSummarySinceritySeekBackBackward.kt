/*
 * Builds a new EventParams for a backward seek on the practice summary's sincerity score. It fills
 * the params through the DataExtension setters in a fixed order and sends them with the
 * "PSum_SSC_Backward" code. As a function of AsyncContext<SegmentUtils>, an instance can be handed
 * to any code that runs such blocks. The title comes from the constructor, not from
 * PageSessionIdData.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackPracticeSummarySinceritySeekBackBackward(
    private val title: String
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParams()
        eventParams.eventCategory = "Track"

        // Inside with(DataExtension) the object is the implicit receiver, so its extension setters
        // resolve on eventParams.
        with(DataExtension) {
            // applyPracticeSummaryContent is evaluated first, as an argument, and its result is
            // passed to setScreenParams.
            eventParams.setScreenParams(
                PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
                "", "", "Practice Summary", "Sincerity Score"
            )

            eventParams.setErrorParams(
                "",
                "",
                "",
                "PSum_SSC_Backward",
                "Practice Summary",
                "PSum"
            )
            eventParams.setGtmEventParams("sincerity_Score", title.toString(), "")
        }

        SegmentIO.getInstance()
            .track("", "PSum_SSC_Backward", "button", "Click", eventParams)
    }
}
