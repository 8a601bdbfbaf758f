/*
 * Records a replay click on a recommendation tile in Book TOC. It fills the EventParams with the
 * content's title and learn path name, then makes one track call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTableOfReccReplayClick(
        private val eventParams: EventParams,
        private val content: Content,
) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // The category and event name are both "Recommendation", while label, title and
        // content_title all hold the title text.
        eventParams.apply {
            val paramName = content.title.toString()
            eventParams.eventGTMCategory = "Recommendation"
            eventParams.event_label =  paramName
            eventParams.title = paramName
            eventParams.eventName = "Recommendation"
            eventParams.content_title = content.title.toString()
            // The safe call sets learnpath_name to null when the content has no learningMap.
            eventParams.learnpath_name = content.learningMap?.topicLearnpathName
        }
        SegmentIO.getInstance().track("Book TOC", "BTOC_Recom_Replay_Click", "Tile", "Click", eventParams)
    }
}
