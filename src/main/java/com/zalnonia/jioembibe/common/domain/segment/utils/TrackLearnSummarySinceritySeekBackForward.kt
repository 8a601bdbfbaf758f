/*
 * Sends the click event for the forward seek button on the Learn Summary Sincerity Score player.
 * It follows the same steps as the backward tracker: a new EventParams marked as Track, content
 * and screen fields from PageSessionIdData, and error fields under the forward event name.
 * SegmentIO track is called last.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Takes no arguments, so every value sent comes from literals or the shared PageSessionIdData
 * state.
 */
class TrackLearnSummarySinceritySeekBackForward() :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        params.apply {
            eventCategory = "Track"
            with(DataExtension) {
                params.setContentDetails(PageSessionIdData.practiceSummaryContent)
                params.setScreenParams(PageSessionIdData.learnSummaryContent,
                    "",
                    "",
                    "Learn Summary ",
                    "Sincerity Score",
                )
                params.setErrorParams("","","", "LSum_SSC_Forward", "Learn Summary", "LSum")

                // The label is an empty string, unlike the backward tracker, which passes its
                // title here.
                params.setGtmEventParams("Sincerity_Score", "", "")

                SegmentIO.instance.track("", "LSum_SSC_Forward", "button", "Click", params)
            }
        }
    }

}
