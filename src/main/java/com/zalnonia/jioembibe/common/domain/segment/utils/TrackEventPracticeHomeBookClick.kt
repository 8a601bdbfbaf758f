/*
 * Tracks a book tile click on practice home. Content details and screen parameters, including both
 * scroll depths and the caller's screen and carousel names, are written into eventParams first.
 * The GTM fields with category Books follow, then the subtype and session id, and the result is
 * sent as PH_Books_Click.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventPracticeHomeBookClick(
    private val eventParams: EventParams,
    private val content: Content,
    private val scrollDepthVertical: String,
    private val scrollDepthHorizontal: String,
    private val screenName: String,
    private val carousleName: String
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        eventParams.setContentDetails(content)
        eventParams.setScreenParams(content,
            scrollDepthVertical,
            scrollDepthHorizontal,
            screenName,
            carousleName
        )
        eventParams.setGtmEventParams("Books",
            content.title.toString(),
            ""
        )
        // This is assigned after the helpers, so it takes precedence over any subtype they might
        // have set.
        eventParams.content_subtype = "Books"
        // Only a non-null, non-empty stored session id overwrites page_session_id.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id =
                PageSessionIdData.practiceHomePageSessionId
        }
        SegmentIO.instance.track(
            "", "PH_Books_Click", "tile",
            "Click", eventParams
        )
    }

}
