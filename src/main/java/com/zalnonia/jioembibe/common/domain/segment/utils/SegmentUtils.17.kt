package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync

/**
 * Builds analytics events for test screens. Each method fills an EventParams on the caller's
 * thread, then hands it to doAsync so sending runs on a background thread.
 */
object SegmentUtils {

    fun trackEventTestInstructionScreenInstructionStartNowClick() {
            val currentData = PageSessionIdData.testInstructionsContent
            val eventExtra: EventParams = EventParams().apply {
                this.learning_map = currentData?.learningMap?.learnpathName
                this.test_name = currentData?.lmName
                // If currentData or totalQuestions is null, Kotlin's toString on a null gives the
                // text "null", so tqs is never null.
                tqs = currentData?.totalQuestions.toString()
                TestDurationEvents.applyDuration(currentData?.duration, this, null)
                embiums_to_be_earned = currentData?.embiumCoins
                test_session = currentData?.objectId
                this.test_id = currentData?.test_id
            }
            // The event is built before doAsync, so it reflects PageSessionIdData at the time of
            // the call, not when the background task runs.
            doAsync {
                TestInstructionScreenInstructionStartNowClickAction.send()
            }
    }

    fun trackEventTestInstructionTQScreenCommonClickEvent() {
        val currentData = PageSessionIdData.testInstructionsContent
        val eventExtra: EventParams = EventParams().apply {
            this.error_code = ""
            this.error_type = ""
            this.error_message = ""
            this.featureCode = ""
            this.screen_name = "Test Question"
            this.screenCode = "TQ"
            this.eventSource = "Features"
            this.eventGTMCategory = "Test_Question"
            this.event_label = ""
            this.title = ""
            this.eventName = "Test_Question"

            this.learning_map = currentData?.learningMap?.learnpathName
            this.test_name = currentData?.lmName
            this.tqs = currentData?.totalQuestions.toString()
            TestDurationEvents.applyDuration(currentData?.duration, this, null)
            this.embiums_to_be_earned = currentData?.embiumCoins
            this.test_session = currentData?.objectId
            this.test_id = currentData?.test_id
            this.eventCategory = "Track"
            this.eventCategory = "Track"
        }
        doAsync {
            TrackEventTestInstructionTQScreenCommonClickEventAction.send(eventExtra)
        }
    }

    fun trackEventTestSubmissionLoadEnd(learningMap: String) {
        doAsync {
            TrackEventTestSubmissionLoadEndAction.send(learningMap)
        }
    }

    fun trackEventTestSubmissionLoadStart(learningMap: String) {
        doAsync {
            TrackEventTestSubmissionLoadStartAction.send(learningMap)
        }
    }

    fun trackEventTestSummaryHomeEnd() {
        val eventExtra: EventParams = EventParams().apply {
            this.error_code = ""
            this.error_type = ""
            this.errorResponse = ""
            this.screen_name = "Test Summary"
            this.screenCode = "TSum"
            this.eventSource = "Paint"
            this.eventCategory = "Page"
            // page_session_id is set only for a non-null, non-empty id. Otherwise it keeps
            // whatever EventParams starts with.
            if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty())
                this.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        doAsync {
            TrackEventTestSummaryHomeEndAction.send(eventExtra)
        }
    }

    fun trackEventTestSummaryHomeStart() {
        val eventExtra: EventParams = EventParams().apply {
            this.error_code = ""
            this.error_type = ""
            this.errorResponse = ""
            this.screen_name = "Test Summary"
            this.screenCode = "TSum"
            this.eventSource = "Paint"
            this.eventCategory = "Page"
            if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty())
                this.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        doAsync {
            TrackEventTestSummaryHomeStartAction.send(eventExtra)
        }
    }

    fun trackEventTestSummaryRecommendedPracticeTileClick(content: Content) {
        doAsync {
            TrackEventTestSummaryRecommendedPracticeTileClickAction.send(content)
        }
    }

    fun trackEventTestTakingAttemptOverViewQuestionNumberClick(
        code: String,
        learningMap: String,
        status: String,
        qsSequence: String
    ) {
        val questionAttemptExtraParams = EventParams().apply {
            question_id = code
            learning_map = learningMap

            // PageSessionId Object
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
                // This chain runs only while a test-taking session id exists. Each also block gets
                // the same result from applyPageSessionId. Only test_id reads that result;
                // test_name and timer_value come from testTakingContent.
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                    this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                    // toString turns a null testTakingContent or source into the text "null".
                    this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }

        }

        val currentData = PageSessionIdData.testInstructionsContent
        // apply returns its receiver, so eventExtra is the same object as
        // questionAttemptExtraParams. These fields are added to it, not to a copy.
        val eventExtra = questionAttemptExtraParams.apply {
            this.content_type = currentData?.type
            this.content_subtype = currentData?.type
            this.question_ideal_time =
                currentData?.timeDuration?.learnDuration.toString()
            this.qs_sequence = qsSequence
            this.tqs = currentData?.totalQuestions.toString()
            TestDurationEvents.applyDuration(currentData?.duration, this, null)
            this.embiums_to_be_earned = currentData?.embiumCoins
            this.test_session = currentData?.objectId
        }
        doAsync {
            TrackEventTestTakingAttemptOverViewQuestionNumberClickAction.send(eventExtra)
        }
    }

    fun trackEventTestTakingAttemptTypes(
        answered: String,
        notAnswered: String,
        notVisited: String,
        markedForReview: String,
        answeredAndMarkedForReview: String,
        learningMap: String,
        qsSequence: String
    ) {
        doAsync {
            TrackEventTestTakingAttemptTypesAction.send(
                answered,
                notAnswered,
                notVisited,
                markedForReview,
                answeredAndMarkedForReview,
                learningMap,
                qsSequence
            )
        }
    }

    fun trackEventTestTakingContinueToTestFeedback(feeling: String?, feedback: String?) {
        doAsync {
            TrackEventTestTakingContinueToTestFeedbackAction.send(feeling, feedback)
        }
    }

    fun trackEventTestTakingDropdownClick(
        code: String?,
        learningMap: String,
        qsSequence: String
    ) {
        val questionAttemptExtraParams = EventParams().apply {

            val currentData = PageSessionIdData.testInstructionsContent
            question_id = code
            this.learning_map = learningMap
            content_type = currentData?.type
            content_subtype = currentData?.type
            question_ideal_time = currentData?.timeDuration?.learnDuration.toString()
            this.qs_sequence = qsSequence
            tqs = currentData?.totalQuestions.toString()
            TestDurationEvents.applyDuration(currentData?.duration, this, null)
            embiums_to_be_earned = currentData?.embiumCoins
            test_session = currentData?.objectId

            // This block runs after the instruction-content fields above, so applyPageSessionId
            // sees them already set.
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                    this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                    this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }

        }
        doAsync {
            TrackEventTestTakingDropdownClickAction.send(questionAttemptExtraParams)
        }
    }

    fun trackEventTestTakingDropdownValueClick(response: String, responseAnswer: String) {
        val eventExtra: EventParams = EventParams().apply {
            this.learning_map = PageSessionIdData.testInstructionsContent?.learningMap?.learnpathName
            this.tqs = PageSessionIdData.testInstructionsContent?.totalQuestions.toString()
            TestDurationEvents.applyDuration(PageSessionIdData.testInstructionsContent?.duration, this, null)
            this.embiums_to_be_earned = PageSessionIdData.testInstructionsContent?.embiumCoins
            this.test_session = PageSessionIdData.testInstructionsContent?.objectId
            // Braces keep the whole chain under the session-id check.
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
            {
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                        this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                        this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                 }
            }
            // response fields are set last, after the optional session block.
            this.response = response
            this.response_answer = responseAnswer
        }
        doAsync {
            TrackEventTestTakingDropdownValueClickAction.send(eventExtra)
        }
    }

    fun trackEventTestTakingInputAnswer(code: String?, value: String) {
        val questionAttemptExtraParams = EventParams().apply {
            content_id = code
            this.screenCode = "TINS"
            this.screen_name = "Test - Questions"
            this.eventCategory = "Track"
            this.eventSource = "Features"
            this.type = "Click"
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
            {
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                        this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                        this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }
            }
            // Assignments in this block run in order and the last one wins. content_id from code
            // is replaced here by testTakingContent's contentId. eventCategory "Track" is replaced
            // by "Test_Question" below.
            content_id = PageSessionIdData.testTakingContent?.contentId
            event_label = PageSessionIdData.testTakingContent?.contentId
            title = PageSessionIdData.testTakingContent?.title
            learnpath_name = PageSessionIdData.testTakingContent?.learnpathName
            content_type = PageSessionIdData.testTakingContent?.type
            // The subtype is fixed for this event and does not depend on the content.
            content_subtype = "FillInTheBlanks"
            this.eventGTMCategory = "Test_Question"
            this.eventCategory = "Test_Question"
        }

        doAsync {
            TrackEventTestTakingInputAnswerAction.send(questionAttemptExtraParams)
        }
    }

    fun trackEventTestTakingInputAnswerClick() {
        val questionAttemptExtraParams = EventParams().apply {
            this.screenCode = "TINS"
            this.screen_name = "Test - Questions"
            this.eventCategory = "Track"
            this.eventSource = "Features"
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
            {
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                    this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                    this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }
            }
        }

        doAsync {
            TrackEventTestTakingInputAnswerClickAction.send(questionAttemptExtraParams)
        }
    }

    fun trackEventTestTakingInstructionClick(
        qsNumber: String?,
        qsSequence: String
    ) {
        val questionAttemptExtraParams = EventParams().apply {
            question_id = qsNumber
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
            {
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                    this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                    this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }.also {
                    test_im_tree = PageSessionIdData.testTakingContent?.xpath
                }.also {
                    // test_session is emptied only inside the session branch. The assignment from
                    // currentData below runs afterwards and always decides the final value.
                    test_session = ""
                }
            }
            // Instruction content is read after the session branch, so its fields overwrite any
            // matching ones set there.
            val currentData = PageSessionIdData.testInstructionsContent
            this.content_type = currentData?.type
            this.content_subtype = "FillInTheBlanks"
            this.question_ideal_time = currentData?.timeDuration?.learnDuration.toString()
            this.qs_sequence = qsSequence
            this.tqs = currentData?.totalQuestions.toString()
            TestDurationEvents.applyDuration(currentData?.duration, this, null)
            this.embiums_to_be_earned = currentData?.embiumCoins
            this.test_session = currentData?.objectId
            this.screen_name = "Test - Questions"
            this.screenCode = "TQ"
            this.eventSource = "Features"
            this.eventCategory = "Track"
            this.content_id = PageSessionIdData.testTakingContent?.contentId
            this.learnpath_name = PageSessionIdData.testTakingContent?.learnpathName
            this.title = PageSessionIdData.testTakingContent?.title
            // Taken after content_id is reassigned above, so it is testTakingContent's contentId,
            // or "null" when that is absent.
            val contentId = content_id.toString()
            this.eventGTMCategory = "Test_Question"
            this.event_label = contentId
            // title ends up holding the content id string, replacing the title assigned a few
            // lines up.
            this.title = contentId
            this.eventName = "Test_Question"
        }

        doAsync {
            TrackEventTestTakingInstructionClickAction.send(questionAttemptExtraParams)
        }
    }

    fun trackEventTestTakingInstructionsBackClick(
        qsNumber: String?,
        status: String,
        learningMap: String?,
        qsSequence: String
    ) {
        // Only qsNumber, learningMap and qsSequence are passed on to the action.
        doAsync {
            TrackEventTestTakingInstructionsBackClickAction.send(
                qsNumber,
                learningMap,
                qsSequence
            )
        }
    }

}
