/*
 * Sends the Video Summary download-completed event. It builds parameters the same way as the
 * download click: it starts from getEventParamsVideoSummary for the content, blanks the input,
 * title and error fields, sets the download codes, and adds the page session id when one is
 * present.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

class TrackVideoSummaryDownloadComplete(private val content: Content)
    : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<SegmentUtils>) {
        SegmentUtils.getEventParamsVideoSummary(content).apply {
            input_value = ""
            title_value = ""
            title_label = ""
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "VDSum_DLD"
            screen_name = "Video Summary"
            screenCode = "VDSum"
            eventCategory = "Track"
            eventSource = "Features"
            PageSessionIdData.learnSummaryPageSessionId?.let {
                if (it.isNotEmpty()) page_session_id = PageSessionIdData.learnSummaryPageSessionId
            }
            // This call differs from the click event only in its event name and its empty action
            // argument. featureCode stays VDSum_DLD, so both download events share one feature
            // code.
            SegmentIO.instance.track(
                "Video Summary",
                "VDSum_DLD_Completed",
                "button",
                "",
                this
            )
        }
    }
}
