/*
 * Sends the Video Summary learn-button click. invoke takes the content-based parameters from
 * getEventParamsVideoSummary, blanks only the error fields, sets the learn-button feature and the
 * screen codes, adds a non-empty page session id, and calls track with a trailing true argument.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

class TrackVideoSummaryLearnButtonClick(private val content: Content) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<SegmentUtils>) {
        SegmentUtils.getEventParamsVideoSummary(content).apply {
            // Unlike the download events, the input and title fields are not cleared here, so the
            // values that getEventParamsVideoSummary gave them are sent.
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "VDSum_LB"
            screen_name =
                "Video Summary"
            screenCode =
                "VDSum"
            eventCategory = "Track"
            eventSource = "Features"
            PageSessionIdData.learnSummaryPageSessionId?.let {
                if (it.isNotEmpty()) page_session_id =
                    PageSessionIdData.learnSummaryPageSessionId
            }
            SegmentIO.instance.track(
                "Video Summary",
                "VDSum_LB_Click",
                "button",
                "Click",
                this,
                true
            )
        }
    }
}
