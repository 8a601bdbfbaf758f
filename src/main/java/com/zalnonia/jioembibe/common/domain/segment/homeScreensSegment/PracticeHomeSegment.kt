/*
 * Sends Practice Home click analytics. Each tracker passes named arguments to getEventParams,
 * which builds a fresh EventParams, fills its content, module, feature and event fields, and
 * returns it. The tracker then passes that object and a fixed "PH_" click name to
 * commonClickEventSendApi. Nullable inputs are turned into empty strings before building. The
 * session's primary exam is read afresh on each call, so no state is kept between events.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import analytics.fillEventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class PracticeHomeSegment {

    /**
     * Content fields that are not passed default to empty strings. The module tag "Practice" and
     * the screen "Practice Home" are fixed here, so every tracker in this class reports under
     * them. eventLabel fills both the action and the label slots.
     */
    fun getEventParams(
        featureName: String,
        contentType: String = "",
        contentSubType: String = "",
        eventName: String,
        eventCategory: String,
        eventLabel: String,
        contentId: String = "",
        learnPathName: String = "",
        eventTitle: String = ""
    ): EventParams {

        val eventParams = EventParams()

        eventParams.content_id = contentId
        eventParams.content_title = eventTitle
        eventParams.learnpath_name = learnPathName

        // Read once per build, so a change to the session's primary exam shows in the next event.
        val examStage = UserSession.instance.primaryExam
        with(eventParams) {
            setModuleParams("Practice", examStage)
            setFeatureParams(
                featureName,
                contentType,
                contentSubType,
                "Practice Home"
            )
            fillEventParams(
                eventGTMCategory = eventCategory,
                eventName = eventName,
                eventAction = eventLabel,
                eventLabel = eventLabel
            )
            // The eventName parameter shadows the property here, so this. is required. The
            // property gets eventCategory, not eventName. Because this runs after the helper
            // calls, it stands whatever they set.
            this.eventName = eventCategory
        }

        return eventParams
    }

    /**
     * Only tracker here that leaves eventLabel empty, so both the action and the label go out as
     * empty strings. contentSubType is left at its default.
     */
    fun trackPointsToRememberClickOnPractice(
        cheatSheetId: String,
        title: String,
        learnPathName: String
    ) {
        // Every tracker in this class passes the same string for eventName and eventCategory, so
        // the property ends up holding that string whichever step set it.
        val eventParams = getEventParams(
            featureName = "Points To Remember",
            contentType = "cheatsheet",
            eventName = "Points_To_Remember_Click",
            eventCategory = "Points_To_Remember_Click",
            eventLabel = "",
            contentId = cheatSheetId,
            learnPathName = learnPathName,
            eventTitle = title
        )

        eventParams.commonClickEventSendApi(eventParams, "PH_Points_To_Remember_Click")
    }

    /**
     * A null continuePracticeType becomes an empty contentSubType. The id, title and learn path
     * name are blanked the same way, while featureName stays "Continue Practice".
     */
    fun trackContinuePracticeClick(
        continuePracticeId: String?,
        continuePracticeType: String?,
        continuePracticeTitle: String?,
        continuePracticeLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Continue Practice",
            contentType = "practice",
            contentSubType = continuePracticeType ?: "",
            eventName = "Continue_Practice",
            eventCategory = "Continue_Practice",
            eventLabel = "Continue Practice",
            contentId = continuePracticeId ?: "",
            learnPathName = continuePracticeLearnPathName ?: "",
            eventTitle = continuePracticeTitle ?: "",
        )

        eventParams.commonClickEventSendApi(eventParams, "PH_Continue_Practice_Click")
    }

    /**
     * Shares the Chapter_Click event with trackPracticeSubjectChapterClickEvent. The two differ
     * only in feature name, label and the click name sent: PH_Chapter_Click versus
     * PH_Subject_Chapter_Click.
     */
    fun trackPracticeChapterClickEvent(chapterId: String?, chapterTitle: String?, chapterLearnPathName: String?) {
        val eventParams = getEventParams(
            featureName = "Practice Chapter",
            contentType = "chapter",
            contentSubType = "practice_chapter",
            eventName = "Chapter_Click",
            eventCategory = "Chapter_Click",
            eventLabel = "Practice Chapter",
            contentId = chapterId ?: "",
            eventTitle = chapterTitle ?: "",
            learnPathName = chapterLearnPathName ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, "PH_Chapter_Click")
    }

    fun trackPracticeSubjectChapterClickEvent(
        practiceSubjectChapterId: String?,
        practiceSubjectChapterTitle: String?,
        practiceSubjectChapterLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Practice Chapter - Subject",
            contentType = "chapter",
            contentSubType = "practice_chapter",
            eventName = "Chapter_Click",
            eventCategory = "Chapter_Click",
            eventLabel = "Practice Chapter Subjectwise",
            contentId = practiceSubjectChapterId ?: "",
            eventTitle = practiceSubjectChapterTitle ?: "",
            learnPathName = practiceSubjectChapterLearnPathName ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, "PH_Subject_Chapter_Click")

    }
}
