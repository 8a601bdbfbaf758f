/*
 * Sends Test Home click analytics. getEventParams builds a new EventParams for each event. It
 * fills the content fields, calls setModuleParams with "Test" and the session's primary exam, and
 * sets feature params for "Test Home" and the event fields. Each tracker then passes the result,
 * with a fixed "TH_" click name, to commonClickEventSendApi. Most trackers send the shared
 * Test_Click event and are told apart by feature name, label and click name.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import analytics.fillEventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class TestHomeSegment {
    /**
     * Builds the parameters shared by Test Home events. Strings that are not passed default to
     * empty. The click name given to commonClickEventSendApi later is separate from eventName.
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

        // A fresh object per call, so fields set for one event cannot carry into the next.
        val eventParams = EventParams()

        eventParams.content_id = contentId
        eventParams.content_title = eventTitle
        eventParams.learnpath_name = learnPathName

        // Read at build time rather than cached, so each event reflects the session's current
        // primary exam.
        val examStage = UserSession.instance.primaryExam
        with(eventParams) {
            setModuleParams("Test", examStage)
            // The fourth argument fixes the screen to "Test Home". featureName, contentType and
            // contentSubType come straight from the tracker.
            setFeatureParams(
                featureName,
                contentType,
                contentSubType,
                "Test Home"
            )
            // eventLabel is passed as both the action and the label, so a tracker cannot set them
            // apart.
            fillEventParams(
                eventGTMCategory = eventCategory,
                eventName = eventName,
                eventAction = eventLabel,
                eventLabel = eventLabel
            )
            // this. is needed because the eventName parameter shadows the property. The property
            // takes eventCategory, and since this comes last it overrides anything the helper
            // calls set.
            this.eventName = eventCategory
        }

        // Returned without sending. The caller picks the click name and does the send.
        return eventParams
    }

    /**
     * Nullable inputs are blanked with ?: "" before building. For example, a null continueTestType
     * sends an empty contentSubType while featureName stays "Continue Tests".
     */
    fun trackContinueTestClick(
        continueTestId: String?,
        continueTestType: String?,
        continueTestTitle: String?,
        continueTestLearnPathName: String?
    ) {
        // Every call in this class passes identical eventName and eventCategory, so the property
        // holds that one string whichever step set it last.
        val eventParams = getEventParams(
            featureName = "Continue Tests",
            contentType = "test",
            contentSubType = continueTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Continue Tests",
            contentId = continueTestId ?: "",
            eventTitle = continueTestTitle ?: "",
            learnPathName = continueTestLearnPathName ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, "TH_Continue_Test_Click")
    }

    /**
     * The part, full, chapter, previous-year, custom, subject and trending trackers below share
     * this shape: contentType "test" and event Test_Click. Each has its own label and TH_ click
     * name.
     */
    fun trackPartTestsClickEvent(
        partTestId: String?,
        partTestType: String?,
        partTestTitle: String?,
        partTestLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Part Tests",
            contentType = "test",
            contentSubType = partTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Part Tests",
            contentId = partTestId ?: "",
            eventTitle = partTestTitle ?: "",
            learnPathName = partTestLearnPathName ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, "TH_Part_Test_Click")
    }


    fun trackFullTestClickEvent(
        fullTestId: String?,
        fullTestType: String?,
        fullTestTitle: String?,
        fullTestLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Full Tests",
            contentType = "test",
            contentSubType = fullTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Full Tests",
            contentId = fullTestId ?: "",
            eventTitle = fullTestTitle ?: "",
            learnPathName = fullTestLearnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TH_Full_Test_Click")
    }


    /**
     * Here the label "Chapterwise Tests" differs from the feature name "Chapter Tests". In the
     * continue, part and full trackers above, the two match.
     */
    fun trackChapterTestClickEvent(
        chapterTestId: String?,
        chapterTestType: String?,
        chapterTestTitle: String?,
        chapterTestLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Chapter Tests",
            contentType = "test",
            contentSubType = chapterTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Chapterwise Tests",
            contentId = chapterTestId ?: "",
            eventTitle = chapterTestTitle ?: "",
            learnPathName = chapterTestLearnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TH_Chapter_Test_Click")
    }


    fun trackPreviousYearTestsClickEvent(
        previousYesTestId: String?,
        previousYesTestType: String?,
        previousYesTestTitle: String?,
        previousYesTestLearnPathName: String?
    ) {
        // A null id, type, title or learn path name becomes an empty string, as in the other
        // trackers.
        val eventParams = getEventParams(
            featureName = "Previous Year Tests",
            contentType = "test",
            contentSubType = previousYesTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Previous Year Tests",
            contentId = previousYesTestId ?: "",
            eventTitle = previousYesTestTitle ?: "",
            learnPathName = previousYesTestLearnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TH_Previous_Year_Test_Click")
    }


    /**
     * Shares featureName "Custom Tests" with trackCreateYourOwnTestClickEvent. The event name
     * (Test_Click versus Create_Your_Own_Test) and the click name tell them apart.
     */
    fun trackCustomTestClickEvent(
        customTestId: String?,
        customTestType: String?,
        customTestTitle: String?,
        customTestLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Custom Tests",
            contentType = "test",
            contentSubType = customTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Custom Tests",
            contentId = customTestId ?: "",
            eventTitle = customTestTitle ?: "",
            learnPathName = customTestLearnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TH_Custom_Test_Click")
    }

    /**
     * Unlike most test trackers, sends its own Finished_Test_Click event rather than Test_Click.
     */
    fun trackFinishedTestClickEvent(
        finishedTestId: String?,
        finishedTestType: String?,
        finishedTestTitle: String?,
        finishedTestLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Finished Tests",
            contentType = "test",
            contentSubType = finishedTestType ?: "",
            eventName = "Finished_Test_Click",
            eventCategory = "Finished_Test_Click",
            eventLabel = "Finished Tests",
            contentId = finishedTestId ?: "",
            eventTitle = finishedTestTitle ?: "",
            learnPathName = finishedTestLearnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TH_Finished_Test_Click")
    }

    /**
     * Takes only the learn path name. Content type, sub type, id and title are passed as explicit
     * empty strings, so the event carries no content identity.
     */
    fun trackCreateYourOwnTestClickEvent(
        createYourOwnLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Custom Tests",
            contentType = "",
            contentSubType = "",
            eventName = "Create_Your_Own_Test",
            eventCategory = "Create_Your_Own_Test",
            eventLabel = "Create Your Own Test",
            contentId = "",
            eventTitle = "",
            learnPathName = createYourOwnLearnPathName ?: ""
        )
        // The click name ends in _Click, while eventName stays Create_Your_Own_Test.
        eventParams.commonClickEventSendApi(eventParams, "TH_Create_Your_Own_Test_Click")
    }


    /**
     * Subject variant of trackChapterTestClickEvent. It uses the same fields and Test_Click event,
     * but its feature is "Chapter Tests - Subject", its label "Subject Chapterwise Tests" and its
     * click name TH_Subject_Chapter_Test_Click.
     */
    fun trackSubjectChapterTestClickEvent(
        chapterTestId: String?,
        chapterTestType: String?,
        chapterTestTitle: String?,
        chapterTestLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Chapter Tests - Subject",
            contentType = "test",
            contentSubType = chapterTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Subject Chapterwise Tests",
            contentId = chapterTestId ?: "",
            eventTitle = chapterTestTitle ?: "",
            learnPathName = chapterTestLearnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TH_Subject_Chapter_Test_Click")
    }

    /**
     * Subject variant of trackFullTestClickEvent, told apart only by feature name, label and click
     * name.
     */
    fun trackFullTestSubjectClickEvent(
        fullTestId: String?,
        fullTestType: String?,
        fullTestTitle: String?,
        fullTestLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Full Tests - Subject",
            contentType = "test",
            contentSubType = fullTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Subject Full Tests",
            contentId = fullTestId ?: "",
            eventTitle = fullTestTitle ?: "",
            learnPathName = fullTestLearnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TH_Subject_Full_Test_Click")
    }

    /**
     * Subject variant of trackPartTestsClickEvent, with label "Subjectwise Part Tests".
     */
    fun trackSubjectPartTestsClickEvent(
        partTestId: String?,
        partTestType: String?,
        partTestTitle: String?,
        partTestLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Part Tests - Subject",
            contentType = "test",
            contentSubType = partTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Subjectwise Part Tests",
            contentId = partTestId ?: "",
            eventTitle = partTestTitle ?: "",
            learnPathName = partTestLearnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TH_Subject_Part_Test_Click")
    }

    /**
     * Feature name and label are the same phrase, and the click name
     * TH_Trending_Test_For_Exam_Click is a shortened form of it.
     */
    fun trackTrendingTestClickEvent(
        trendingTestId: String?,
        trendingTestType: String?,
        trendingTestTitle: String?,
        trendingTestLearnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Trending Tests for Your Exam",
            contentType = "test",
            contentSubType = trendingTestType ?: "",
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = "Trending Tests for Your Exam",
            contentId = trendingTestId ?: "",
            eventTitle = trendingTestTitle ?: "",
            learnPathName = trendingTestLearnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TH_Trending_Test_For_Exam_Click")
    }
}
