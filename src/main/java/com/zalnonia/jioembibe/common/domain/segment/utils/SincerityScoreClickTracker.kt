/*
 * Reports a click on the Sincerity Score tile of Learn Summary. invoke takes a base EventParams
 * from EventParamsFactory and fills it through the DataExtension helpers, using only the shared
 * learnSummaryContent. It adds the session id and sets learnpath and title directly before
 * SegmentIO.track sends it.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal object SincerityScoreClickTracker : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        with(DataExtension) {
            params.setContentDetails(PageSessionIdData.learnSummaryContent)
            params.setScreenParams(PageSessionIdData.learnSummaryContent, "", "", "Learn Summary ", "Sincerity Score")
            params.setErrorParams("", "", "", "LSum_SSC", "Learn Summary", "LSum")
            // A null content or title makes the label the text "null".
            params.setGtmEventParams("Sincerity_Score", PageSessionIdData.learnSummaryContent?.title.toString(), "")
        }

        // The session id is copied only when it is non-empty.
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        // These assignments run after the helpers, so the values set here are the ones sent for
        // these two fields.
        params.learnpath_name = PageSessionIdData.learnSummaryContent?.learnpathName
        params.title = PageSessionIdData.learnSummaryContent?.title
        SegmentIO.getInstance().track(
            "", "LSum_SSC_Click", "tile", "Click", params,
        )
    }
}
