/*
 * Reports a click on the subject variant of a Practice Home carousel chapter tile. It follows the
 * same sequence as the plain carousel click: content details, screen fields, error-context fields,
 * GTM fields, subtype, learnpath name, then the shared session id. It differs in the
 * PH_Ch_ESyll_Subject code, the chapter_E_Syllabus_subject category, its own subtype, and in not
 * setting eventGTMCategory or event_label directly.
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

internal class TrackEventPracticeHomeCarouselTileSubjectClick(
    val eventParams: EventParams,
    val content: Content
) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {

        eventParams.setContentDetails(content)

        eventParams.setScreenParams(content,
            "",
            "",
            "Practice Home",
            ""
        )

        // This code, PH_Ch_ESyll_Subject, keeps subject clicks separate from the plain carousel
        // code PH_Ch_ESyll.
        eventParams.setErrorParams("",
            "",
            "",
            "PH_Ch_ESyll_Subject",
            "Practice Home",
            ""
        )

        // A null title produces the label "null" through Kotlin's nullable toString.
        eventParams.setGtmEventParams("chapter_E_Syllabus_subject",
            content.title.toString(),
            ""
        )

        // This subtype string differs from the EMBIBEPRACTICE value used for the non-subject
        // carousel click.
        eventParams.content_subtype = "ZALNONIA_PRACTISE_SL"
        eventParams.learnpath_name = content.learnpathName

        // The shared session id is copied only when it is non-empty. Otherwise the caller's value
        // stays.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.practiceHomePageSessionId

        // This is sent through track with the extra true flag, like the other carousel click.
        SegmentIO.instance.track(
            "",
            "PH_Ch_ESyll_subject_Click",
            "tile",
            "Click",
            eventParams,
            true
        )
    }
}
