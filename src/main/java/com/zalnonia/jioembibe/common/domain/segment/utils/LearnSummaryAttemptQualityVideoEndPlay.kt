/*
 * Reports the end of playback of the attempt quality video. invoke fills params through
 * DataExtension with content, screen and error fields and an Attempt_Quality GTM label. It adds
 * the learn-summary page session id when present and tracks LSum_Attempt_Qa_End_Play with action
 * "End Play". There is no position, so the second and third setScreenParams arguments are empty
 * strings.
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

class LearnSummaryAttemptQualityVideoEndPlay(private val content: Content?) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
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
            // A null or empty title falls back to the title of the first data item. A content with
            // no data items yields the text "null".
            eventParams.setGtmEventParams("Attempt_Quality", if(content?.title.isNullOrEmpty()) content?.data?.getOrNull(0)?.title.toString() else content?.title .toString(), "")
        }
        if(PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()){

        }else{
            // Only a non-empty stored id replaces the page_session_id that was built.
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }

        SegmentIO.instance.track("", "LSum_Attempt_Qa_End_Play", "tile", "End Play", eventParams)
    }

}
