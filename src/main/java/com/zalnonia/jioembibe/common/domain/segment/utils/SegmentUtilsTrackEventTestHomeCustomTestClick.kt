/*
 * Fills the given EventParams with fixed test home values and the details of an optional content
 * item, then sends them through SegmentIO track with a trailing true. The DataExtension setters
 * run first and the direct field writes follow. If those setters write title, content_title or
 * event_label, the later fixed strings replace them.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomeCustomTestClick(
    val eventParams: EventParams,
    val content: Content?
) : (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        eventParams.setContentDetails(content)
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.setErrorParams("", "", "", "TH_Ch_Test", "Test Home", "TH")
        eventParams.setScreenParams(content, "", "", "Test Home", "")
        // If content is null, or its title is null, the second argument falls back to
        // Create_Your_Own_Test.
        eventParams.setGtmEventParams("Create_Your_Own_Test",
            content?.title ?: "Create_Your_Own_Test",
            ""
        )
        // The content id is copied only when content is present, matching the content?.title
        // fallback above.
        content?.let { eventParams.content_id = it.id }
        // These three fields get the same fixed text whatever content holds.
        eventParams.title = "Create your own test"
        eventParams.content_title = "Create your own test"
        eventParams.event_label = "Create your own test"

        // Only a non-null, non-empty stored id overwrites page_session_id; otherwise the existing
        // value is kept.
        if (PageSessionIdData.testHomePageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.testHomePageSessionId
        }

        SegmentIO.getInstance()
            .track("", "TH_CYOT_Click", "tile", "Click", eventParams, true)
    }
}
