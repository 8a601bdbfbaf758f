/*
 * Sends the click event for the backward seek button on the Learn Summary Sincerity Score player.
 * invoke starts from a new EventParams and marks it as a Track event. It fills content, screen and
 * error fields from the contents held in PageSessionIdData, adds the given title as the label, and
 * then calls SegmentIO track.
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

class TrackLearnSummarySinceritySeekBackBackward(private val title:String?) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Built directly rather than through EventParamsFactory, so nothing here is taken from the
        // async context.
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
                    params.setErrorParams("","","", "LSum_SSC_Backward", "Learn Summary", "LSum")

                    // A null title is sent as the text "null", since toString is called on the
                    // nullable value.
                    params.setGtmEventParams("Sincerity_Score", title.toString(), "")

                    SegmentIO.instance.track("", "LSum_SSC_Backward", "button", "Click", params)
            }
        }
    }

}
