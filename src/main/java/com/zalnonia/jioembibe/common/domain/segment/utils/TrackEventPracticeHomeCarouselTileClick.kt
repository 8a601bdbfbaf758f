/*
 * Reports a click on a Practice Home carousel chapter tile. It writes into the caller's
 * eventParams in a fixed sequence: content details, screen fields, error-context fields with the
 * PH_Ch_ESyll code, GTM category and label, subtype, and learnpath name. It then adds the shared
 * page session id if one exists and sends the payload through SegmentIO.track with an extra true
 * flag.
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

internal class TrackEventPracticeHomeCarouselTileClick(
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

        // The fourth argument, PH_Ch_ESyll, matches the prefix of the PH_Ch_ESyll_Click event name
        // sent below.
        eventParams.setErrorParams("",
            "",
            "",
            "PH_Ch_ESyll",
            "Practice Home",
            ""
        )
        // Category and label are assigned directly here and also passed to setGtmEventParams
        // below, with the same category string and title in both places.
        eventParams.eventGTMCategory = "chapter_E_Syllabus"
        // If content.title is null, toString yields the text "null" rather than throwing.
        eventParams.event_label = content.title.toString()
        eventParams.setGtmEventParams("chapter_E_Syllabus",
            content.title.toString(),
            ""
        )

        eventParams.content_subtype = "EMBIBEPRACTICE"
        // This copies the content's learnpath name as is, so a null value is carried over
        // unchanged.
        eventParams.learnpath_name = content.learnpathName

        // An empty or null shared session id leaves eventParams' existing page_session_id as it
        // was.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.practiceHomePageSessionId

        // The trailing true is passed only by the click trackers that also set learnpath_name.
        SegmentIO.instance.track(
            "",
            "PH_Ch_ESyll_Click",
            "tile",
            "Click",
            eventParams,
            true
        )
    }
}
