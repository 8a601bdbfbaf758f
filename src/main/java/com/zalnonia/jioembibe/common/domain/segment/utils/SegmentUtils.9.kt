package com.zalnonia.jioembibe.common.domain.segment.utils

import android.os.Build
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import tasks.runInBackground

/**
 * Every call builds a fresh EventParams, so background sends started from different calls never
 * share one params object.
 */
object SegmentUtils {

    /**
     * This screen name is shared by every Book TOC event, including the "BTR" recommendation ones.
     */
    private const val SCREEN_NAME_BOOK_TOC = "Book TOC"
    private const val EVENT_SOURCE_FEATURES = "Features"

    //region BookTocPageEvents
    fun trackEventTableOfContentTopicVideoLoadStart(content: Topic) {
        val eventParams = EventParams()

        eventParams.screenCode = "BT"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        //events params access path
        getAccessPath(eventParams, content)
        //events params content id
        getContentId(eventParams, content)
        // If getContentId writes any of these four fields, these blanks overwrite it. The LoadEnd
        // variant calls getContentId after its blanks instead, so its values win there.
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""

        // The lambda captures this same eventParams, so every field must be set before this block;
        // a write placed after it could race with the background send.
        runInBackground {
            topicVideoLoadStartEvent(eventParams)
        }
    }

    fun trackEventTableOfContentTopicVideoLoadEnd(content: Topic) {
        val eventParams = EventParams()

        eventParams.screenCode = "BT"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        //events params access path
        getAccessPath(eventParams, content)
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        //events params source or params content id
        getContentId(eventParams, content)

        runInBackground {
            topicVideoLoadEndEvent(eventParams)
        }
    }




    fun trackEventTableOfContentUnitClick(content: Chapter) {
        val eventParams = EventParams()

        eventParams.screenCode = "BT"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = EVENT_SOURCE_FEATURES
        eventParams.eventCategory = "Track"

        //events params access path
        getAccessPath(eventParams, content)
        //events params source or params content id
        getContentId(eventParams, content)

        // One string feeds event_label and title. content_title reads content.name again to
        // produce the same text.
        val temp = content.name.toString()
        eventParams.eventGTMCategory = "unit"
        eventParams.event_label = temp
        eventParams.title = temp
        eventParams.eventName = "unit"
        eventParams.content_title = content.name.toString()
        eventParams.learnpath_name = content.learnpath_name
        // The type fields are sent blank for unit clicks rather than left at their defaults.
        eventParams.content_type = ""
        eventParams.content_subtype = ""

        runInBackground {
            tocUnitClickEvent(eventParams)
        }
    }



    fun trackEventTableOfContentVideoClick() {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        // All book fields come from PageSessionIdData.bookFlowContent. When it is null, each of
        // them is null rather than absent.
        eventParams.content_id = PageSessionIdData.bookFlowContent?.id
        eventParams.content_type = PageSessionIdData.bookFlowContent?.type

        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        // book_id and content_id both take bookFlowContent.id, so the two always match for this
        // event.
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams._zalnonia_syllabus = false
        // page_session_id is written only when a non-empty book-flow session id is stored. A null
        // or "" id leaves the field as EventParams built it.
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentVideoScroll() {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        eventParams.content_id = PageSessionIdData.bookFlowContent?.id
        eventParams.content_type = PageSessionIdData.bookFlowContent?.type
        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams._zalnonia_syllabus = false
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentVideoSectionLoad(
        topicName: String?,
        tocTopicCode: String?,
        topicNumber: String?,
        chapterName: String?,
        tocChapterCode: String?,
        chapterNumber: String?
    ) {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        //chapter
        eventParams.chapter_name = chapterName
        eventParams.toc_chapter_code = tocChapterCode
        eventParams.chapter_number = chapterNumber
        //topic
        eventParams.topic_name = topicName
        eventParams.toc_topic_code = tocTopicCode
        eventParams.topic_number = topicNumber

        eventParams.content_id = PageSessionIdData.bookFlowContent?.id
        eventParams.content_type = PageSessionIdData.bookFlowContent?.type
        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams._zalnonia_syllabus = false
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentVideoSectionLoadEnd(
        topicName: String?,
        tocTopicCode: String?,
        topicNumber: String?,
        chapterName: String?,
        tocChapterCode: String?
    ) {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        //chapter
        eventParams.chapter_name = chapterName
        eventParams.toc_chapter_code = tocChapterCode
        // This variant takes no chapter number, so the field is sent as "" rather than carrying a
        // stale or default value.
        eventParams.chapter_number = ""
        //topic
        eventParams.topic_name = topicName
        eventParams.toc_topic_code = tocTopicCode
        eventParams.topic_number = topicNumber

        eventParams.content_id = PageSessionIdData.bookFlowContent?.id
        eventParams.content_type = PageSessionIdData.bookFlowContent?.type
        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams._zalnonia_syllabus = false
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentTopicSectionLoadEnd(
        chapterName: String?,
        tocChapterCode: String?,
        chapterNumber: String?
    ) {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams._zalnonia_syllabus = false
        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        //chapter
        eventParams.chapter_name = chapterName
        eventParams.toc_chapter_code = tocChapterCode
        eventParams.chapter_number = chapterNumber
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
        runInBackground {
            tocTopicSectionLoadEndEvent()
        }
    }

    fun trackEventTableOfReccVideoClick(content: Content) {
        val eventParams = EventParams()

        // Recommendation events use screen code "BTR" while sharing the "Book TOC" screen name
        // with the "BT" events.
        eventParams.screenCode = "BTR"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = EVENT_SOURCE_FEATURES
        eventParams.eventCategory = "Track"
        //events params access path
        getAccessPath(eventParams, content)
        //events params source or params content id
        getContentId(eventParams, content)

        runInBackground {
            tocReccVideoClickEvent(eventParams, content)
        }
    }

    fun trackEventTableOfReccReplayClick(content: Content) {
        val eventParams = EventParams()

        eventParams.screenCode = "BTR"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = EVENT_SOURCE_FEATURES
        eventParams.eventCategory = "Track"
        //events params access path
        getAccessPath(eventParams, content)
        //events params source or params content id
        getContentId(eventParams, content)

        runInBackground {
            tocReccReplayClickEvent(eventParams, content)
        }
    }

    fun trackEventTableOfReccPracticeClick(content: Content) {
        val eventParams = EventParams()

        eventParams.screenCode = "BTR"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = EVENT_SOURCE_FEATURES
        eventParams.eventCategory = "Track"
        //events params access path
        getAccessPath(eventParams, content)
        //events params source or params content id
        eventParams.scroll_depth_vertical = ""
        eventParams.scroll_depth_horizontal = ""
        eventParams.content_id = content.id
        eventParams.content_title = content.title
        eventParams.content_type = content.type

        runInBackground {
            tocReccPracticeClickEvent(eventParams, content)
        }
    }

    fun trackEventTestFeedbackATTexpandedPaintStart(type: String, tileValue: String) {
        // Each value is passed with its field name, and "TFB" is the screen code for the test
        // feedback screen.
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")

        // applyTestFeedbackContent is evaluated as an argument, so it runs on eventParams before
        // setScreenParams does. Of the four trailing strings, only the screen name "Test -
        // Feedback" is non-blank.
        DataExtension.setScreenParams(eventParams, TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams),"","","Test - Feedback","")
        DataExtension.setInputParams(eventParams,"",tileValue,type)
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Track"
        runInBackground {
            testFeedbackATTexpandedPaintStartEvent(eventParams)
        }
    }
    fun trackEventTestFeedbackATTexpandedPaintEnd(type: String, tileValue: String) {
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")

        DataExtension.setScreenParams(eventParams, TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams),"","","Test - Feedback","")
        DataExtension.setInputParams(eventParams,"",tileValue,type)
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Track"
        runInBackground {
            testFeedbackATTexpandedPaintEndEvent(eventParams)
        }
    }

    //endregion

    // region TEST FEEDBACK EVENT
    fun trackEventTestFeedbackAttemptBucketCLick(
        bucketPosition: Int,
        jarName: String,
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        // In the test feedback flow, learning_map is filled from learnpathName. The book flow uses
        // learningMap?.toString() instead.
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // When testFeedbackContent or its duration is null, toString() on the null gives the
        // four-letter text "null", not an empty value.
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        // Both embiums_earned and embiums_to_be_earned take embiumCoins, so the two values are
        // always equal.
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // This is called after the content and test fields above are filled, so if it reads
        // eventParams it sees them. Moving the call earlier hands it params without those fields.
        val content = BookTopicViewModel.resolveTestImContent(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)
        eventParams.test_im_tree = content?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        // The timestamp is taken on the calling thread before runInBackground, so it records the
        // click rather than the later send.
        eventParams.timestamp = System.currentTimeMillis()
        eventParams.bucket_position = bucketPosition
        eventParams.bucket_type = jarName
        eventParams.eventGTMCategory = "Test - Feedback"
        eventParams.event_label = jarName
        eventParams.title = jarName
        eventParams.eventName = "Test - Feedback"
        // Test feedback keeps its own session id (testFeedBackPageSessionId), separate from
        // bookFlowPageSessionId. A null or empty id leaves page_session_id untouched.
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        runInBackground {
            testFeedbackAttemptBucketCLickEvent()
        }
    }

    fun trackEventTestFeedbackAttemptBucketDescriptionWidgetCLick(alignmentToExamPercentage: String) {
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        val content = BookTopicViewModel.resolveTestImContent(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)
        eventParams.test_im_tree = content?.xpath
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        // attempt_quality is sent blank from this widget.
        eventParams.attempt_quality = ""
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        runInBackground {
            testFeedbackAttemptBucketDescriptionWidgetCLickEvent()
        }
    }

    fun trackEventTestFeedbackAttemptQualityWidgetCLick(alignmentToExamPercentage: String) {
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        val content = BookTopicViewModel.resolveTestImContent(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)
        eventParams.test_im_tree = content?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        runInBackground {
            testFeedbackAttemptQualityWidgetCLickEvent()
        }
    }

    //endregion
}
