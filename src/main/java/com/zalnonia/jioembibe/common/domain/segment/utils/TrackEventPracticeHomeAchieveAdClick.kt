/*
 * Builds and sends the click event for the achieve ad banner on practice home. The DataExtension
 * helpers fill the screen, error and GTM fields of eventParams in place, then the subtype and
 * session id are set, and PH_Ad_Achieve_Click is tracked. Because eventParams is the caller's own
 * object, all of these writes stay visible to the caller afterwards.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeAchieveAdClick(
    private val eventParams: EventParams,
    private val content: Content,
    private val scrollDepthVertical: String,
    private val scrollDepthHorizontal: String
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        eventParams.setScreenParams(content,
            scrollDepthVertical,
            scrollDepthHorizontal,
            "Practice Home",
            ""
        )
        eventParams.setErrorParams("",
            "",
            "",
            "PH_Ad_Achieve",
            "Practice Home",
            "PH-3"
        )
        eventParams.setGtmEventParams("Ad_Achieve",
            content.title.toString(),
            ""
        )
        // This is assigned after the helpers run, so this value wins if any helper wrote
        // content_subtype.
        eventParams.content_subtype = "AD_BANNER_ACHIEVE"
        // A null or empty stored practice home session id leaves page_session_id as it was. Any
        // other value replaces it.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id =
                PageSessionIdData.practiceHomePageSessionId
        }
        SegmentIO.instance.track(
            "", "PH_Ad_Achieve_Click", "tile",
            "Click", eventParams
        )
    }
}
