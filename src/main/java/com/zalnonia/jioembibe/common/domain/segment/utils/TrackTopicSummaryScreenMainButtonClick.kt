package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Track the Main button on the learn summary screen
 * @param content model class holding the content related details
 * @param eventParams model holding the event params
 */
internal class TrackTopicSummaryScreenMainButtonClick(private val eventParams: EventParams , private val content: Content?) : (AsyncContext<SegmentUtils>) -> Unit {

    /**
     * Overwrites four fields on the caller's eventParams; a null content or title puts the text
     * "null" into the label and the title.
     */
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        eventParams.eventGTMCategory = "Learn_Summary"
        eventParams.event_label = content?.title.toString()
        eventParams.title = content?.title.toString()
        eventParams.eventName = "Learn_Summary"

        SegmentIO.instance.track(
            "",
            "TPSum_Play_Click",
            "button",
            "Click",
            eventParams
        )
    }
}
