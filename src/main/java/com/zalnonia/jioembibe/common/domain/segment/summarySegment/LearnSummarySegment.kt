/*
 * Builds and sends analytics events for clicks on a chapter summary screen: videos, topics and
 * prerequisite topics, watching the chapter, sharing, tests, practice, points to remember, the
 * sincerity score video and attempt quality. Each track method calls getEventParams, which fills a
 * new EventParams with the content fields, the feature and module data and the category, label and
 * name. The track method then hands that object to commonClickEventSendApi with a key beginning
 * with LSum_. Unlike in the recommendation segment, every event label here is the chapter id
 * rather than fixed text. Nullable ids from callers are turned into empty strings before they
 * reach getEventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.summarySegment

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

/**
 * Holds no fields; each track call builds and sends its own EventParams, so one instance can serve
 * any number of clicks.
 */
class LearnSummarySegment {

    /**
     * Same field layout as LearnRecommendationSegment.getEventParams, except for the screen name
     * "Learn Summary" given to setFeatureParams. Content arguments that are not set become
     * empty strings.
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
        // Content fields are written first and eventName last. The helpers therefore cannot change
        // the final eventName, but they could replace the content fields if they write them.
        return EventParams().apply {
            this.content_id = contentId
            this.content_title = eventTitle
            this.learnpath_name = learnPathName
            setFeatureParams(
                featureName, contentType, contentSubType, "Learn Summary",
            )
            // The module is always "Learn", and the exam is read from the session at call time, so
            // an exam change between two clicks shows up in the second event.
            setModuleParams("Learn", UserSession.instance.primaryExam)
            // The eventName argument is used only here, as the name handed to setGtmEventParams;
            // the eventName field below comes from eventCategory.
            setGtmEventParams(eventCategory, eventLabel, eventName)
            // This is set last, after the helper calls, and from eventCategory rather than
            // eventName. Callers in this class pass the same value for both.
            this.eventName = eventCategory
        }
    }

    /**
     * For chapter "c1" and video "v9", the event has label "c1", content_id "v9", content type
     * "video" and videoType as the sub type.
     */
    fun trackPlayVideoClick(
        chapterId: String,
        learnPathName: String,
        videoId: String,
        videoTitle: String,
        videoType: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Videos In This Chapter",
            contentType = "video",
            contentSubType = videoType,
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = chapterId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Video_Click")
    }

    /**
     * A null topicId is sent as an empty content id, while the label still carries the chapter id.
     * The sub type is passed as "" explicitly, the same as the default.
     */
    fun trackPrerequisiteTopicsClick(
        chapterId: String,
        learnPathName: String,
        topicId: String?,
        topicName: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Prerequisite Topics To Ace This Topic",
            contentType = "topic",
            contentSubType = "",
            eventName = "Topic_Click",
            eventCategory = "Topic_Click",
            eventLabel = chapterId,
            contentId = topicId ?: "",
            learnPathName = learnPathName,
            eventTitle = topicName
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Prerequisite_Topic_Click")
    }

    /**
     * Same shape as trackPrerequisiteTopicsClick; only the feature name and key differ.
     */
    fun trackTopicClick(
        chapterId: String,
        learnPathName: String,
        topicId: String?,
        topicName: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Topics In This Chapter",
            contentType = "topic",
            contentSubType = "",
            eventName = "Topic_Click",
            eventCategory = "Topic_Click",
            eventLabel = chapterId,
            contentId = topicId ?: "",
            learnPathName = learnPathName,
            eventTitle = topicName
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Topic_Click")
    }

    /**
     * chapterId fills both the label and the content id because the clicked item is the chapter
     * itself; the sub type is "learn_chapter".
     */
    fun trackWatchVideosOnChapterClick(
        chapterId: String,
        chapterTitle: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Watch Videos On Chapter",
            contentType = "chapter",
            contentSubType = "learn_chapter",
            eventName = "Learn_Chapter",
            eventCategory = "Learn_Chapter",
            eventLabel = chapterId,
            contentId = chapterId,
            learnPathName = learnPathName,
            eventTitle = chapterTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Learn_Chapter_Click")
    }

    /**
     * This is the only method here with a nullable chapterId. A null gives an empty label and an
     * empty content id, so the event carries no chapter reference.
     */
    fun trackShareClick(
        chapterId: String?,
        chapterTitle: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Share Chapter",
            contentType = "chapter",
            contentSubType = "learn_chapter",
            eventName = "Share",
            eventCategory = "Share",
            eventLabel = chapterId ?: "",
            contentId = chapterId ?: "",
            learnPathName = learnPathName,
            eventTitle = chapterTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Share_Chapter")
    }

    /**
     * testCode is sent as the content id, and testType as the sub type under content type "test".
     */
    fun trackStartTestClick(
        chapterId: String,
        learnPathName: String,
        testCode: String,
        testTitle: String,
        testType: String
    ) {
        val eventParams = getEventParams(
            featureName = "Tests On This Chapter",
            contentType = "test",
            contentSubType = testType,
            eventName = "Test_Click",
            eventCategory = "Test_Click",
            eventLabel = chapterId,
            contentId = testCode,
            learnPathName = learnPathName,
            eventTitle = testTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Test_Click")
    }

    /**
     * Same layout as trackStartTestClick, with content type "practice" and the practice id, title
     * and type.
     */
    fun trackStartPracticeClick(
        chapterId: String,
        learnPathName: String,
        practiceId: String,
        practiceTitle: String,
        practiceType: String
    ) {
        val eventParams = getEventParams(
            featureName = "Practice On This Chapter",
            contentType = "practice",
            contentSubType = practiceType,
            eventName = "Practice_Click",
            eventCategory = "Practice_Click",
            eventLabel = chapterId,
            contentId = practiceId,
            learnPathName = learnPathName,
            eventTitle = practiceTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Practice_Click")
    }


    /**
     * Every point argument may be null and becomes an empty string. pointsType is used as the
     * content type, not the sub type, and the sub type stays empty. For example, a null type, id
     * and title give an event whose only filled fields are the chapter label, the learn path and
     * the fixed strings.
     */
    fun trackPointsToRememberClick(
        chapterId: String,
        learnPathName: String,
        pointsId: String?,
        pointsType: String?,
        pointsTitle: String?
    ) {
        val eventParams = getEventParams(
            featureName = "Points To Remember",
            contentType = pointsType ?: "",
            contentSubType = "",
            eventName = "Points_To_Remember_Click",
            eventCategory = "Points_To_Remember_Click",
            eventLabel = chapterId,
            contentId = pointsId ?: "",
            learnPathName = learnPathName,
            eventTitle = pointsTitle ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Points_To_Remember_Click")
    }

    /**
     * No content id is sent. The sincerity score string goes into content_title, and the sub type
     * is the fixed "behaviour video".
     */
    fun trackSincerityScoreVideoClick(
        chapterId: String,
        sincerityScore: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Sincerity Score Video",
            contentType = "video",
            contentSubType = "behaviour video",
            eventName = "Behaviour_Video_Click",
            eventCategory = "Behaviour_Video_Click",
            eventLabel = chapterId,
            contentId = "",
            learnPathName = learnPathName,
            eventTitle = sincerityScore
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Behaviour_Video_Click")
    }

    /**
     * All content arguments are empty; only the chapter id, used as the label, and the learn path
     * name come from the caller.
     */
    fun trackAttemptQualityClick(chapterId: String, learnPathName: String) {
        val eventParams = getEventParams(
            featureName = "Attempt Quality",
            contentType = "",
            contentSubType = "",
            eventName = "Attempt_Quality_Click",
            eventCategory = "Attempt_Quality_Click",
            eventLabel = chapterId,
            contentId = "",
            learnPathName = learnPathName,
            eventTitle = ""
        )
        eventParams.commonClickEventSendApi(eventParams, "LSum_Attempt_Quality_Click")
    }
}
