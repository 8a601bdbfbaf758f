/*
 * Builds analytics parameters for actions on the test summary screen and hands each set to
 * commonClickEventSendApi with a TSum_ action name. Each track method calls getEventParams with a
 * fixed feature name, an event string used as both event name and category, and the content fields
 * of the tapped item. Unlike on the feedback screen, inputs are non-null strings that are passed
 * straight through. A fresh EventParams is built on every call, with the exam read from
 * UserSession.
 */
package com.zalnonia.jioembibe.common.domain.segment.summarySegment

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class TestSummarySegment {
    /**
     * Same field mapping as the feedback screen's builder, except that screen_name is Test
     * Summary. Inside apply, bare names and this.-qualified names refer to the same EventParams
     * fields, so the eventCategory on the left is the field, and it receives eventLabel.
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
        val primaryExam = UserSession.primaryExam

        return eventParams.apply {
            this.content_id = contentId
            content_title = eventTitle
            this.learnpath_name = learnPathName
            moduleName = "Test"
            examCategory = primaryExam
            this.feature_name = featureName
            this.content_type = contentType
            this.content_subtype = contentSubType
            screen_name = "Test Summary"
            feature_name = featureName
            content_type = contentType
            content_subtype = contentSubType
            eventGTMCategory = eventCategory
            this.eventName = eventName
            event_action = eventCategory
            this.event_label = eventLabel
            this.eventCategory = eventLabel
        }.also {
            // The reported event name is the category, not the eventName argument
            it.eventName = eventCategory
        }
    }

    /**
     * contentSubType carries the test type here, whereas the feedback screen puts the test id
     * there.
     */
    fun trackStartTestClick(
        testCode: String,
        testType: String,
        title: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Start Test",
            eventName = "Start_Test_Click",
            contentType = "test",
            contentSubType = testType,
            eventCategory = "Start_Test_Click",
            eventLabel = testCode,
            eventTitle = title,
            contentId = testCode,
            learnPathName = learnPathName
        )
        eventParams.commonClickEventSendApi(eventParams, "TSum_Start_Test_Click")
    }

    /**
     * Same mapping as the start test click; the event and category View_Test_Feedback differ from
     * the action string, which adds the TSum_ prefix and a Click suffix.
     */
    fun trackViewTestFeedBackClick(
        testCode: String,
        testType: String,
        title: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "View Test Feedback",
            eventName = "View_Test_Feedback",
            contentType = "test",
            contentSubType = testType,
            eventCategory = "View_Test_Feedback",
            eventLabel = testCode,
            eventTitle = title,
            contentId = testCode,
            learnPathName = learnPathName

        )
        eventParams.commonClickEventSendApi(eventParams, "TSum_View_Test_Feedback_Click")
    }

    /**
     * Uses testId for both label and content id, so share events are keyed by id while start,
     * resume and feedback clicks are keyed by test code.
     */
    fun trackShareClick(
        testId: String,
        testTitle: String,
        testType: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Share Test",
            eventName = "Share",
            contentType = "test",
            contentSubType = testType,
            eventCategory = "Share",
            eventLabel = testId,
            contentId = testId,
            learnPathName = learnPathName,
            eventTitle = testTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "TSum_Share_Test")
    }

    fun trackResumeTestClick(
        testCode: String,
        testType: String,
        title: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Resume Test",
            eventName = "Resume_Test_Click",
            contentType = "test",
            contentSubType = testType,
            eventCategory = "Resume_Test_Click",
            eventLabel = testCode,
            eventTitle = title,
            contentId = testCode,
            learnPathName = learnPathName

        )
        eventParams.commonClickEventSendApi(eventParams, "TSum_Resume_Test_Click")
    }

    /**
     * No content id is sent. The sincerity score goes in content_title and the test code in the
     * label, with content type fixed to video and subtype to behaviour video.
     */
    fun trackSincerityScoreVideoClick(
        testCode: String,
        sincerityScore: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Sincerity Score Video",
            eventName = "Behaviour_Video_Click",
            contentType = "video",
            contentSubType = "behaviour video",
            eventCategory = "Behaviour_Video_Click",
            eventLabel = testCode,
            eventTitle = sincerityScore,
            contentId = "",
            learnPathName = learnPathName
        )
        eventParams.commonClickEventSendApi(eventParams, "TSum_Behaviour_Video_Click")
    }

    /**
     * The label names the test behind the recommendation, while content_id and content_subtype
     * describe the video, so one event links both.
     */
    fun trackRecommendedVideoClick(
        testCode: String,
        videoId: String,
        videoType: String,
        title: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Recommended Learning To Ace This Test",
            eventName = "Video_Click",
            contentType = "video",
            contentSubType = videoType,
            eventCategory = "Video_Click",
            eventLabel = testCode,
            eventTitle = title,
            contentId = videoId,
            learnPathName = learnPathName
        )

        eventParams.commonClickEventSendApi(eventParams, "TSum_Recommended_Video_Click")
    }

    /**
     * Takes both testCode and testId: the code goes to the label and the id to content_id, unlike
     * trackStartTestClick, which uses the code for both.
     */
    fun trackMoreTestClick(
        testCode: String,
        testId: String,
        testType: String,
        title: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "More Tests On This Syllabus",
            eventName = "Test_Click",
            contentType = "test",
            contentSubType = testType,
            eventCategory = "Test_Click",
            eventLabel = testCode,
            contentId = testId,
            learnPathName = learnPathName,
            eventTitle = title
        )
        eventParams.commonClickEventSendApi(eventParams, "TSum_Test_Click")
    }

    /**
     * Same shape as the recommended video click, with the practice id and type in the content
     * fields and content_type set to practice.
     */
    fun trackRecommendedPracticeClick(
        testCode: String,
        practiceId: String,
        practiceType: String,
        title: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Recommended Practice To Ace This Test",
            eventName = "Practice_Click",
            contentType = "practice",
            contentSubType = practiceType,
            eventCategory = "Practice_Click",
            eventLabel = testCode,
            contentId = practiceId,
            learnPathName = learnPathName,
            eventTitle = title
        )
        eventParams.commonClickEventSendApi(eventParams, "TSum_Recommended_Practice_Click")
    }

    /**
     * Leaves contentType, contentSubType, contentId and eventTitle at their defaults, so those
     * four fields are sent as empty strings and only the label and learn path identify the test.
     */
    fun trackAttemptQualityClick(
        testCode: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Attempt Quality",
            eventName = "Attempt_Quality_Click",
            eventCategory = "Attempt_Quality_Click",
            eventLabel = testCode,
            learnPathName = learnPathName
        )
        eventParams.commonClickEventSendApi(eventParams, "TSum_Attempt_Quality_Click")
    }
}
