/*
 * Records a click on a chapter test tile of the practice summary. It copies fields of the given
 * SummaryResponseItem into the caller's EventParams and fixes the screen code and the test labels.
 * It adds the session id when there is one, then sends the params through SegmentIO.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackPracticeSummaryTestsOnThisChapterClick(
        private val eventParams: EventParams, private val content: SummaryResponseItem) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        eventParams.screenCode = "PSum"
        // With a null learningMap, both formatId and unit are set to null rather than left as the
        // caller had them.
        eventParams.formatId = content.learningMap?.formatId
        eventParams.title = content.title
        eventParams.unit = content.learningMap?.unit
        // This string feeds both event_label and title; a null content title becomes the text
        // "null".
        val title = content.title.toString()
        eventParams.eventGTMCategory = "Test"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.eventName = "Test"
        eventParams.content_type = content.type
        eventParams.content_subtype = "Chapter Test"
        eventParams.learnpath_name = content.learnpathName
        val pageSessionId = PageSessionIdData.practiceSummaryPageSessionId
        if (!pageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.practiceSummaryPageSessionId
        }
        SegmentIO.getInstance()
                .track(
                        "",
                        "PSum_Test_Tile_Click",
                        "tile",
                        "Click",
                        eventParams
                )
    }

}
