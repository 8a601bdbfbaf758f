/*
 * Records home-screen book clicks. Each public method fills a fixed set of labels into
 * HomeSegment.getEventParams, turning a null book, subject, chapter or topic into an empty string,
 * and passes the result with an action name to commonClickEventSendApi. Trending and live class
 * clicks use a fixed action name, while big book and books-with-video-solution clicks derive it
 * from screenName through private lookups. Every call builds a new HomeSegment, so nothing is kept
 * between calls.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi


class HomeBookSegment {

    /**
     * Only Learn and Practice map to an action here, so a Test screen or any other name gives an
     * empty action name.
     */
    private fun getBigBookClickEvent(screenName: String?): String {
        return when (screenName) {
            "Learn" -> "LH_Big_Book_Click"
            "Practice" -> "PH_Big_Book_Click"
            else -> ""
        }
    }

    private fun getBooksWithVideoSolutionClickEvent(screenName: String?): String {
        return when (screenName) {
            "Learn" -> "LH_Book_Click"
            "Practice" -> "PH_Book_Click"
            else -> ""
        }
    }

    /**
     * This lookup follows the same screen-to-prefix rule as the others, with LH for Learn and PH
     * for Practice; for example, Practice gives PH_Subject_Book_Click.
     */
    private fun getBooksWithVideoSolutionSubjectClickEvent(screenName: String?): String {
        return when (screenName) {
            "Learn" -> "LH_Subject_Book_Click"
            "Practice" -> "PH_Subject_Book_Click"
            else -> ""
        }
    }

    fun trackTrendingBookClickEvent(
        screenName: String,
        bookName: String?,
        subject: String?,
        chapter: String?,
        topic: String?
    ) {
        // Subject fills the fourth argument, and book, chapter and topic come after the repeated
        // section label. That makes ten arguments, where the ad banner trackers pass nine.
        HomeSegment().getEventParams(
            screenName,
            "Trending Books For Your Exam",
            "book",
            subject.orEmpty(),
            "Book_Click",
            "Book_Click",
            "Trending Books For Your Exam",
            bookName.orEmpty(),
            chapter.orEmpty(),
            topic.orEmpty()
        ).run {
            // The action name is fixed, so the PH prefix is sent whatever screenName is passed.
            commonClickEventSendApi(this, "PH_Trending_Book_For_Exam_Click")
        }
    }

    fun trackLiveClassBookClickEvent(
        screenName: String,
        bookName: String?,
        subject: String?,
        chapter: String?,
        topic: String?
    ) {
        HomeSegment().getEventParams(
            screenName,
            "Books - Live Class",
            "book",
            subject.orEmpty(),
            "Book_Click",
            "Book_Click",
            "Live Class Books Subjectwise",
            bookName.orEmpty(),
            chapter.orEmpty(),
            topic.orEmpty()
        ).run{
            // The action name is fixed here as well, so screenName only reaches the params and
            // never changes the LH prefix.
            commonClickEventSendApi(this, "LH_LiveClass_Book_Click")
        }
    }

    fun trackBigBookClickEvent(
        screenName: String,
        bookName: String?,
        subject: String?,
        chapter: String?,
        topic: String?
    ){
        HomeSegment().getEventParams(
            screenName,
            "Big Books",
            "book",
            subject.orEmpty(),
            "Big_Book_Click",
            "Big_Book_Click",
            "Big Books",
            bookName.orEmpty(),
            chapter.orEmpty(),
            topic.orEmpty()
        ).run{
            // The action name comes from the same screenName already used in the params; for
            // example, Learn gives LH_Big_Book_Click.
            val actionName = getBigBookClickEvent(screenName)
            commonClickEventSendApi(this, actionName)
        }
    }

    fun trackBooksWithVideoSolutionClickEvent(
        screenName: String,
        bookName: String?,
        subject: String?,
        chapter: String?,
        topic: String?
    ){
        HomeSegment().getEventParams(
            screenName,
            "Books With Videos And Solutions",
            "book",
            subject.orEmpty(),
            "Book_Click",
            "Book_Click",
            "Books",
            bookName.orEmpty(),
            chapter.orEmpty(),
            topic.orEmpty()
        ).run {
            val actionName = getBooksWithVideoSolutionClickEvent(screenName)
            commonClickEventSendApi(this, actionName)
        }
    }

    fun trackBooksWithVideoSolutionSubjectClickEvent(
        screenName: String,
        bookName: String?,
        subject: String?,
        chapter: String?,
        topic: String?
    ){
        HomeSegment().getEventParams(
            screenName,
            "Books With Videos & Solutions - Subject",
            "book",
            subject.orEmpty(),
            "Book_Click",
            "Book_Click",
            "Books Subjectwise",
            bookName.orEmpty(),
            chapter.orEmpty(),
            topic.orEmpty()
        ).run{
            val actionName = getBooksWithVideoSolutionSubjectClickEvent(screenName)
            commonClickEventSendApi(this, actionName)
        }
    }
}
