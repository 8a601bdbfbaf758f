/*
 * A singleton that sends the Video Summary related-videos button click. invoke fills a fresh
 * EventParams with the VDSum_RVD feature code and the screen codes, adds the page session id when
 * it is non-empty, and passes the object to track with a trailing true.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

object TrackVideoSummaryRelatedVideoClick : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<SegmentUtils>) {
        // No Content is involved, so this event carries no content fields, unlike the
        // related-video tile event.
        EventParams().apply {
            screen_name =
                "Video Summary"
            featureCode = "VDSum_RVD"
            screenCode = "VDSum"
            eventCategory = "Track"
            eventSource = "Features"
            PageSessionIdData.learnSummaryPageSessionId?.let {
                if (it.isNotEmpty()) page_session_id =
                    PageSessionIdData.learnSummaryPageSessionId
            }

            SegmentIO.instance.track(
                "Video Summary",
                "VDSum_RVD_Click",
                "button",
                "Click",
                this,
                true
            )
        }
    }
}
