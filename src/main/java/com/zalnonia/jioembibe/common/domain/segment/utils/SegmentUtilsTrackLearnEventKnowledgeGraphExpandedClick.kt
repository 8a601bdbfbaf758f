/*
 * Tracks an expand click on the knowledge graph of a learn summary. invoke builds fresh
 * EventParams through EventParamsFactory.buildEventParams. It then fills the content, screen,
 * error and GTM fields with the DataExtension setters in turn, attaches the learn summary page
 * session id when one exists, and sends one track call. The Content may be null, and
 * setContentDetails and setScreenParams receive it as given.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackLearnEventKnowledgeGraphExpandedClick(private val learnSummaryContent: Content?) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The params are built here from the async context and a fixed string rather than taken
        // from the caller, so every field this event needs is set in the lines below.
        val eventParams: EventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        // The content fields are set first, so the later screen, error and GTM setters can
        // overwrite any field they share, and reordering these calls could change what is sent.
        eventParams.setContentDetails(learnSummaryContent)
        eventParams.setScreenParams(learnSummaryContent, "",
            "", "Learn Summary ", ""
        )
        eventParams.setErrorParams("",
            "", "", "LSum_PAS", "Learn Summary", "LSum"
        )
        // With a null learnSummaryContent, the safe call yields null and toString turns it into
        // the text "null", so this argument is never a Kotlin null.
        eventParams.setGtmEventParams("Expand_Knowledge",
            learnSummaryContent?.title.toString(), ""
        )
        // A null or empty session id leaves the factory's value in place; only a non-empty one,
        // such as "s1", is copied.
        val page_session_id: String = PageSessionIdData.learnSummaryPageSessionId ?: ""
        if (!page_session_id.isEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        SegmentIO.instance.track("", "LSum_PAS_Click", "button", "Click", eventParams)
    }
}
