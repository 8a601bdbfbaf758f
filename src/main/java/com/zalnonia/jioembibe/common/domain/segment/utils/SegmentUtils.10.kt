package com.zalnonia.jioembibe.common.domain.segment.utils

import background.runInBackground
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Builds one analytics event per test-feedback action from PageSessionIdData.testFeedbackContent
 * and sends it through runInBackground. The class holds no state, and every method makes a fresh
 * EventParams, so no field carries over from one event to the next.
 */
class SegmentUtils {

    fun trackEventTestFeedbackAttemptTypeBackIconClick(
        attemptType: String, alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        // applyTimerValue gets eventParams before most fields are set, so it sees only what is
        // filled in above this line. Moving the call changes what it can read.
        eventParams.test_session =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.source
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.attempt_type = attemptType
        // This method sets no alignment field itself. The percentage reaches the event only
        // through this call, together with the content duration.
        TestDurationEvents.applyTestDuration(
            PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage
        )
        // The send runs off the calling thread. Every field is read before this block, so later
        // changes to PageSessionIdData do not reach this event.
        runInBackground {
            TrackEventTestFeedbackAttemptTypeBackIconClickAction.sendEvent("trackEventTestFeedbackAttemptTypeBackIconClick")
        }
    }

    fun trackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadStart(
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        // duration is nullable here. A null duration or missing content becomes the text "null",
        // not a null field.
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        // embiums_to_be_earned and embiums_earned both get embiumCoins, so the two always match in
        // this event.
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // Only xpath is kept from the applyTimerValue result. If the result is null, test_im_tree
        // stays null.
        eventParams.test_im_tree =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        // The timestamp is taken on the calling thread, before the background send, so it records
        // when the action happened rather than when the event goes out.
        eventParams.timestamp = System.currentTimeMillis()
        // The page session id is written only when it is non-empty. Otherwise whatever EventParams
        // starts with is left in place.
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        runInBackground {
            TrackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadStartAction.sendEvent(
                "trackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadStart"
            )
        }
    }

    fun trackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadEnd(
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // applyTimerValue runs after the content, duration and alignment fields are set but before
        // test_session and the timestamp.
        eventParams.test_im_tree =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        runInBackground {
            TrackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadEndAction.sendEvent(
                "trackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadEnd"
            )
        }
    }

    fun trackEventTestFeedbackAttemptTypeQuestionSolutionNextClick(
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.test_im_tree =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        eventParams.timestamp = System.currentTimeMillis()
        runInBackground {
            TrackEventTestFeedbackAttemptTypeQuestionSolutionNextClickAction.sendEvent("trackEventTestFeedbackAttemptTypeQuestionSolutionNextClick")
        }
    }

    fun trackEventTestFeedbackAttemptTypeQuestionTileClick(
        attemptType: String?,
        ideal_time: String?,
        alignmentToExamPercentage: String
    ) {
        // If testFeedbackContent is null, every content-derived field below becomes null through
        // the safe calls. Only the arguments, the timestamp and the "null" duration text are
        // filled.
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        // This sets attemptType, not attempt_type, which
        // trackEventTestFeedbackAttemptTypeBackIconClick uses.
        eventParams.attemptType = attemptType
        eventParams.ideal_time = ideal_time
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        runInBackground {
            TrackEventTestFeedbackAttemptTypeQuestionTileClickAction.sendEvent("trackEventTestFeedbackAttemptTypeQuestionTileClick", eventParams)
        }
    }

    fun trackEventTestFeedbackBckButtonClick() {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // Here the duration comes from the applyTimerValue result rather than straight from the
        // content. A null result gives the text "null".
        eventParams.test_duration = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.duration.toString()
        // xpath is read from the content directly in this method, not from the timer result.
        eventParams.test_im_tree = PageSessionIdData.testFeedbackContent?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        // This event takes no alignment argument, so the field is set explicitly instead of being
        // left unset.
        eventParams.alignment_to_exam_percentage = ""
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        runInBackground {
            TrackEventTestFeedbackBckButtonClickAction.sendEvent("trackEventTestFeedbackBckButtonClick", eventParams)
        }
    }

    fun trackEventTestFeedbackChapterTileClick(status: String, chapterId: String, chapterName: String, selectedSubjectCode: String, type: String) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // applyTimerValue runs before test_duration, the embium fields and the chapter arguments
        // are set.
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.timestamp = System.currentTimeMillis()
        eventParams.type = type
        eventParams.status = status
        // The subject name comes from the nested content and may be null even when
        // testFeedbackContent is present. The subject code comes from the caller.
        eventParams.selected_subject_name = PageSessionIdData.testFeedbackContent?.content?.subject
        eventParams.selected_subject_code = selectedSubjectCode
        eventParams.chapter_name = chapterName
        eventParams.chapter_id = chapterId
        runInBackground {
            TrackEventTestFeedbackChapterTileClickAction.sendEvent("trackEventTestFeedbackChapterTileClick", eventParams)
        }
    }

    fun trackEventTestFeedbackBackToMarksAndOverallPerformanceBackClick(alignmentToExamPercentage: String) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.timestamp = System.currentTimeMillis()
        // The page is a fixed label and does not depend on the content.
        eventParams.current_page = "Test Feedback"
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        runInBackground {
            TrackEventTestFeedbackBackToMarksAndOverallPerformanceBackClickAction.sendEvent(
                "trackEventTestFeedbackBackToMarksAndOverallPerformanceBackClick"
            )
        }
    }

    fun trackEventTestFeedbackChapterWiseAnalysisConceptualWeakness(
        attemptType: String?,
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        // test_session comes from the timer result's source, as in
        // trackEventTestFeedbackAttemptTypeBackIconClick. The other methods read source straight
        // from the content.
        eventParams.test_session =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.source
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.attemptType = attemptType
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // As in trackEventTestFeedbackAttemptTypeBackIconClick, the alignment percentage reaches
        // the event only through this call.
        TestDurationEvents.applyTestDuration(
            PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage
        )
        runInBackground {
            TrackEventTestFeedbackChapterWiseAnalysisConceptualWeaknessAction.sendEvent(
                "trackEventTestFeedbackChapterWiseAnalysisConceptualWeakness"
            )
        }
    }

}
