package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Track the prerequisite topics tab click and prerequisite topics event data
 * @param content model class holding the content related details
 * @param position holds position of the tile
 * @param learningMap model class holding the learning map related details
 * @param title content title
 */
internal class TrackTopicSummaryPrerequisiteClick(
    private val content: Content?,
    private val position: Int,
    private val learningMap: LearningMap?,
    private val title: String
) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val params = EventParams()
        // The position is zero-based here but sent one-based, so tile 0 is reported as "1".
        params.setScreenParams(content, "4", (position + 1).toString(), "Learn Topic Summary ", "Pre-requisite Topics")
        params.setErrorParams("",
            "",
            "",
            "TPSum_Prereq_Topics",
            "Learn Topic Summary",
            "TPSum"
        )
        // This is null when learningMap is null.
        params.learnpath_name = learningMap?.learnpathName
        params.setGtmEventParams("prerequisite_topics", title.toString(), "")
        // Set after setGtmEventParams, so the passed title is the final value on params.
        params.title = title
        // The content id and type are both null when content is null.
        params.content_id = content?.contentId
        params.type = content?.type

        //page_session
        if (!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.learnSummaryPageSessionId
        }

        //Track the event
        SegmentIO.instance.track(
            "",
            "TPSum_Prereq_Topics_Tile_Click",
            "tile",
            "Click",
            params
        )
    }
}
