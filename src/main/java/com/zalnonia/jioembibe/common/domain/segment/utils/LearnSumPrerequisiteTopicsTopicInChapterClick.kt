/*
 * Reports a tap on a prerequisite-topic link. invoke gets params from EventParamsFactory and
 * stamps content, screen, error and GTM fields through DataExtension. It attaches the
 * learn-summary page session id only when that id is non-empty, then sends
 * LSum_Prereq_Topics_Click through SegmentIO with five arguments.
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

class LearnSumPrerequisiteTopicsTopicInChapterClick(private val content: Content?, private val position: Int):
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        with(DataExtension) {
            eventParams.setContentDetails(content)
            // The rank sent is position + 1, so index 2 is reported as "3".
            eventParams.setScreenParams(content,
                "4",
                (position + 1).toString(),
                "Learn Summary ",
                "Topics in this chapter"
            )
            eventParams.setErrorParams("",
                "",
                "",
                "LSum_Topics",
                "Learn Summary",
                "LSum")
            // If content is null, both safe calls yield null, and toString turns that into the
            // string "null".
            eventParams.setGtmEventParams("prerequisite_topics", content?.title ?: content?.id.toString(), "")


        }
        // When the stored id is null or empty, page_session_id is left as buildEventParams set it.
        if(PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()){

        }else{
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }

        SegmentIO.instance.track("", "LSum_Prereq_Topics_Click", "link", "Click", eventParams)
    }

}
