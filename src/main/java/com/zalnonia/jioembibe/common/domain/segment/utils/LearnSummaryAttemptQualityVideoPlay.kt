/*
 * Reports the start of playback of the attempt quality video, tracked as LSum_Attempt_Qa_Play with
 * action "play". invoke builds params from the async context and applies DataExtension setters
 * without a list position. It copies the learn-summary page session id if that id is non-empty,
 * then calls SegmentIO.instance.track with five arguments.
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

class LearnSummaryAttemptQualityVideoPlay(private val content: Content?): (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The escaped dollar signs keep this a literal string rather than a template.
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setContentDetails(content)
            eventParams.setScreenParams(content,
                "",
                "",
                "Learn Summary ",
                "Attempt Quality"
            )
            eventParams.setErrorParams("",
                "",
                "",
                "LSum_Attempt_Qa_Play",
                "Learn Summary",
                "LSum")
            // The label is the title when it is non-empty, otherwise the first data item's title.
            // An empty data list or a null content gives "null".
            eventParams.setGtmEventParams("Attempt_Quality",if(content?.title.isNullOrEmpty()) content?.data?.getOrNull(0)?.title.toString() else content?.title .toString(), "")


        }
        if(PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()){

        }else{
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }

        SegmentIO.instance.track("", "LSum_Attempt_Qa_Play", "tile", "play", eventParams)
    }

}
