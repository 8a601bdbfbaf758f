/*
 * Builds and sends analytics events for clicks on a topic summary screen: videos, prerequisite and
 * related topics, watching the topic, sharing, practice, the sincerity score video and attempt
 * quality. Each track method passes fixed feature, category and name strings, with summaryTopicId
 * as the label, to getEventParams. It then sends the result through commonClickEventSendApi with a
 * key starting with LTSum_. getEventParams matches the chapter summary version except for the
 * literal "Learn Topic Summary", and nothing is kept between calls.
 */
package com.zalnonia.jioembibe.common.domain.segment.summarySegment

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

/**
 * Stateless; every track call creates its own EventParams.
 */
class LearnTopicSummarySegment {

    /**
     * Optional content arguments default to empty strings. Feature name, type and sub type go to
     * setFeatureParams with "Learn Topic Summary", and the module is "Learn" with the session's
     * primary exam.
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
        // The three content fields are set before the helper calls, so a helper that writes one of
        // them would decide its final value.
        return EventParams().apply {
            this.content_id = contentId
            this.content_title = eventTitle
            this.learnpath_name = learnPathName
            setFeatureParams(
                featureName, contentType, contentSubType, "Learn Topic Summary",
            )
            // The exam is read from the session on each call, so it reflects the exam current when
            // the click happens.
            setModuleParams("Learn", UserSession.instance.primaryExam)
            // The eventName argument is used only here, as the name passed to setGtmEventParams.
            setGtmEventParams(eventCategory, eventLabel, eventName)
            // eventCategory, not eventName, ends up in this field. It is assigned after both
            // helper calls, so any value they write is replaced.
            this.eventName = eventCategory
        }
    }

    /**
     * summaryTopicId labels the event, while the clicked video's id, title and type form the
     * content.
     */
    fun trackPlayVideoClick(
        summaryTopicId: String,
        learnPathName: String,
        videoId: String,
        videoTitle: String,
        videoType: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Videos In This Topic",
            contentType = "video",
            contentSubType = videoType,
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = summaryTopicId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LTSum_Video_Click")
    }

    /**
     * A null topicId becomes an empty content id; the label still identifies the summary topic.
     */
    fun trackPrerequisiteTopicsClick(
        summaryTopicId: String,
        learnPathName: String,
        topicId: String?,
        topicName: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Prerequisites On This Topic",
            contentType = "topic",
            contentSubType = "",
            eventName = "Topic_Click",
            eventCategory = "Topic_Click",
            eventLabel = summaryTopicId,
            contentId = topicId ?: "",
            learnPathName = learnPathName,
            eventTitle = topicName
        )
        eventParams.commonClickEventSendApi(eventParams, "LTSum_Prerequisite_Topic_Click")
    }

    /**
     * Built exactly like trackPrerequisiteTopicsClick apart from the feature name "Related Topics"
     * and its own key.
     */
    fun trackRelatedTopicClick(
        summaryTopicId: String,
        learnPathName: String,
        topicId: String?,
        topicName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Related Topics",
            contentType = "topic",
            contentSubType = "",
            eventName = "Topic_Click",
            eventCategory = "Topic_Click",
            eventLabel = summaryTopicId,
            contentId = topicId ?: "",
            learnPathName = learnPathName,
            eventTitle = topicName
        )
        eventParams.commonClickEventSendApi(eventParams, "LTSum_Related_Topic_Click")
    }

    /**
     * summaryTopicId serves as both label and content id, with content type "topic" and sub type
     * "learn_topic".
     */
    fun trackWatchVideosOnTopicClick(
        summaryTopicId: String,
        topicTitle: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Watch Videos On Topic",
            contentType = "topic",
            contentSubType = "learn_topic",
            eventName = "Learn_Topic",
            eventCategory = "Learn_Topic",
            eventLabel = summaryTopicId,
            contentId = summaryTopicId,
            learnPathName = learnPathName,
            eventTitle = topicTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LTSum_Learn_Topic_Click")
    }

    /**
     * summaryTopicId is nullable here; a null leaves both the label and the content id empty.
     */
    fun trackShareClick(
        summaryTopicId: String?,
        topicTitle: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Share Topic",
            contentType = "topic",
            contentSubType = "learn_topic",
            eventName = "Share",
            eventCategory = "Share",
            eventLabel = summaryTopicId ?: "",
            contentId = summaryTopicId ?: "",
            learnPathName = learnPathName,
            eventTitle = topicTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LTSum_Share_Topic")
    }

    /**
     * Unlike the chapter version, practiceId is nullable here and falls back to an empty content
     * id.
     */
    fun trackStartPracticeClick(
        summaryTopicId: String,
        learnPathName: String,
        practiceId: String?,
        practiceTitle: String,
        practiceType: String
    ) {
        val eventParams = getEventParams(
            featureName = "Practice On This Topic",
            contentType = "practice",
            contentSubType = practiceType,
            eventName = "Practice_Click",
            eventCategory = "Practice_Click",
            eventLabel = summaryTopicId,
            contentId = practiceId ?: "",
            learnPathName = learnPathName,
            eventTitle = practiceTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LTSum_Practice_Click")
    }

    /**
     * The sincerity score string is sent as content_title, with no content id and the fixed sub
     * type "behaviour video".
     */
    fun trackSincerityScoreVideoClick(
        summaryTopicId: String,
        sincerityScore: String,
        learnPathName: String
    ) {
        val eventParams = getEventParams(
            featureName = "Sincerity Score Video",
            contentType = "video",
            contentSubType = "behaviour video",
            eventName = "Behaviour_Video_Click",
            eventCategory = "Behaviour_Video_Click",
            eventLabel = summaryTopicId,
            contentId = "",
            learnPathName = learnPathName,
            eventTitle = sincerityScore
        )
        eventParams.commonClickEventSendApi(eventParams, "LTSum_Behaviour_Video_Click")
    }


    /**
     * Only summaryTopicId and learnPathName come from the caller; content type, sub type, id and
     * title are all empty.
     */
    fun trackAttemptQualityClick(
        summaryTopicId: String,
        learnPathName: String) {
        val eventParams = getEventParams(
            featureName = "Attempt Quality",
            contentType = "",
            contentSubType = "",
            eventName = "Attempt_Quality_Click",
            eventCategory = "Attempt_Quality_Click",
            eventLabel = summaryTopicId,
            contentId = "",
            learnPathName = learnPathName,
            eventTitle = ""
        )
        // The feature name, category and name are the same as in
        // LearnSummarySegment.trackAttemptQualityClick, and the key differs from
        // "LSum_Attempt_Quality_Click" only in its prefix.
        eventParams.commonClickEventSendApi(eventParams, "LTSum_Attempt_Quality_Click")
    }
}
