/*
 * Reports a click on the test ad banner on Practice Home. Unlike the other click trackers, it
 * skips setContentDetails and passes the caller's vertical and horizontal scroll depths into the
 * screen fields. It then fills error-context fields coded PH_Ad_Test with the extra PH-8 value,
 * GTM fields under Ad_Test and the AD_BANNER_TEST subtype, adds the shared session id when
 * present, and calls track without the extra flag.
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

internal class TrackEventPracticeHomeTestAdClick(
    val eventParams: EventParams,
    val content: Content,
    val scrollDepthVertical: String,
    val scrollDepthHorizontal: String
) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        // The scroll depths arrive as strings and are forwarded unchanged, so formatting is left
        // to the caller.
        eventParams.setScreenParams(content,
            scrollDepthVertical,
            scrollDepthHorizontal,
            "Practice Home",
            ""
        )

        // Only this tracker fills the last argument, with PH-8. The other trackers leave it empty.
        eventParams.setErrorParams("",
            "",
            "",
            "PH_Ad_Test",
            "Practice Home",
            "PH-8"
        )

        // If the ad content has no title, toString turns it into the label "null".
        eventParams.setGtmEventParams("Ad_Test",
            content.title.toString(),
            ""
        )

        eventParams.content_subtype = "AD_BANNER_TEST"


        // A non-empty shared session id overrides page_session_id, and otherwise the caller's
        // value remains.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.practiceHomePageSessionId

        SegmentIO.instance.track(
            "",
            "PH_Ad_Test_Click",
            "tile",
            "Click",
            eventParams
        )
    }
}
