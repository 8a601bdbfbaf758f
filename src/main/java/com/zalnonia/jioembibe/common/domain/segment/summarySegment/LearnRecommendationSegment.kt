/*
 * Builds and sends analytics events for clicks on a learn recommendation screen: cancelling
 * autoplay, autoplaying the next video, closing, playing the next video, replaying, watching a
 * recommended video and opening a practice. Each track method fills getEventParams with fixed
 * feature, label and category strings plus the caller's content id, title, sub type and learn path
 * name. It then passes the resulting EventParams to commonClickEventSendApi with a fixed key
 * starting with LRECOM_. The class holds no state: every call creates a new EventParams, and the
 * only outside value it reads is the primary exam from UserSession.
 */
package com.zalnonia.jioembibe.common.domain.segment.summarySegment

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

class LearnRecommendationSegment {

    /**
     * Turns one click into an EventParams. Content id, title and learn path name go straight into
     * fields. Feature name, content type and sub type go to setFeatureParams with the literal
     * "Learn Recommendation". Category, label and name go to setGtmEventParams. Optional content
     * arguments default to empty strings, so a caller that passes none, such as
     * trackCloseRecommendationClick, sends empty content fields.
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
        // The three content fields are written before the helper calls, so if a helper also sets
        // one of them, the helper's value is the one that remains.
        return EventParams().apply {
            this.content_id = contentId
            this.content_title = eventTitle
            this.learnpath_name = learnPathName
            setFeatureParams(
                featureName, contentType, contentSubType, "Learn Recommendation",
            )
            // The primary exam is read each time an event is built, so the event carries the exam
            // that is current at the moment of the click, not the one current when this object was
            // created.
            setModuleParams("Learn", UserSession.instance.primaryExam)
            setGtmEventParams(eventCategory, eventLabel, eventName)
            // This field takes eventCategory, not the eventName argument. It is assigned after
            // the helper calls, so it is the final value whatever they write. Every caller here
            // passes the same value for both, e.g. "Learn_Recommendation", so the two agree today.
            this.eventName = eventCategory
        }
    }

    /**
     * Video id and title become content id and content title, and videoType becomes the sub type
     * under content type "video".
     */
    fun trackAutoplayCancelVideo(
        videoId: String,
        videoTitle: String,
        videoType: String,
        learnPathName: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Autoplay Cancel",
            contentType = "video",
            contentSubType = videoType,
            eventName = "Learn_Recommendation",
            eventCategory = "Learn_Recommendation",
            eventLabel = "Autoplay Cancel",
            learnPathName = learnPathName,
            contentId = videoId,
            eventTitle = videoTitle
        )
        // The same object is both the receiver and the first argument. The key passed with it is
        // unique to this method within the class.
        eventParams.commonClickEventSendApi(eventParams, "LRECOM_AutoPlay_Cancel")
    }

    /**
     * Same fields as trackAutoplayCancelVideo; only the feature name, label and key differ.
     */
    fun trackAutoplayNextVideo(
        videoId: String,
        videoTitle: String,
        videoType: String,
        learnPathName: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Autoplay Next Video",
            contentType = "video",
            contentSubType = videoType,
            eventName = "Learn_Recommendation",
            eventCategory = "Learn_Recommendation",
            eventLabel = "Autoplay Next Video",
            learnPathName = learnPathName,
            contentId = videoId,
            eventTitle = videoTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LRECOM_AutoPlay_Video")
    }

    /**
     * No content is sent: id, title, type and sub type stay at their empty defaults, and only the
     * learn path name comes from the caller.
     */
    fun trackCloseRecommendationClick(learnPathName: String) {
        val eventParams = getEventParams(
            featureName = "Close Recommendation",
            eventName = "Learn_Recommendation",
            eventCategory = "Learn_Recommendation",
            eventLabel = "Close Learn Recommendation",
            learnPathName = learnPathName,
        )
        eventParams.commonClickEventSendApi(eventParams, "LRECOM_Close_Recommendation")
    }

    /**
     * Built like the autoplay methods, with its own feature name, label and key.
     */
    fun trackPlayNextVideoClick(
        videoId: String,
        videoTitle: String,
        videoType: String,
        learnPathName: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Play Next Video",
            contentType = "video",
            contentSubType = videoType,
            eventName = "Learn_Recommendation",
            eventCategory = "Learn_Recommendation",
            eventLabel = "Play Next Video",
            learnPathName = learnPathName,
            contentId = videoId,
            eventTitle = videoTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LRECOM_Play_Next_Video_Click")
    }

    /**
     * Unlike the video methods, this one uses "Practice_Click" as category and name instead of
     * "Learn_Recommendation", the same category the summary segments use for practice clicks.
     * Title is the practice title and lands in content_title.
     */
    fun trackPracticeClick(
        practiceId: String,
        Title: String,
        practiceType: String,
        learnPathName: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Practice From Learn Recommendation",
            contentType = "practice",
            contentSubType = practiceType,
            eventName = "Practice_Click",
            eventCategory = "Practice_Click",
            eventLabel = "Practice From Learn Recommendation",
            learnPathName = learnPathName,
            contentId = practiceId,
            eventTitle = Title
        )
        eventParams.commonClickEventSendApi(eventParams, "LRECOM_Practice_Click")
    }

    /**
     * The label is "Replay Video" while the feature name is the shorter "Replay".
     */
    fun trackReplayVideoClick(
        videoId: String,
        videoTitle: String,
        videoType: String,
        learnPathName: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Replay",
            contentType = "video",
            contentSubType = videoType,
            eventName = "Learn_Recommendation",
            eventCategory = "Learn_Recommendation",
            eventLabel = "Replay Video",
            learnPathName = learnPathName,
            contentId = videoId,
            eventTitle = videoTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LRECOM_Replay_Click")
    }


    /**
     * Uses "Video_Click" as category and name, matching the video clicks of the summary segments,
     * but here the label is fixed text rather than an id.
     */
    fun trackVideoClick(
        videoId: String,
        videoTitle: String,
        videoType: String,
        learnPathName: String,
    ) {
        val eventParams = getEventParams(
            featureName = "Watch Recommended Video",
            contentType = "video",
            contentSubType = videoType,
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = "Watch Recommended Video",
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle
        )
        eventParams.commonClickEventSendApi(eventParams, "LRECOM_Video_Click")

    }

}
