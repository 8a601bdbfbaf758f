/*
 * Sends the "End Play" event for the sincerity-score video tile, using an EventParams supplied by
 * the caller and changed in place. It copies formatId, title and unit from
 * PageSessionIdData.practiceSummaryContent. Unlike the tile click, it leaves learnpath_name and
 * content_type as the caller set them.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class TrackPracticeSummaryScreenSincerityScoreVideoEndPlay(private val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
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
        // A null or empty session id keeps the caller's page_session_id; only a non-empty one
        // replaces it.
        if (PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }

        // The GTM label stays "sincerity_Score", the same as the click, so only this event name
        // and action tell the two apart.
        SegmentIO.instance.track(
            "",
            "PSum_SSC_End_Play",
            "tile",
            "End Play",
            eventParams
        )
    }
}
