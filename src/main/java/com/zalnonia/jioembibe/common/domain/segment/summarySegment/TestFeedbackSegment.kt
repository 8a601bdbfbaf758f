/*
 * Builds analytics parameter objects for taps on the test feedback screen and hands each one to
 * commonClickEventSendApi together with a TFB_ action name. Each track method turns its nullable
 * test fields into empty strings and calls getEventParams with fixed feature, event and category
 * strings. getEventParams creates a fresh EventParams on every call and reads
 * UserSession.primaryExam at that moment, so no state carries over between calls and the methods
 * can run in any order. Most analysis taps share the event name Test_Analysis_Click, so only
 * feature_name and the action string tell them apart.
 */
package com.zalnonia.jioembibe.common.domain.segment.summarySegment

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class TestFeedbackSegment {
    /**
     * Maps its arguments onto a new EventParams, with screen_name fixed to Test Feedback and
     * moduleName fixed to Test. The mapping crosses over: eventCategory goes into eventGTMCategory
     * and event_action, while eventLabel fills both event_label and the eventCategory field.
     * Parameters left out default to empty strings, so a caller that skips contentId gets
     * content_id set to an empty string.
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
        // Read on each call, so the exam category matches the session at the moment the click is
        // tracked, not when this object was created.
        val primaryExam = UserSession.primaryExam

        return eventParams.also {
            it.content_id = contentId
            it.content_title = eventTitle
            it.learnpath_name = learnPathName
            it.moduleName = "Test"
            it.examCategory = primaryExam
            it.feature_name = featureName
            it.content_type = contentType
            it.content_subtype = contentSubType
            it.screen_name = "Test Feedback"
            it.feature_name = featureName
            it.content_type = contentType
            it.content_subtype = contentSubType
            it.eventGTMCategory = eventCategory
            it.eventName = eventName
            it.event_action = eventCategory
            it.event_label = eventLabel
            // The left side is the EventParams field eventCategory, not the parameter of the same
            // name; it receives the label, which every caller here sets to the test code.
            it.eventCategory = eventLabel
        }.also {
            // The reported event name is the category, not the eventName argument
            it.eventName = eventCategory
        }
    }

    /**
     * Null inputs become empty strings before building. For example, testCode null, testId "42"
     * and testType "mock" give content_id, event_label and the eventCategory field all "",
     * content_subtype "42", content_title "mock" and eventName "Test_Analysis_Click".
     */
    fun trackGradeClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        // testCode fills both contentId and eventLabel while testId goes to contentSubType, the
        // same mapping every track method in this class uses.
        val eventParams = getEventParams(
            featureName = "Test Feedback - Grade",
            eventName = "Test_Analysis_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Test_Analysis_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        // The TFB_ action passed to commonClickEventSendApi is separate from eventParams.event_action,
        // which holds the category.
        eventParams.commonClickEventSendApi(eventParams, "TFB_Grade_Click")
    }

    /**
     * Unlike the analysis taps, this one uses Achieve_Click as both event name and category, so
     * reports show it as a separate event and not just a separate feature.
     */
    fun trackAchieveClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Test Feedback - Achieve",
            eventName = "Achieve_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Achieve_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TFB_Achieve_Click")
    }

    /**
     * Shares its event name and category with the other analysis taps; only the feature name and
     * the action string set it apart.
     */
    fun trackAverageTimeTakenPerQuestionClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Test Feedback - Average Time Taken Per Question",
            eventName = "Test_Analysis_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Test_Analysis_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TFB_Average_Time_Spent_Per_Question_Click")
    }

    /**
     * Strong and weak analysis tap; apart from feature_name and the action string, its payload
     * matches the other Test_Analysis_Click taps.
     */
    fun trackStrongAndWeakAnalysisClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Test Feedback - Strong And Weak Analysis",
            eventName = "Test_Analysis_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Test_Analysis_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TFB_Strong_And_Weak_Analysis_Click")
    }

    /**
     * The topic-wise and chapter-wise taps differ only in feature_name and action name, so a
     * report grouped by event name alone merges them.
     */
    fun trackTopicWiseAnalysisClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Test Feedback - Topicwise Analysis",
            eventName = "Test_Analysis_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Test_Analysis_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TFB_Topicwise_Analysis_Click")
    }

    fun trackChapterWiseAnalysisClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Test Feedback - Chapterwise Analysis",
            eventName = "Test_Analysis_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Test_Analysis_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TFB_Chapterwise_Analysis_Click")
    }

    /**
     * Question-wise tap; testType ends up in content_title, not in content_type, which is the
     * literal "test" here.
     */
    fun trackQuestionWiseAnalysisClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Test Feedback - Questionwise Analysis",
            eventName = "Test_Analysis_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Test_Analysis_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TFB_Questionwise_Analysis_Click")
    }

    /**
     * Top skill tap; like every method in this class it returns nothing and builds a separate
     * EventParams per tap.
     */
    fun trackTopSkillAnalysisClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Test Feedback - Your Top Skill Analysis",
            eventName = "Test_Analysis_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Test_Analysis_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TFB_Your_Top_Skill_Analysis_Click")
    }

    /**
     * The positive and negative behaviour taps share every field except feature_name and the
     * action string, so only those two values distinguish them downstream.
     */
    fun trackPositiveBehaviourAnalysisClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Test Feedback - Positive Behaviour Analysis",
            eventName = "Test_Analysis_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Test_Analysis_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TFB_Positive_Behaviour_Analysis_Click")
    }

    /**
     * A null learnPathName becomes an empty learnpath_name and is not omitted.
     */
    fun trackNegativeBehaviourAnalysisClick(
        testCode: String?,
        testId: String?,
        testType: String?,
        learnPathName: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Test Feedback - Negative Behaviour Analysis",
            eventName = "Test_Analysis_Click",
            contentType = "test",
            contentSubType = testId ?: "",
            eventCategory = "Test_Analysis_Click",
            eventLabel = testCode ?: "",
            eventTitle = testType ?: "",
            contentId = testCode ?: "",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "TFB_Negative_Behaviour_Analysis_Click")
    }
}
