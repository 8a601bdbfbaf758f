/*
 * Builds and sends the TPSum_SSC_Forward analytics event for the sincerity score video on the
 * topic summary screen. invoke starts from the params that EventParamsFactory builds from the
 * AsyncContext. It fills the content, screen, error and GTM fields from the shared
 * PageSessionIdData.topicSummaryContent, may replace page_session_id, and passes the result to
 * SegmentIO.instance.track. The class keeps no state, so every input comes from PageSessionIdData
 * at the moment invoke runs.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackTopicSummaryScreenSeekBackForwardAction : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The backslashes turn off Kotlin string templates, so the factory receives the literal
        // text $this$doAsync.
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setContentDetails(PageSessionIdData.topicSummaryContent)
            eventParams.setScreenParams(PageSessionIdData.topicSummaryContent,
                "",
                "",
                "Learn Topic Summary ",
                "Sincerity Score")
            eventParams.setErrorParams("",
                "",
                "",
                "TPSum_SSC_Play",
                "Learn Topic Summary", "TPSum")
            eventParams.setGtmEventParams("Sincerity_Score",
                PageSessionIdData.topicSummaryContent?.title.toString(),
                "")
        }
        // Only a non-null, non-empty id overwrites page_session_id. A null or "" id leaves the
        // value that buildEventParams set.
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        SegmentIO.instance.track("",
            "TPSum_SSC_Forward",
            "tile",
            "Click",
            eventParams)
    }
}
