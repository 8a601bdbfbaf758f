/*
 * Reports a click on the Continue practice tile on Practice Home. It mutates the caller's
 * eventParams with content details, screen fields, error-context fields coded PH_Continue, GTM
 * fields under the Continue category, the learnpath name and the CONTINUEPRACTISE subtype. It then
 * adds the shared page session id when present and sends through SegmentIO.track with an extra
 * true flag.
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
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeContinuePracticeClick(
    val eventParams: EventParams,
    val content: Content
) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        eventParams.setContentDetails(content)

        eventParams.setScreenParams(content,
            "",
            "",
            "Practice Home",
            ""
        )

        // The first three arguments are blank, and only the code, page name and final empty value
        // vary across the trackers.
        eventParams.setErrorParams("",
            "",
            "",
            "PH_Continue",
            "Practice Home",
            ""
        )

        // The label comes from content.title.toString(), which becomes "null" for a missing title.
        eventParams.setGtmEventParams("Continue",
            content.title.toString(),
            ""
        )

        // Here learnpath_name is set before content_subtype, unlike in the carousel trackers. Both
        // are plain assignments, so the order has no effect.
        eventParams.learnpath_name = content.learnpathName
        eventParams.content_subtype = "CONTINUEPRACTISE"
        // This is skipped when the shared id is null or empty, which keeps any page_session_id the
        // caller supplied.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.practiceHomePageSessionId

        SegmentIO.instance.track(
            "",
            "PH_Continue_Click",
            "tile",
            "Click",
            eventParams,
            true
        )
    }
}
