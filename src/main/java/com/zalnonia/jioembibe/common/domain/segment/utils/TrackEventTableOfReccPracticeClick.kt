/*
 * Records a click on a recommended practice tile in Book TOC. It copies the content's title into
 * the EventParams, sets a fixed category and event name, and then makes one track call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class TrackEventTableOfReccPracticeClick(
        private val eventParams: EventParams,
        private val content: Content,
) : Function1<AsyncContext<SegmentUtils>, Unit> {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The fields are written to the EventParams given to the constructor before track runs, so
        // the event that is sent carries them.
        eventParams.apply {
            // If title is null, toString yields the text "null", and that text goes into both
            // label and title.
            val paramName = content.title.toString()
            eventParams.eventGTMCategory = "Practice_Tile"
            eventParams.event_label =  paramName
            eventParams.title = paramName
            eventParams.eventName = "Practice_Tile"
        }
        SegmentIO.getInstance().track("Book TOC", "BTOC_Recom_PH_Click", "Tile", "Click", eventParams)
    }
}
