/*
 * Records a click on a topic tile in the practice summary. It copies the given Content's learning
 * map, title, learnpath name and type into the caller's EventParams and sets the "topics" labels.
 * It adds the session id when present and sends everything through SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackPracticeSummaryTopicOnThisChapterClick(
        private val eventParams: EventParams, private val content: Content) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // A null learningMap sets both formatId and unit to null.
        eventParams.formatId = content.learningMap?.formatId
        eventParams.title = content.title
        eventParams.unit = content.learningMap?.unit
        eventParams.learnpath_name = content.learnpathName
        eventParams.content_type = content.type
        // title is reassigned to this string below, so a null content title ends up as the text
        // "null" rather than null.
        val title = content.title.toString()
        eventParams.eventGTMCategory = "topics"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.eventName = "topics"
        val pageSessionId = PageSessionIdData.practiceSummaryPageSessionId
        if (!pageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        SegmentIO.getInstance()
                .track(
                        "",
                        "PSum_topics_Tile_Click",
                        "tile",
                        "Click",
                        eventParams
                )
    }

}
