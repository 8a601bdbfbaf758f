/*
 * Reports a tap on a topic link of a chapter entry and sends it as LSum_topics_Click. invoke
 * builds params and sets content details, screen fields, error fields and GTM fields through
 * DataExtension. It then attaches the learn-summary page session id when present, before calling
 * track.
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

class LearnSumTopicInChapterClick(private val content: Content?, private val position: Int) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setContentDetails(content)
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
            // A null or empty title falls back to the first data item's title. With no items, or
            // with a null content, getOrNull and the safe calls give null, which is sent as
            // "null". For example, title "" with a first item titled "Algebra" sends "Algebra".
            eventParams.setGtmEventParams("topics", if(content?.title.isNullOrEmpty()) content?.data?.getOrNull(0)?.title.toString() else content?.title .toString(), "")


        }
        if(PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()){

        }else{
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }

        SegmentIO.instance.track("", "LSum_topics_Click", "link", "Click", eventParams, true)
    }

}
