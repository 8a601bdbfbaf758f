package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import dispatch.send

// Segment analytics tracking for the test-taking screens. Each method fills the event
// parameters from the current test session and hands them to a background task.
object SegmentUtils {
    /**
     * Tracks a tap on "previous" in the question screen. It fills fixed screen and feature codes,
     * adds session and instruction details, then sends the "Test_Question" event.
     */
    fun trackEventTestTakingPreviousClick(isCorrect: Boolean, id: String?, status: String, learningMap: String, qsSequence: String) {
        val params = EventParams()
        params.question_id = id
        params.is_answered = status
        params.learning_map = learningMap
        params.is_response = isCorrect
        params.featureCode = "TQ_PV"
        params.screen_name = "Test - Questions"
        params.screenCode = "TQ"
        val data = PageSessionIdData
        // Session fields are filled only when the session id is non-null and non-empty. Otherwise
        // test_id and test_name stay unset and the event still goes out.
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
        }
        val testInstructionsContent = data.testInstructionsContent
        params.content_type = testInstructionsContent?.type
        params.content_subtype = "FillInTheBlanks"
        params.question_ideal_time = testInstructionsContent?.timeDuration?.learnDuration.toString()
        params.qs_sequence = qsSequence
        // toString() on a null totalQuestions gives "null". With no instructions content loaded,
        // tqs is the four-letter string, not an empty value.
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.content_id = data.testTakingContent?.contentId
        params.learnpath_name = data.testTakingContent?.learnpathName
        params.title = data.testTakingContent?.title
        // Kotlin's toString() on a null value gives the text "null". So a missing content id sends
        // the label "null" rather than an empty label.
        val label = params.content_id.toString()
        params.eventGTMCategory = "Test_Question"
        params.event_label = label
        // This runs after the title assignment above and replaces it, so the title sent is the
        // same text as event_label.
        params.title = label
        params.eventName = "Test_Question"
        // The lambda captures this params object. Every field is set before this point, and
        // nothing in this method touches params after it.
        send { sendEvent(params) }
    }

    /**
     * Passes the selector flag and sequence straight through. No EventParams is built here.
     */
    fun trackEventTestTakingQuestionSelection(isMcqSelectorClick: Int, learningMap: String, qsSequence: String) {
        send { captureTestQuestionSelectionClick(learningMap, isMcqSelectorClick, qsSequence) }
    }

    fun trackEventTestTakingQuestionSwipe(questionId: String, learningMap: String, qsSequence: String) {
        send { capturePrevNextTestSwipeClick(learningMap, questionId, qsSequence) }
    }

    /**
     * Tracks "save and next". It carries the question type, and inside the session block also the
     * timer value and the xpath taken from the session content.
     */
    fun trackEventTestTakingSaveAndNextClick(
        questionType: String,
        isCorrect: Boolean,
        id: String?,
        status: String,
        learningMap: String,
        qsSequence: String
    ) {
        val params = EventParams()
        params.question_id = id
        params.is_answered = status
        params.learning_map = learningMap
        params.question_type = questionType
        params.is_response = isCorrect

        params.featureCode = "TQ_SN"
        params.screen_name = "Test - Questions"
        params.screenCode = "TQ"

        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
            params.test_im_tree = data.testTakingContent?.xpath
            params.test_session = ""
        }
        val testInstructionsContent = data.testInstructionsContent
        params.content_type = testInstructionsContent?.type
        params.content_subtype = testInstructionsContent?.type
        params.question_ideal_time = testInstructionsContent?.timeDuration?.learnDuration.toString()
        params.qs_sequence = qsSequence
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.content_id = data.testTakingContent?.contentId
        params.learnpath_name = testInstructionsContent?.learnpathName
        params.content_subtype = "FillInTheBlanks"
        params.title = testInstructionsContent?.title
        val label = params.content_id.toString()
        params.eventGTMCategory = "Test_Question"
        params.event_label = label
        params.title = label
        params.eventName = "Test_Question"
        send { sendEvent(params) }
    }

    /**
     * The question id is stored as question_code here, not question_id as in the click events.
     */
    fun trackEventTestTakingScreenLoadEnd(id: String?, status: String, learningMap: String) {
        val params = EventParams()
        params.question_code = id
        params.is_answered = status
        params.learning_map = learningMap

        val data = PageSessionIdData
        val testInstructionsContent = data.testInstructionsContent
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        // This is the fallback test id from the instructions content. The session block below
        // replaces it whenever a session id is present, so keep this assignment before that block.
        params.test_id = testInstructionsContent?.test_id
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
        }
        send { sendEvent(params) }
    }

    /**
     * The learning map comes from the instructions content, not from a caller argument, because
     * this fires before any question is on screen.
     */
    fun trackEventTestTakingScreenLoadStart() {
        val params = EventParams()
        val data = PageSessionIdData
        val testInstructionsContent = data.testInstructionsContent
        params.learning_map = testInstructionsContent?.learningMap?.learnpathName
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        params.test_id = testInstructionsContent?.test_id
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
        }
        send { sendEvent(params) }
    }

    /**
     * Section position is kept as an Int. The question count arrives as a String from the caller.
     */
    fun trackEventTestTakingSectionClick(sectionName: String, sectionPosition: Int, questionCount: String, questionId: String, qsSequence: String) {
        val params = EventParams()
        params.question_id = questionId
        params.section_name = sectionName
        params.section_position = sectionPosition
        params.question_count = questionCount
        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
        }
        val testInstructionsContent = data.testInstructionsContent
        params.content_type = testInstructionsContent?.type
        params.content_subtype = testInstructionsContent?.type
        params.question_ideal_time = testInstructionsContent?.timeDuration?.learnDuration.toString()
        params.qs_sequence = qsSequence
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        send { sendEvent(params) }
    }

    /**
     * Only the section name and learning map reach the capture call.
     */
    fun trackEventTestTakingSessionSummaryClick(sectionName: String?, status: String, learningMap: String) {
        send { captureSessionSummaryClick(sectionName, learningMap) }
    }

    fun trackEventTestTakingSessionSummaryViewPaperClick(sectionName: String?, status: String, learningMap: String) {
        send { captureSessionSummaryViewPaperClick(sectionName, learningMap) }
    }

    /**
     * The caller chooses featureCode and eventType, so one method serves several submit actions.
     * content_type carries seenLevel rather than the instructions type.
     */
    fun trackEventTestTakingSubmitClick(seenLevel: String?, correctLevel: Float?, id: String?, status: String, learningMap: String, qsSequence: String, featureCode: String, eventType: String) {
        val params = EventParams()
        // The submit event always carries the three error fields, as empty strings rather than
        // unset.
        params.error_code = ""
        params.error_type = ""
        params.error_message = ""

        params.featureCode = featureCode
        params.screen_name = "Test - Questions"
        params.screenCode = "TQ"

        params.eventSource = "Features"

        params.question_id = id
        params.is_answered = status
        params.learning_map = learningMap
        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
            params.test_im_tree = data.testTakingContent?.xpath
        }

        val testInstructionsContent = data.testInstructionsContent
        if (!testInstructionsContent?.learnpathName.isNullOrEmpty()) {
            params.learnpath_name = testInstructionsContent?.learnpathName
        }
        params.content_type = seenLevel
        // A null correctLevel is sent as 0.0, never as a missing ratio. A Float such as 0.75f is
        // widened to Double before it is stored.
        params.completion_ratio = correctLevel?.toDouble() ?: 0.0
        params.content_subtype = "Single Choice"
        params.question_ideal_time = testInstructionsContent?.timeDuration?.learnDuration.toString()
        params.qs_sequence = qsSequence
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.content_id = data.testTakingContent?.contentId
        params.learnpath_name = data.testTakingContent?.learnpathName
        params.title = data.testTakingContent?.title
        params.content_subtype = "FillInTheBlanks"
        val label = params.content_id.toString()
        params.eventGTMCategory = "Test_Question"
        params.event_label = label
        params.title = label
        params.eventName = "Test_Question"
        // Unlike the other senders, this passes the caller's eventType through.
        send { sendEvent(params, eventType) }
    }

    /**
     * The continue and exit popup events build identical params. They differ only in which method
     * the caller invokes.
     */
    fun trackEventTestTakingSubmitPopupContinueClick(id: String?, status: String, learningMap: String?) {
        val params = EventParams()
        params.learning_map = learningMap

        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
            params.test_im_tree = data.testTakingContent?.xpath
        }

        val testInstructionsContent = data.testInstructionsContent
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        send { sendEvent(params) }
    }

    fun trackEventTestTakingSubmitPopupExitClick(id: String?, status: String, learningMap: String?) {
        val params = EventParams()
        params.learning_map = learningMap

        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
            params.test_im_tree = data.testTakingContent?.xpath
        }

        val testInstructionsContent = data.testInstructionsContent
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        send { sendEvent(params) }
    }
}
