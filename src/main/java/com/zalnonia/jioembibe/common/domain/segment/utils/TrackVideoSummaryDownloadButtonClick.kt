/*
 * Sends the Video Summary download-button click to Segment. invoke starts from the parameters that
 * SegmentUtils.getEventParamsVideoSummary builds for the content, blanks the input, title and
 * error fields, and sets the download feature and screen codes. It adds the learn-summary page
 * session id when one exists, then passes the object to SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

class TrackVideoSummaryDownloadButtonClick(private val content: Content) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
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
            // page_session_id is replaced only when the stored id is neither null nor empty.
            // Otherwise it keeps whatever the helper set.
            PageSessionIdData.learnSummaryPageSessionId?.let {
                if (it.isNotEmpty()) page_session_id = PageSessionIdData.learnSummaryPageSessionId
            }
            SegmentIO.instance.track(
                "Video Summary",
                "VDSum_DLD_Click",
                "button",
                "Click",
                this
            )
        }
    }
}
