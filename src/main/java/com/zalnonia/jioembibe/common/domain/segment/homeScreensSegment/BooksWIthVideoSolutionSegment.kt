/*
 * Picks which HomeBookSegment tracker records a book click and passes sectionName in as that
 * tracker's screen name.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

class BooksWIthVideoSolutionSegment {
    fun trackBookClickEvents(
        sectionName: String?,
        bookName: String?,
        subject: String?,
        chapter: String?,
        topic: String?,
        isVideoSolution: Boolean,
        viewTypeTitle: String
    ){
        // Branches are checked in order and the first match wins. A TRENDING_BOOKS view is tracked
        // as trending even when subject is big_book, and isVideoSolution set to true takes
        // precedence over a LIVE_CLASS_BOOK subject. Anything left over, including a null subject,
        // falls to the plain books-with-video-solution tracker.
        if (viewTypeTitle == "TRENDING_BOOKS"){
            HomeBookSegment().trackTrendingBookClickEvent(
                sectionName.orEmpty(),
                bookName,
                subject,
                chapter,
                topic
            )
        }
        else if(subject == "big_book"){
            // Both subject comparisons are exact and case-sensitive.
            HomeBookSegment().trackBigBookClickEvent(
                sectionName.orEmpty(),
                bookName,
                subject,
                chapter,
                topic
            )
        }else if (isVideoSolution){
            HomeBookSegment().trackBooksWithVideoSolutionSubjectClickEvent(
                sectionName.orEmpty(),
                bookName,
                subject,
                chapter,
                topic
            )
        } else if(subject == "LIVE_CLASS_BOOK"){
            HomeBookSegment().trackLiveClassBookClickEvent(
                sectionName.orEmpty(),
                bookName,
                subject,
                chapter,
                topic
            )
        }
        else {
            HomeBookSegment().trackBooksWithVideoSolutionClickEvent(
                sectionName.orEmpty(),
                bookName,
                subject,
                chapter,
                topic
            )
        }
    }


}
