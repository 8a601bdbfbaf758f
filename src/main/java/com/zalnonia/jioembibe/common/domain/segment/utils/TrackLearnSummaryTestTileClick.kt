/*
 * Sends the click event for a tile in the Tests section of the Learn Summary screen. invoke builds
 * params through EventParamsFactory and takes content details from the stored learn-summary
 * content. It then copies format id, title and unit from the tapped summary item, sets source,
 * category and the page session id, and finally calls SegmentIO track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

class TrackLearnSummaryTestTileClick(private val content: SummaryResponseItem?) :
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val params = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")

        params.apply {
            with(DataExtension) {
                params.setContentDetails(PageSessionIdData.learnSummaryContent)
                params.setErrorParams("", "", "", "", "Learn Summary", "LSum")

                // These fields are assigned on params through the apply receiver. With a null item
                // or learning map, each stays null.
                formatId = content?.learningMap?.formatId

                title = content?.title

                unit = content?.learningMap?.unit


                // A missing title is sent as the text "null", because toString is called on the
                // nullable value.
                params.setGtmEventParams("Tests_Tile", content?.title.toString(), "")
                eventSource = "Features"

                eventCategory = "Track"

                if(!PageSessionIdData.learnSummaryPageSessionId.isNullOrEmpty())
                    // Only set when a non-empty id is stored, so an empty one never replaces the
                    // existing value.
                    page_session_id = PageSessionIdData.learnSummaryPageSessionId
                SegmentIO.instance.track("", "LSum_Tests_Tile_Click", "button", "Click", params)

            }
        }
    }

}
