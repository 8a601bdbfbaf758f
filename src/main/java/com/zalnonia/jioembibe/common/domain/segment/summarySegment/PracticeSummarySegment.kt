/*
 * Builds and sends click analytics for the practice summary screen. Each track method calls
 * getEventParams, which fills a fresh EventParams with module "Practice", screen label "Practice
 * Summary", the session's primary exam and the given content fields. The track method then passes
 * the object to commonClickEventSendApi with a "PSum_" event name. Every event except the share
 * uses the chapter id as its label; the share uses the practice id. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.zalnonia.jioembibe.common.domain.segment.summarySegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class PracticeSummarySegment {
    /**
     * Same build order as the learn video segment: content fields, then the module, feature and
     * gtm helpers, then the eventName property, which is overwritten with eventCategory last.
     * Callers in this class always pass equal eventName and eventCategory strings, such as
     * "Topic_Click", so the parameter given to setGtmEventParams and the final property hold the
     * same text.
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
    ): EventParams = EventParams().apply {
        // Common event params
        this.content_id = contentId
        this.content_title = eventTitle
        this.learnpath_name = learnPathName

        // The exam category is read from the session on each call, not cached, so it reflects the
        // primary exam at the time of the click.
        setModuleParams(moduleName = "Practice", examCategory = UserSession.instance.getPrimaryExam())

        // Common screen events properties
        setFeatureParams(featureName, contentType, contentSubType, "Practice Summary")
        setGtmEventParams(eventCategory, eventLabel, eventName)

        // Must stay after setGtmEventParams so that the category is what remains in the property
        // once the object is built.
        this.eventName = eventCategory
    }

    // 1. Practice Chapter Video Click Event
    fun trackVideoClick(chapterId: String, learnPathName: String, videoId: String, videoTitle: String, videoType: String) {

        // The sender name differs from the stored category "Video_Click". The chapter id goes in
        // the label and the video id in content_id.
        val eventName = "PSum_Recommended_Video_Click"

        val eventParams = getEventParams(
            featureName = "Recommended Learning To Ace This Practice",
            contentType = "video",
            contentSubType = videoType,
            eventName =  "Video_Click",
            eventCategory =  "Video_Click",
            eventLabel = chapterId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }


    // 2. Practice Topic Click Event
    fun trackTopicClick(chapterId: String, learnPathName: String, contentId: String?, topicName: String) {

        val eventName = "PSum_Topic_Click"

        // A null contentId becomes "". Topics carry no sub-type, so that field is empty.
        val eventParams = getEventParams(
            featureName = "Topics For Practice",
            contentType = "topic",
            contentSubType = "",
            eventName =  "Topic_Click",
            eventCategory =  "Topic_Click",
            eventLabel = chapterId,
            contentId = contentId ?: "",
            learnPathName = learnPathName,
            eventTitle = topicName,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 3. Practice Test Click Event
    fun trackTestClick(chapterId: String, learnPathName: String, testCode: String, testTitle: String, testType: String) {

        val eventName = "PSum_Test_Click"

        // testCode is recorded as the content id and testType as the sub-type, with content type
        // fixed at "test".
        val eventParams = getEventParams(
            featureName = "Tests On This Chapter",
            contentType = "test",
            contentSubType = testType,
            eventName =  "Test_Click",
            eventCategory =  "Test_Click",
            eventLabel = chapterId,
            contentId = testCode,
            learnPathName = learnPathName,
            eventTitle = testTitle,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 4. Points To Remember Click Event
    fun trackPointsToRememberClick(chapterId: String, learnPathName: String) {

        val eventName = "PSum_Points_To_Remember_Click"

        // No specific content is clicked here, so type, sub-type, id and title are all empty. Only
        // the chapter id in the label and the learn path identify the event.
        val eventParams = getEventParams(
            featureName = "Points To Remember",
            contentType = "",
            contentSubType = "",
            eventName =  "Points_To_Remember_Click",
            eventCategory =  "Points_To_Remember_Click",
            eventLabel = chapterId,
            contentId = "",
            learnPathName = learnPathName,
            eventTitle = "",
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 5. Attempt Quality Click Event
    fun trackAttemptQualityClick(chapterId: String, learnPathName: String) {

        val eventName = "PSum_Attempt_Quality_Click"

        // Same empty-content shape as the Points To Remember event; only the feature name,
        // category and sender name differ.
        val eventParams = getEventParams(
            featureName = "Attempt Quality",
            contentType = "",
            contentSubType = "",
            eventName = "Attempt_Quality_Click",
            eventCategory = "Attempt_Quality_Click",
            eventLabel = chapterId,
            contentId = "",
            learnPathName = learnPathName,
            eventTitle = "",
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 6. Books Available Click Event
    fun trackBookClick(chapterId: String, learnPathName: String, bookId: String, bookType: String, bookName: String) {

        val eventName = "PSum_Book_Click"

        // bookType fills the sub-type and bookName the title, with the book id as content id.
        val eventParams = getEventParams(
            featureName = "Books Available",
            contentType = "book",
            contentSubType = bookType,
            eventName =  "Book_Click",
            eventCategory =  "Book_Click",
            eventLabel = chapterId,
            contentId = bookId,
            learnPathName = learnPathName,
            eventTitle = bookName,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 7. Sincerity Score Click Event
    fun trackSincerityScoreVideoClick(chapterId: String, sincerityScore: String, learnPathName: String) {

        val eventName = "PSum_Behaviour_Video_Click"

        // The sincerity score string is stored as the content title. The content id is left empty,
        // as this method takes no video id.
        val eventParams = getEventParams(
            featureName = "Sincerity Score Video",
            contentType = "video",
            contentSubType = "behaviour video",
            eventName =  "Behaviour_Video_Click",
            eventCategory =  "Behaviour_Video_Click",
            eventLabel = chapterId,
            contentId = "",
            learnPathName = learnPathName,
            eventTitle = sincerityScore,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 8. Chapter Card Click Event
    fun trackPracticeChapterClick(chapterId: String, chapterTitle: String, learnPathName: String) {

        val eventName = "PSum_Practice_Chapter_Click"

        // The chapter id fills both the label and the content id, and the chapter title becomes
        // the content title.
        val eventParams = getEventParams(
            featureName = "Practice Chapter",
            contentType = "chapter",
            contentSubType = "practice_chapter",
            eventName =  "Practice_Chapter",
            eventCategory =  "Practice_Chapter",
            eventLabel = chapterId,
            contentId = chapterId,
            learnPathName = learnPathName,
            eventTitle = chapterTitle,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 9. Share Practice Chapter Click Event
    fun trackShareClick(praticeId: String, title: String, learnPathName: String) {

        val eventName = "PSum_Share_Practice_Chapter"

        // The practice id is used for both label and content id, and title becomes the content
        // title. This is the one event in this class whose label is not a chapter id argument.
        val eventParams = getEventParams(
            featureName = "Share Chapter Practice",
            contentType = "chapter",
            contentSubType = "practice_chapter",
            eventName =  "Share",
            eventCategory =  "Share",
            eventLabel = praticeId,
            contentId = praticeId,
            learnPathName = learnPathName,
            eventTitle = title,
        )

        // Sent under "PSum_Share_Practice_Chapter" while the stored category is "Share".
        eventParams.commonClickEventSendApi(eventParams, eventName)
    }


}
