/*
 * Builds and sends click analytics for the analysis sections of the test feedback screen. Each
 * track method passes its section's screen and feature name into getEventParams. That method fills
 * a fresh EventParams with module "Test", the session's primary exam and the content fields. The
 * track method then sends the object through commonClickEventSendApi under a "TFB_" event name.
 * All inputs are nullable, and any null is turned into an empty string before the build. The three
 * question-wise methods also set source to "android_webview" on the built object before sending
 * it.
 */
package com.zalnonia.jioembibe.common.domain.segment.summarySegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class TestFeedbackOtherDetailSegment {

    /**
     * Unlike the other summary segments, the screen name is a parameter here rather than a fixed
     * string. It goes to setFeatureParams as the fourth argument, and every caller in this class
     * passes the same text as screenName and featureName. Build order is content fields, then the
     * module, feature and gtm helpers, then eventName last.
     */
    fun getEventParams(
        screenName: String,
        featureName: String,
        contentType: String = "",
        contentSubType: String = "",
        eventName: String,
        eventCategory: String,
        eventLabel: String,
        contentId: String = "",
        learnPathName: String = "",
        eventTitle: String = "",
    ): EventParams = EventParams().apply {
        // Common event params
        this.content_id = contentId
        this.content_title = eventTitle
        this.learnpath_name = learnPathName

        // The primary exam is read from the session on every call, so each event reflects the exam
        // current at click time.
        setModuleParams(moduleName = "Test", examCategory = UserSession.instance.getPrimaryExam())

        // Common screen events properties
        setFeatureParams(featureName, contentType, contentSubType, screenName)
        // The bare eventName here is the function parameter, which shadows the property inside
        // apply.
        setGtmEventParams(eventCategory, eventLabel, eventName)

        // Overwrites the property with the category after the helpers run. Every caller passes
        // equal eventName and eventCategory strings (for example "Topic_Click"), so the property
        // and the parameter match.
        this.eventName = eventCategory
    }

    // 1. Strong And Weak Analysis: Topic Click Event
    fun trackStrongAndWeakAnalysisLearnTopicClick(chapterId: String?, contentId: String?, chapterName: String?, learnPathName: String?) {

        val eventName = "TFB_Strong_And_Weak_Analysis_Learn_Topic_Click"

        // Each null argument becomes "". For example, a null chapterId leaves the label empty, but
        // the event is still built and sent.
        val eventParams = getEventParams(
            screenName =  "Test Feedback - Strong And Weak Analysis",
            featureName = "Test Feedback - Strong And Weak Analysis",
            contentType = "topic",
            contentSubType = "",
            eventName =  "Topic_Click",
            eventCategory =  "Topic_Click",
            eventLabel = chapterId ?: "",
            contentId = contentId ?: "",
            learnPathName = learnPathName ?: "",
            eventTitle = chapterName ?: "",
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 2. Topicwise Analysis: Topic Click Event
    fun trackTopicWiseAnalysisLearnTopicClick(chapterId: String?, contentId: String?, chapterName: String?, learnPathName: String?) {

        val eventName = "TFB_Topicwise_Analysis_Learn_Topic_Click"

        // Same fields as the strong and weak topic click, apart from the screen and feature name
        // and the sender's event name.
        val eventParams = getEventParams (
            screenName = "Test Feedback - Topicwise Analysis",
            featureName =  "Test Feedback - Topicwise Analysis",
            contentType = "topic",
            contentSubType = "",
            eventName =  "Topic_Click",
            eventCategory =  "Topic_Click",
            eventLabel = chapterId ?: "",
            contentId = contentId ?: "",
            learnPathName = learnPathName ?: "",
            eventTitle = chapterName ?: "",
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 3. Negative Behaviour Analysis: Video Click Event
    fun trackNegativeBehaviourAnalysisClick(eventLabel: String?, contentTitle: String?, learnPathName: String?) {

        val eventName = "TFB_Negative_Behaviour_Video_Click"

        // The caller's eventLabel is passed straight through. The content id is left empty, as
        // this method takes no video id.
        val eventParams = getEventParams(
            screenName = "Test Feedback - Negative Behaviour Analysis",
            featureName =  "Test Feedback - Negative Behaviour Analysis",
            contentType = "video",
            contentSubType = "behaviour video",
            eventName =  "Behaviour_Video_Click",
            eventCategory =  "Behaviour_Video_Click",
            eventLabel = eventLabel ?: "",
            contentId = "",
            learnPathName = learnPathName ?: "",
            eventTitle = contentTitle ?: "",
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 4. Positive Behaviour Analysis: Video Click Event
    fun trackPositiveBehaviourAnalysisClick(eventLabel: String?, contentTitle: String?, learnPathName: String?) {

        val eventName = "TFB_Positive_Behaviour_Video_Click"

        // Mirrors the negative behaviour event; only the section names and the sender's event name
        // tell them apart.
        var eventParams = getEventParams(
            screenName = "Test Feedback - Positive Behaviour Analysis",
            featureName =  "Test Feedback - Positive Behaviour Analysis",
            contentType = "video",
            contentSubType = "behaviour video",
            eventName =  "Behaviour_Video_Click",
            eventCategory =  "Behaviour_Video_Click",
            eventLabel = eventLabel ?: "",
            contentId = "",
            learnPathName = learnPathName ?: "",
            eventTitle = contentTitle ?: "",
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 5. Chapterwise Analysis: Topic Click Event
    fun trackChapterWiseAnalysisLearnTopicClick(chapterId: String?, contentId: String?, chapterName: String?, learnPathName: String?) {

        val eventName = "TFB_Chapterwise_Analysis_Learn_Topic_Click"

        // Shares its screen name with the chapter click below. Content type "topic" and category
        // "Topic_Click" separate the two.
        val eventParams = getEventParams(
            screenName = "Test Feedback - Chapterwise Analysis",
            featureName =  "Test Feedback - Chapterwise Analysis",
            contentType = "topic",
            contentSubType = "",
            eventName =  "Topic_Click",
            eventCategory =  "Topic_Click",
            eventLabel = chapterId ?: "",
            contentId = contentId ?: "",
            learnPathName = learnPathName ?: "",
            eventTitle = chapterName ?: "",
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 6. Chapterwise Analysis: Chapter Click Event
    fun trackChapterWiseAnalysisChapterClick(chapterId: String?, contentId: String?, chapterName: String?, learnPathName: String?) {

        val eventName = "TFB_Chapterwise_Analysis_Chapter_Click"

        // Uses content type "chapter" and category "Chapter_Click". The arguments map the same way
        // as in the topic click above.
        val eventParams = getEventParams(
            screenName = "Test Feedback - Chapterwise Analysis",
            featureName =  "Test Feedback - Chapterwise Analysis",
            contentType = "chapter",
            contentSubType = "",
            eventName =  "Chapter_Click",
            eventCategory =  "Chapter_Click",
            eventLabel = chapterId ?: "",
            contentId = contentId ?: "",
            learnPathName = learnPathName ?: "",
            eventTitle = chapterName ?: "",
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 7. Questionwise Analysis: Question Click Event
    fun trackQuestionWiseAnalysisQuestionClick(testId: String?, questionId: String?, contentSubType: String?, learnPathName: String?) {
        val eventName = "TFB_Questionwise_Analysis_Question_Click"

        // The test id is the label and the question id the content id. No title is recorded for a
        // question.
        val eventParams = getEventParams(
            screenName = "Test Feedback - Questionwise Analysis",
            featureName =  "Test Feedback - Questionwise Analysis",
            contentType = "question",
            contentSubType = contentSubType ?: "",
            eventName =  "Question_Click",
            eventCategory =  "Question_Click",
            eventLabel = testId ?: "",
            contentId = questionId ?: "",
            learnPathName = learnPathName ?: "",
            eventTitle = "",
        )

        // Set after getEventParams has built the object and before the send call, so the object is
        // complete when it is handed to the sender.
        eventParams.source = "android_webview"
        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 8. Questionwise Analysis: Question SCON Video Click Event
    fun trackQuestionWiseAnalysisQuestionSCONVideoClick(testId: String?, videoId: String?, contentSubType: String?, videoTitle: String?, learnPathName: String?) {

        val eventName = "TFB_Questionwise_Analysis_Question_SCON_Video_Click"

        // The SCON and PCON video events build identical params; only the sender's event name
        // differs between them.
        var eventParams = getEventParams(
            screenName = "Test Feedback - Questionwise Analysis",
            featureName =  "Test Feedback - Questionwise Analysis",
            contentType = "video",
            contentSubType = contentSubType ?: "",
            eventName =  "Video_Click",
            eventCategory =  "Video_Click",
            eventLabel = testId ?: "",
            contentId = videoId ?: "",
            learnPathName = learnPathName ?: "",
            eventTitle = videoTitle ?: "",
        )

        // Same placement as in the question click: after the build and before the send.
        eventParams.source = "android_webview"
        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 9. Questionwise Analysis: Question PCON Video Click Event
    fun trackQuestionWiseAnalysisQuestionPCONVideoClick(testId: String?, videoId: String?, contentSubType: String?, videoTitle: String?, learnPathName: String?) {

        val eventName = "TFB_Questionwise_Analysis_Question_PCON_Video_Click"

        // Same mapping as the SCON video event. The test id is the label, the video id the content
        // id and videoTitle the title.
        var eventParams = getEventParams(
            screenName = "Test Feedback - Questionwise Analysis",
            featureName =  "Test Feedback - Questionwise Analysis",
            contentType = "video",
            contentSubType = contentSubType ?: "",
            eventName =  "Video_Click",
            eventCategory =  "Video_Click",
            eventLabel = testId ?: "",
            contentId = videoId ?: "",
            learnPathName = learnPathName ?: "",
            eventTitle = videoTitle ?: "",
        )

        // Source must be assigned before this send call for the same reason as in the question
        // click.
        eventParams.source = "android_webview"
        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

}
