/*
 * Builds analytics parameters for clicks on a book's table of contents and passes them to
 * commonClickEventSendApi. Share clicks go through the private getEventParamsForShare, which takes
 * screen and feature names as given. All other clicks go through getEventParams, which derives the
 * screen name from isBigBook and puts it before the feature name. Each track method then picks its
 * action name and writes it over the label-based event_action from the builder. It passes that
 * same string to the sender. isBigBook selects BBTOC_ actions, and isLearnCenter, where accepted,
 * selects LC_BTOC_ only when isBigBook is false.
 */
package com.zalnonia.jioembibe.common.domain.segment.summarySegment

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class BookSummarySegment {
    /**
     * Unlike getEventParams, the screen name defaults to empty and the feature name gets no screen
     * prefix, so trackBookShareClick supplies both.
     */
    private fun getEventParamsForShare(
        screenName: String = "",
        featureName: String,
        eventName: String,
        eventCategory: String,
        eventLabel: String,
        contentId: String = "",
        contentType: String = "",
        contentSubType: String = "",
        title: String = "",
        learnPathName: String = ""
    ): EventParams {
        val params = EventParams().apply {
            this.content_id = contentId
            this.content_title = title
            this.learnpath_name = learnPathName
        }

        with(params) {
            moduleName = "Learn"
            examCategory = UserSession.instance.primaryExam
            feature_name = featureName
            this.content_type = contentType
            this.content_subtype = contentSubType
        }

        with(params) {
            this.screen_name = screenName
            eventGTMCategory = eventCategory
            this.eventName = eventName
            this.eventCategory = eventCategory
            this.event_label = eventLabel
            // event_action starts as the label, but each track method here replaces it with its
            // own action name before sending.
            this.event_action = eventLabel
        }

        // This overwrites the eventName set above, so the value sent is always eventCategory. The
        // builder below does the same.
        params.eventName = eventCategory

        return params
    }
    /**
     * Every click except share builds through here. For example, featureName "Chapters" with
     * isBigBook true gives screen_name "Big Book TOC" and feature_name "Big Book TOC - Chapters".
     * With false, they are "Book TOC" and "Book TOC - Chapters".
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
        eventTitle: String = "",
        isBigBook: Boolean = false,
    ): EventParams {

        val params = EventParams().apply {
            this.content_id = contentId
            this.content_title = eventTitle
            this.learnpath_name = learnPathName
        }

        // isLearnCenter never reaches this builder, so Learn Center clicks still report the "Book
        // TOC" screen and differ only in their action name.
        val screenNameBook = if (isBigBook) "Big Book TOC" else "Book TOC"

        with(params) {
            moduleName = "Learn"
            examCategory = UserSession.instance.primaryExam
            feature_name = "$screenNameBook - $featureName"
            this.content_type = contentType
            this.content_subtype = contentSubType
        }

        with(params) {
            this.screen_name = screenNameBook
            eventGTMCategory = eventCategory
            this.eventName = eventName
            this.eventCategory = eventCategory
            this.event_label = eventLabel
            this.event_action = eventLabel
        }

        params.eventName = eventCategory

        return params
    }

    /**
     * The share feature name gets no prefix, giving for example feature_name "Share Big Book" with
     * screen_name "Big Book TOC". A null contentSubType becomes an empty string.
     */
    fun trackBookShareClick(bookId: String, bookTitle: String, contentSubType: String?, learnPathName: String, isBigBook: Boolean = false) {
        val eventParams = getEventParamsForShare(
            screenName = if (isBigBook) "Big Book TOC" else "Book TOC",
            featureName = if (isBigBook) "Share Big Book" else "Share Book",
            eventName = "Share",
            eventCategory = "Share",
            eventLabel = bookId,
            contentId = bookId,
            contentType = "book",
            contentSubType = contentSubType.orEmpty(),
            title = bookTitle,
            learnPathName = learnPathName
        )

        val eventAction = if (isBigBook) "BBTOC_Share_Big_Book" else "BTOC_Share_Book"

        // This replaces the label-based action from the builder, so event_action matches the
        // action passed to the sender.
        eventParams.event_action = eventAction
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)
    }

    /**
     * The label is the book id, while the content id is the chapter's own id, with null mapped to
     * an empty string.
     */
    fun trackChapterClick(bookId: String, contentId: String?, chapterName: String, learnPathName: String, isBigBook: Boolean = false, isLearnCenter: Boolean = false) {
        val eventParams = getEventParams(
            featureName = "Chapters",
            contentType = "chapter",
            contentSubType = "",
            eventName = "Chapter_Click",
            eventCategory = "Chapter_Click",
            eventLabel = bookId,
            contentId = contentId ?: "",
            learnPathName = learnPathName,
            eventTitle = chapterName,
            isBigBook = isBigBook
        )

        // isBigBook is tested first, so if both flags are true the result is
        // "BBTOC_Chapter_Click". The LC_ prefix applies only to normal books.
        val eventAction =
            if (isBigBook) "BBTOC_Chapter_Click"
            else if(isLearnCenter) "LC_BTOC_Chapter_Click"
            else "BTOC_Chapter_Click"

        eventParams.event_action = eventAction
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)

    }

     fun trackChapterPracticeClick(bookId: String, practiceId: String, chapterTitle: String, learnPathName: String, isBigBook: Boolean = false) {
        // The practice id becomes the content id, and the sub type records the book kind as
        // "big_book_practice" or "book_practice".
        val eventParams = getEventParams(
            featureName = "Chapter Practice",
            contentType = "practice",
            contentSubType = if(isBigBook) "big_book_practice" else "book_practice",
            eventName = "Practice_Click",
            eventCategory = "Practice_Click",
            eventLabel = bookId,
            contentId = practiceId,
            learnPathName = learnPathName,
            eventTitle = chapterTitle,
            isBigBook = isBigBook
        )

        val eventAction = if(isBigBook) "BBTOC_Chapter_Practice_Click" else "BTOC_Chapter_Practice_Click"

        eventParams.event_action = eventAction
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)
    }

    /**
     * isBigBook has a default but comes before parameters without one, so a positional call must
     * also pass isBigBook, while named arguments can skip it. The three nullable arguments fall
     * back to empty strings.
     */
    fun trackPointsToRememberClick(bookId: String, learnPathName: String, isBigBook: Boolean = false, contentType: String?, eventTitle: String?, contentId: String?) {
        val eventParams = getEventParams(
            featureName = "Points To Remember",
            contentType = contentType ?: "",
            contentSubType = "",
            eventName = "Points_To_Remember_Click",
            eventCategory = "Points_To_Remember_Click",
            eventLabel = bookId,
            contentId = contentId ?: "",
            learnPathName = learnPathName,
            eventTitle = eventTitle ?: "",
            isBigBook = isBigBook
        )

        val eventAction = if (isBigBook) {
            "BBTOC_Points_To_Remember_Click"
        } else "BTOC_Points_To_Remember_Click"

        eventParams.event_action = eventAction
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)
    }

    /**
     * Follows trackChapterClick: the book id is the label, a null content id becomes empty, and
     * the same isBigBook-before-isLearnCenter order picks the action.
     */
    fun trackSubjectClick(bookId: String, contentId: String?, SubjectName: String, learnPathName: String, isBigBook: Boolean = false, isLearnCenter: Boolean = false) {
        val eventParams = getEventParams(
            featureName = "Subjects",
            contentType = "subject",
            contentSubType = "",
            eventName = "Subject_Click",
            eventCategory = "Subject_Click",
            eventLabel = bookId,
            contentId = contentId ?: "",
            learnPathName = learnPathName,
            eventTitle = SubjectName,
            isBigBook = isBigBook,
        )

        val eventAction = if (isBigBook) "BBTOC_Subject_Click"
        else if(isLearnCenter) "LC_BTOC_Subject_Click"
        else "BTOC_Subject_Click"

        eventParams.event_action = eventAction
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)
    }

    fun trackTopicClick(bookId: String, contentId: String?, topicName: String, learnPathName: String, isBigBook: Boolean = false, isLearnCenter: Boolean = false) {
        val eventParams = getEventParams(
            featureName = "Topics",
            contentType = "topic",
            contentSubType = "",
            eventName = "Topic_Click",
            eventCategory = "Topic_Click",
            eventLabel = bookId,
            contentId = contentId ?: "",
            learnPathName = learnPathName,
            eventTitle = topicName,
            isBigBook = isBigBook,
        )

        val eventAction = if (isBigBook) "BBTOC_Topic_Click"
            else if (isLearnCenter) "LC_BTOC_Topic_Click"
            else "BTOC_Topic_Click"

        eventParams.event_action = eventAction
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)

    }

    /**
     * Like the chapter practice click, but with feature "Topic Practice" and a topic-level action
     * name.
     */
    fun trackTopicPracticeClick(bookId: String, practiceId: String, topicTitle: String, learnPathName: String, isBigBook: Boolean = false) {
        val eventParams = getEventParams(
            featureName = "Topic Practice",
            contentType = "practice",
            contentSubType = if (isBigBook) "big_book_practice" else "book_practice",
            eventName = "Practice_Click",
            eventCategory = "Practice_Click",
            eventLabel = bookId,
            contentId = practiceId,
            learnPathName = learnPathName,
            eventTitle = topicTitle,
            isBigBook = isBigBook,
        )

        val eventAction = if (isBigBook) "BBTOC_Topic_Practice_Click" else "BTOC_Topic_Practice_Click"
        eventParams.event_action = eventAction
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)
    }

    fun trackUnitClick(bookId: String, contentId: String?, unitName: String, learnPathName: String, isBigBook: Boolean = false, isLearnCenter: Boolean = false) {
        val eventParams = getEventParams(
            featureName = "Units",
            contentType = "unit",
            contentSubType = "",
            eventName = "Unit_Click",
            eventCategory = "Unit_Click",
            eventLabel = bookId,
            contentId = contentId ?: "",
            learnPathName = learnPathName,
            eventTitle = unitName,
            isBigBook = isBigBook,
        )

        val eventAction =
            if (isBigBook) "BBTOC_Unit_Click"
            else if(isLearnCenter) "LC_BTOC_Unit_Click"
            else "BTOC_Unit_Click"

        eventParams.event_action = eventAction
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)
    }

    /**
     * The caller's video type becomes the content sub type unchanged, and the video id is the
     * content id while the label stays the book id. For example, isBigBook false gives screen
     * "Book TOC", feature "Book TOC - Videos In This Topic" and action "BTOC_Topic_Video_Click".
     */
    fun trackVideoInTopicClick(bookId: String, videoId: String, videoType: String, videoTitle: String, learnPathName: String, isBigBook: Boolean = false) {
        val eventParams = getEventParams(
            featureName = "Videos In This Topic",
            contentType = "video",
            contentSubType = videoType,
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = bookId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle,
            isBigBook = isBigBook
        )

        val eventAction = if (isBigBook) "BBTOC_Topic_Video_Click" else "BTOC_Topic_Video_Click"

        eventParams.event_action = eventAction
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)
    }
}
