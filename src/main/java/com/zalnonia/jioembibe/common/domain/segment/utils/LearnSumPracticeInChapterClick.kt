/*
 * Reports a tap on the practice link of a chapter entry. invoke builds event params from the async
 * context, fills content, screen, error and GTM fields through DataExtension, adds the
 * learn-summary page session id when one is stored, and then makes a single SegmentIO track call.
 * Because the class is a function type, an instance can be passed wherever an
 * (AsyncContext<SegmentUtils>) -> Unit block is expected.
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

class LearnSumPracticeInChapterClick(private val content: Content?, private val position: Int):
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        with(DataExtension) {
            eventParams.setContentDetails(content)
            // The position is sent one-based as text, so a position of 0 becomes "1".
            eventParams.setScreenParams(content,
                "4",
                (position + 1).toString(),
                "Learn Summary ",
                "Practice in this chapter"
            )
            eventParams.setErrorParams("",
                "",
                "",
                "LSum_Topics",
                "Learn Summary",
                "LSum"
            )
            // The elvis operator replaces only a null title, so an empty title is sent empty. A
            // null content gives the text "null".
            eventParams.setGtmEventParams("Practice", content?.title ?: content?.id.toString(), "")
        }
        if(PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()){

        }else{
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }

        SegmentIO.instance.track("", "LSum_Practice_Click", "link", "Click", eventParams, true)
    }

}
