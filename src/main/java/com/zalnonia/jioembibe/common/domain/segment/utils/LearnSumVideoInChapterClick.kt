/*
 * Reports a tap on a video entry in a chapter list and sends LSum_Videos_Click through SegmentIO.
 * Before that, DataExtension fills the params from EventParamsFactory, and they are tagged with
 * the learn-summary page session id when a non-empty one is stored.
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

class LearnSumVideoInChapterClick(private val content: Content?, private val position: Int):
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        with(DataExtension) {
            eventParams.setContentDetails(content)
            // The position is sent as position + 1, so the first item (0) reports "1".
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
            // The GTM action is "chapter_carousel". The label is the content title or, only when
            // that title is null, content?.id as text.
            eventParams.setGtmEventParams("chapter_carousel", content?.title ?: content?.id.toString(), "")


        }
        // isNullOrEmpty rejects both a null id and an empty id, but an id made only of whitespace
        // still passes through.
        if(PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()){

        }else{
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }

        SegmentIO.instance.track("", "LSum_Videos_Click", "link", "Click", eventParams, true)
    }

}
