/*
 * Reports a click on a prerequisite topic tile in Learn Summary. invoke builds a fresh EventParams
 * and sets blank error fields and screen codes. EventParamsPopulator.fillEventParams then adds the
 * GTM and label values. The session id and fields of the given Section are copied in before
 * SegmentIO sends the event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.util.EventParamsPopulator
import analytics.fillEventParams

internal class PrerequisiteClickTracker(private val content: Section?) : Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParams()

        params.error_code = ""
        params.error_type = ""
        params.error_message = ""

        params.featureCode = "LSum_Prereq_Topics"
        params.screen_name = "Learn Summary"
        params.screenCode = "LSum"

        // The label passed here falls back to the id when the title is null, so a title of null
        // with id 42 gives "42", and a null content gives "null".
        EventParamsPopulator.fillEventParams(
            params,
            "<this>",
            "prerequisite_topics",
            "eventGTMCategory",
            "",
            "eventName",
            "prerequisite_topics",
            content?.title ?: content?.id.toString(),
            content?.title ?: content?.id.toString(),
            "prerequisite_topics",
        )


        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }
        // These fields stay null when content is null.
        params.content_id = content?.id
        params.content_type = content?.type
        params.learnpath_name = content?.learnpathName

        SegmentIO.getInstance().track(
            "",
            "LSum_Prereq_topics_Tile_Click",
            "tile",
            "Click", params, true
        )
    }
}
