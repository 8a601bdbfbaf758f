/*
 * Sends the "Practice Now" button click from the Practice Summary screen to SegmentIO. Unlike the
 * singleton trackers nearby, this class takes a Content at construction. That Content supplies the
 * screen params, formatId, title, unit and GTM label text. content_id, learnpath_name and the base
 * content details come from the shared PageSessionIdData.practiceSummaryContent, so one event
 * mixes values from two sources. The params are built fresh from the async context on each
 * invocation.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

class TrackPracticeSummaryScreenMainButtonClick constructor(
    val dataModel: Content,
) : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        val eventParams =
            EventParamsFactory.buildEventParams(ctx = asyncContext, tag = "\$this\$doAsync")
        with(DataExtension) {
            // setContentDetails runs first, so the later assignments from dataModel win for
            // formatId, title and unit whenever both supply them.
            eventParams.setContentDetails(content = PageSessionIdData.practiceSummaryContent)
            eventParams.setScreenParams(
                dataModel,
                "",
                "",
                "Practice Summary",
                ""
            )
            eventParams.setErrorParams(
                "",
                "",
                "",
                "PSum_Practice_Now",
                "Practice Summary",
                "PSum"
            )
            // dataModel itself is non-null, so these values are null only when its learningMap or
            // title is null.
            eventParams.formatId = dataModel.learningMap?.formatId
            eventParams.title = dataModel?.title
            eventParams.unit = dataModel?.learningMap?.unit
            eventParams.setGtmEventParams(
                "Practice_Now",
                dataModel?.title.toString(),""
            )
            if (PageSessionIdData.practiceSummaryPageSessionId.isNullOrEmpty().not()) {
                eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
            }
            // These two fields are taken from the shared summary content, not from dataModel, so
            // they follow PageSessionIdData even when dataModel is a different Content.
            eventParams.content_id = PageSessionIdData.practiceSummaryContent?.id
            eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName
            // This track call passes a sixth argument, true, which the other trackers in this
            // package do not pass.
            SegmentIO.instance.track(
                "",
                "PSum_Practice_Now_Click",
                "Button or similar",
                "Click",
                eventParams,
                true
            )
        }
    }
}
