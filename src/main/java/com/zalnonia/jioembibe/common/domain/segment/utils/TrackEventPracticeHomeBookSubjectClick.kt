/*
 * Reports a click on a Practice Home book subject tile. Before calling SegmentIO.track, it fills
 * the caller's eventParams with the content details, the screen fields for the Practice Home page,
 * GTM fields under the Books_subject category, a fixed subtype and the shared page session id. The
 * object is mutated in place, so the caller sees these values afterwards.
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

internal class TrackEventPracticeHomeBookSubjectClick(val eventParams: EventParams,val content: Content) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        eventParams.setContentDetails(content)

        // Both scroll-depth arguments are empty here. Only the page name, Practice Home, is
        // supplied.
        eventParams.setScreenParams(content,
            "",
            "",
            "Practice Home",
            ""
        )



        // Falls back to the first data item's title when the content has no title
        eventParams.setGtmEventParams("Books_subject",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.firstOrNull()?.title.toString(),
            ""
        )
        // This fixed subtype marks every book subject click the same way, whatever the content.
        eventParams.content_subtype = "BOOKS_S0"
        // A null or empty shared session id leaves any page_session_id already in eventParams
        // untouched.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.practiceHomePageSessionId
        // This call omits the extra true flag that the carousel and continue clicks pass to track.
        SegmentIO.instance.track(
            "",
            "PH_Books_subject_Click",
            "tile",
            "Click",
            eventParams
        )
    }
}
