/*
 * Records a click on a recommended video tile in Book TOC. It fills EventParams the same way as
 * the replay tracker, adds a video type and subtype, and then makes one track call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTableOfReccVideoClick(
        private val eventParams: EventParams,
        private val content: Content,
) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        eventParams.apply {
            // For a title of "Motion", the label, title and content_title fields all become
            // "Motion".
            val paramName = content.title.toString()
            eventParams.eventGTMCategory = "Recommendation"
            eventParams.event_label =  paramName
            eventParams.title = paramName
            eventParams.eventName = "Recommendation"
            eventParams.content_title = content.title.toString()
            // This is null when learningMap is absent, because the safe call stops there.
            eventParams.learnpath_name = content.learningMap?.topicLearnpathName
            // The type and subtype are both fixed to "Video", whatever kind of content was passed
            // in.
            eventParams.content_type = "Video"
            eventParams.content_subtype = "Video"
        }
        SegmentIO.getInstance().track("Book TOC", "BTOC_Recom_LH_Vid_Click", "Tile", "Click", eventParams)
    }
}
