/*
 * A singleton that sends the Video Summary more-topics button click. Its invoke takes no content.
 * It fills a fresh EventParams with the screen and feature codes, adds the page session id when
 * one is present, and passes the object to track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

object TrackVideoSummaryMoreTopicClick : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<SegmentUtils>) {
        // A new EventParams is used instead of getEventParamsVideoSummary, so no content-specific
        // fields go into this event.
        EventParams().apply {
            screen_name =
                "Video Summary"
            featureCode = "VDSum_MTop"
            screenCode = "VDSum"
            eventCategory = "Track"
            eventSource = "Features"
            PageSessionIdData.learnSummaryPageSessionId?.let {
                if (it.isNotEmpty()) page_session_id =
                    PageSessionIdData.learnSummaryPageSessionId
            }

            SegmentIO.instance.track(
                "Video Summary",
                "VDSum_MTop_Click",
                "button",
                "Click",
                this,
                true
            )
        }
    }
}
