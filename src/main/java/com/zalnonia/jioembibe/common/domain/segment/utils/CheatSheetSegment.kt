/*
 * Builds Practice-module analytics params and sends the 10 important questions cheat-sheet click
 * to Segment. getEventParams fixes the module and the "Practice Home" screen, reads the primary
 * exam from the user session and applies the GTM fields. The click method then builds params on
 * the calling thread and sends them in a doAsync block.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import analytics.fillEventParams
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import org.jetbrains.anko.doAsync

class CheatSheetSegment {

    /**
     * Optional content fields default to empty strings, so they are always assigned rather than
     * left unset.
     */
    fun getEventParams(
        featureName: String,
        contentType: String = "",
        contentSubType: String = "",
        eventName: String,
        eventCategory: String,
        eventLabel: String,
        contentId: String = "",
        eventTitle: String = ""
    ): EventParams {
        val eventParams = EventParams().apply {
            content_id = contentId
            content_title = eventTitle
            learnpath_name = ""
            // The exam is read from the session singleton each time params are built, not cached.
            val primaryExam = UserSession.instance.primaryExam
            moduleName = "Practice"
            examCategory = primaryExam
            this.feature_name = featureName
            content_type = contentType
            content_subtype = contentSubType
            screen_name = "Practice Home"
        }

        eventParams.fillEventParams(
            eventGTMCategory = eventCategory,
            eventLabel = eventLabel,
            eventFeedBack = eventLabel,
            eventName = eventName
        )

        // This runs after fillEventParams, so the stored event name is eventCategory. The
        // eventName argument only reaches fillEventParams.
        eventParams.eventName = eventCategory
        return eventParams
    }

    fun track10ImportantQuestionClick(cheatSheetId: String, title: String) {
        getEventParams(
            featureName = "Practice 10 Important Questions",
            contentType = "cheatsheet",
            eventName = "Practice_Important_Questions",
            eventCategory = "Practice_Important_Questions",
            eventLabel = "",
            contentId = cheatSheetId,
            eventTitle = title
        ).run {
            // The params are captured in a local before the async block. Only the send leaves the
            // calling thread, and the final flag is false here, where the Achieve utilities pass
            // true.
            val eventParams = this
            doAsync {
                SegmentIO.instance.track(
                    "",
                    "PH_Practice_Important_Questions_Click",
                    "",
                    "Click",
                    eventParams,
                    false
                )
            }
        }
    }
}
