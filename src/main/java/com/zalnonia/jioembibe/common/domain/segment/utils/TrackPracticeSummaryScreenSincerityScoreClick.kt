/*
 * Sends the sincerity-score tile click to SegmentIO. It writes into an EventParams supplied by the
 * caller instead of building one. That instance is changed in place: formatId, title, unit,
 * learnpath_name and content_type are overwritten from PageSessionIdData.practiceSummaryContent,
 * so any later use of it sees these values. The async context parameter is not read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class TrackPracticeSummaryScreenSincerityScoreClick(private val eventParams: EventParams) : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {

        eventParams.formatId = PageSessionIdData.practiceSummaryContent?.learningMap?.formatId
        eventParams.title = PageSessionIdData.practiceSummaryContent?.title
        eventParams.unit = PageSessionIdData.practiceSummaryContent?.learningMap?.unit
        with(DataExtension) {
            eventParams.setGtmEventParams(
                "sincerity_Score",
                PageSessionIdData.practiceSummaryContent?.title.toString(),
                ""
            )
        }
        // Only a non-empty session id replaces page_session_id; otherwise the value the caller put
        // in eventParams is sent unchanged.
        if (PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName
        eventParams.content_type = PageSessionIdData.practiceSummaryContent?.type
        SegmentIO.instance.track(
            "",
            "PSum_SSC_Click",
            "tile",
            "Click",
            eventParams
        )
    }
}
