/*
 * Sends the "Pause" event for the sincerity-score video tile, filling an EventParams supplied by
 * the caller in place from PageSessionIdData.practiceSummaryContent. The fields set are the same
 * as for the end-play event. The async context is not used.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

/**
 * eventParams is a public property here, so callers can read the instance after invoke has changed
 * it.
 */
class TrackPracticeSummaryScreenSincerityScoreVideoPause(val eventParams: EventParams) : (AnkoAsyncContext<SegmentUtils>) -> Unit {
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
        // The caller's page_session_id survives unless the shared session id is non-empty.
        if (PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        SegmentIO.instance.track(
            "",
            "PSum_SSC_Pause",
            "tile",
            "Pause",
            eventParams
        )
    }
}
