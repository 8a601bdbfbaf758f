package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Sends the Sincerity Score seek-backward click; a null title is sent as the text "null".
 */
class TrackLearnSummarySinceritySeekBackBackward(private val title:String?) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Built from a fresh EventParams instead of buildEventParams, so eventCategory is set here
        // and page_session_id is never assigned.
        val params = EventParams()
        params.apply {
                eventCategory = "Track"
                DataExtension.instance.apply {
                    setContentDetails(params, PageSessionIdData.practiceSummaryContent)
                    setScreenParams(
                        params,
                        PageSessionIdData.learnSummaryContent,
                        "",
                        "",
                        "Learn Summary ",
                        "Sincerity Score",
                    )
                    setErrorParams(params,"","","", "LSum_SSC_Backward", "Learn Summary", "LSum")

                    setGtmEventParams(params,"Sincerity_Score", title.toString(), "")

                    SegmentIO.instance.track("", "LSum_SSC_Backward", "button", "Click", params)
            }
        }
    }

}
