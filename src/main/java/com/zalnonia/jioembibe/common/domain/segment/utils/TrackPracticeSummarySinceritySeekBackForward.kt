/*
 * Tracks a forward seek the same way as the backward seek. A new EventParams is filled by
 * applyPracticeSummaryContent and the DataExtension setters, then sent with the "PSum_SSC_Forward"
 * code. It is declared as an object, so one shared instance serves every call. It keeps no state
 * of its own and reads its title from PageSessionIdData at call time instead of taking one as an
 * argument.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal object TrackPracticeSummarySinceritySeekBackForward : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParams()

        eventParams.category = "Track"
        with(DataExtension) {
            eventParams.setScreenParams(
                PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
                "", "", "Practice Summary", "Sincerity Score"
            )
            eventParams.setErrorParams(
                "",
                "",
                "",
                "PSum_SSC_Forward",
                "Practice Summary",
                "PSum"
            )
            eventParams.setGtmEventParams(
                "sincerity_Score",
                PageSessionIdData.practiceSummaryContent?.title.toString(),
                ""
            )
        }

        SegmentIO.getInstance()
            .track("", "PSum_SSC_Forward", "button", "Click", eventParams)
    }
}
