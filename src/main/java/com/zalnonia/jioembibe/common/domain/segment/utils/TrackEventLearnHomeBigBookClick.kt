/*
 * Builds the full parameter set for a Big Books tile click on Learn Home and tracks it as
 * LH_BigBooks_Click. invoke fills eventParams in a fixed order: first the DataExtension helpers,
 * then the direct field assignments, then the page session id. Only after that does it make the
 * track call, so every field is set before the event is sent.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventLearnHomeBigBookClick(
    private val eventParams: EventParams,
    private val content: Content

) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(ctx: AsyncContext<SegmentUtils>) {
        eventParams.setScreenParams(content, "", "", "Learn Home", "")
        eventParams.setContentDetails(content)
        eventParams.setErrorParams("", "", "", "LH_Big_Book", "Learn Home", "LH")
        // These assignments run after the DataExtension helpers, so they replace any value those
        // helpers wrote to the same fields; event_label comes from content.title.
        eventParams.eventGTMCategory = "Big_Books"
        eventParams.event_label = content.title
        eventParams.content_type = "bigbooks"
        eventParams.content_subtype = "ZALNONIA_BIG_BOOKS"
        // Only a non-empty learnHomePageSessionId replaces page_session_id; a null or empty one
        // leaves it as set.
        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }
        SegmentIO.instance.track("", "LH_BigBooks_Click", "tile", "Click", eventParams, true)
    }
}
