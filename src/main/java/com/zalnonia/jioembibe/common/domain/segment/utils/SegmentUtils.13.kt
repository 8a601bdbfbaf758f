package com.zalnonia.jioembibe.common.domain.segment.utils

import background.runInBackground
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Builds the analytics payloads for the test feedback screen. Content fields are read from the
 * shared PageSessionIdData state at the moment of the call. When testFeedbackContent is null,
 * those fields stay null.
 */
class SegmentUtils {

    /**
     * Nullable arguments are copied into params unchanged, so a null argument is sent as a null
     * field.
     */
    fun trackEventTestFeedbackScreenLoadEnd(
        skillAccuracy: String?,
        scoreObtained: Double?,
        time: Int?,
        totalQuestionsCount: Double?,
        totalTimeTaken: Double?,
        potentialRank: String?,
        nationalHoliday: String?,
        skillSet: String,
        subjectWiseScore: String,
        alignmentToExamPercentage: String
    ) {
        val params = EventParams()
        params.apply {
            total_score = scoreObtained
            correctly_answered_question = time
            subject_wise_score = subjectWiseScore
            avg_score = totalQuestionsCount
            good_score = totalTimeTaken
            top_skill = skillAccuracy
            potential_rank = potentialRank
            current_rank = nationalHoliday
            skill_wise_accuracy = skillSet
            // The time is taken while the payload is built, not when the background task runs.
            timestamp = System.currentTimeMillis()
            screen_name = "Test - Feedback"
            eventSource = "Paint"
            eventCategory = "Page"
            screenCode = "TFB"
            // Content details are only added while a test feedback page session is open
            PageSessionIdData.testFeedBackPageSessionId?.let { sessionId ->
                if (sessionId.isNotEmpty()) {
                    page_session_id = PageSessionIdData.testFeedBackPageSessionId
                    content_id = PageSessionIdData.testFeedbackContent?.id
                    content_type = PageSessionIdData.testFeedbackContent?.type
                    learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
                    test_id = PageSessionIdData.testFeedbackContent?.contentId
                    test_name = PageSessionIdData.testFeedbackContent?.title
                    test_im_tree = TimerEvents.applyTimerValue(
                        PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
                    )?.xpath
                    test_session = PageSessionIdData.testFeedbackContent?.source
                    embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
                    embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
                    TestAlignmentEvents.applyTestAlignment(
                        PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage
                    )
                }
            }
        }
        // params is not written after this point, so the background task sees the finished
        // payload. If TrackEventListener is null, the safe call sends nothing.
        runInBackground { TrackEventListener?.trackEventTestFeedbackScreenLoadEnd(params) }
    }

    fun trackEventTestFeedbackScreenLoadStart(alignmentToExamPercentage: String) {
        val params = EventParams()
        params.apply {
            eventSource = "Paint"
            screenCode = "TFB"
            eventCategory = "Page"
            // The screen name here has no spaces around the dash, while the load-end event uses
            // "Test - Feedback".
            screen_name = "Test-Feedback"
            // Content details are only added while a test feedback page session is open
            PageSessionIdData.testFeedBackPageSessionId?.let { sessionId ->
                if (sessionId.isNotEmpty()) {
                    page_session_id = PageSessionIdData.testFeedBackPageSessionId
                    test_session = TimerEvents.applyTimerValue(
                        PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
                    )?.source
                    test_name = PageSessionIdData.testFeedbackContent?.title
                    test_id = PageSessionIdData.testFeedbackContent?.contentId
                    embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
                    embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
                    content_id = PageSessionIdData.testFeedbackContent?.id
                    content_type = PageSessionIdData.testFeedbackContent?.type
                    learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
                    TestAlignmentEvents.applyTestAlignment(
                        PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage
                    )
                }
            }
        }
        runInBackground { TrackEventListener?.trackEventTestFeedbackScreenLoadStart(params) }
    }

    fun trackEventTestFeedbackScorePaintStart(type: String, tileValue: String) {
        val params = EventParams()
        params.apply {
            eventSource = "Features"
            eventCategory = "Track"
            screenCode = "TFB"
            val dataExtension = DataExtension
            // Inside also, `it` is PageSessionIdData itself.
            PageSessionIdData.also {
                dataExtension.setScreenParams(
                    params,
                    TestFeedbackEvents.applyTestFeedbackContent(it, dataExtension, params),
                    "",
                    "",
                    "Test-Feedback",
                    ""
                )
            }
            // Runs after setScreenParams, so any field written by both calls keeps the value set
            // here.
            dataExtension.setInputParams(params, "", tileValue, type)
        }
        // apply returns the same EventParams, so params3 and params are one object. Setting these
        // two fields last makes them the final values, whatever the DataExtension calls wrote.
        val params3 = params.apply {
            eventSource = "Features"
            eventCategory = "Track"
        }
        runInBackground { TrackEventListener?.trackEventTestFeedbackScorePaintStart(params3) }
    }

    fun trackEventTestFeedbackScorePaintEnd(type: String, tileValue: String) {
        val params = EventParams()
        params.apply {
            eventSource = "Features"
            eventCategory = "Track"
            screenCode = "TFB"
            // Inside run, `this` is DataExtension rather than params. So the `this` passed to
            // applyTestFeedbackContent is DataExtension.
            DataExtension.run {
                PageSessionIdData.also {
                    setScreenParams(
                        params,
                        TestFeedbackEvents.applyTestFeedbackContent(it, this, params),
                        "",
                        "",
                        "Test-Feedback",
                        ""
                    )
                }
            }
            DataExtension.setInputParams(params, "", tileValue, type)

        }
        // params4 is the same object as params. These assignments come after the DataExtension
        // calls, so they win.
        val params4 = params.apply {
            eventSource = "Features"
            eventCategory = "Track"
        }
        runInBackground { TrackEventListener?.trackEventTestFeedbackScorePaintEnd(params4) }
    }

    fun trackEventTestFeedbackScoreClick(type: String, tileValue: String) {
        val params = EventParams()
        params.apply {
            eventSource = "Features"
            eventCategory = "Track"
            screenCode = "TFB"
            DataExtension.run {
                setScreenParams(
                    params,
                    TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, this, params),
                    "",
                    "",
                    "Test-Feedback",
                    ""
                )
            }
            DataExtension.setInputParams(params, "", tileValue, type)
            // These three fields are set after setInputParams, so they override anything it wrote
            // to the same fields.
            eventGTMCategory = "Test_Feedback"
            content_id = PageSessionIdData.testFeedbackContent?.contentId
            learnpath_name = PageSessionIdData.testFeedbackContent?.learnpathName
        }
        // params5 refers to the same object as params.
        val params5 = params
        runInBackground { TrackEventListener?.trackEventTestFeedbackScoreClick(params5) }
    }

    fun trackEventTestFeedbackSAexpandedPaintStart(type: String, tileValue: String) {
        val params = ScreenEventParamsFactory.buildEventParams(
            type,
            "type",
            tileValue,
            "tileValue",
            "TFB"
        )
        val dataExtension = DataExtension
        dataExtension.setScreenParams(
            params,
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, dataExtension, params),
            "",
            "",
            "Test - Feedback",
            ""
        )
        dataExtension.setInputParams(params, "", tileValue, type)
        // params2 is the same object as params. Source and category are set last so "Paint" and
        // "Page" override anything the DataExtension calls wrote.
        val params2 = params.apply {
            eventSource = "Paint"
            eventCategory = "Page"
        }

        runInBackground { TrackEventListener?.trackEventTestFeedbackSAexpandedPaintStart(params2) }
    }

    fun trackEventTestFeedbackQuestionLoadStart(alignmentToExamPercentage: String) {
        // The payload starts from the factory, so fields the factory sets are kept unless
        // overwritten below.
        val params = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage,
            "alignmentToExamPercentage"
        )
        // params itself is passed to applyTimerValue, and test_session takes only the source of
        // the result. With no content, the result's source is null.
        params.test_session = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage
        )
        runInBackground { }
    }

    fun trackEventTestFeedbackQuestionLoadEnd(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage,
            "alignmentToExamPercentage"
        )
        params.test_session = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage
        )
        runInBackground { }
    }

    fun trackEventTestFeedbackQuestionForwardIconClick(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage,
            "alignmentToExamPercentage"
        )
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // duration?.toString() is not used here. With no content, duration is null and
        // test_duration becomes the four-letter text "null", not a null field.
        params.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        params.alignment_to_exam_percentage = alignmentToExamPercentage
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        // applyTimerValue receives params before test_session and timestamp are set below.
        params.test_im_tree = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.xpath
        params.test_session = PageSessionIdData.testFeedbackContent?.source
        params.timestamp = System.currentTimeMillis()
        runInBackground { }
    }

    fun trackEventTestFeedbackQuestionBodyClick(
        alignmentToExamPercentage: String, questionId: String,
        questionPosition: String,
        questionTags: String,
        attemptType: String?
    ) {
        // A fresh EventParams, so only the fields assigned below are set. attempt_type may be
        // null.
        val params = EventParams()
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.question_id = questionId
        params.question_position = questionPosition
        params.question_tags = questionTags
        params.attempt_type = attemptType
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // With no content, this yields the text "null".
        params.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        params.alignment_to_exam_percentage = alignmentToExamPercentage
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_im_tree = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.xpath
        params.test_session = PageSessionIdData.testFeedbackContent?.source
        params.timestamp = System.currentTimeMillis()
        runInBackground { }
    }

    fun trackEventTestFeedbackQuestionSolutionLoadStart(
        selectedQuestionCode: String,
        selectedQuestionAttemptType: String
    ) {
        // Starts empty, with no screenCode, source or category. Only test and question fields are
        // set.
        val params = EventParams()
        params.test_session = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // The selected question fields come from the caller, not from PageSessionIdData.
        params.selectedQuestionCode = selectedQuestionCode
        params.selectedQuestionAttemptType = selectedQuestionAttemptType
        runInBackground { }
    }

    fun trackEventTestFeedbackQuestionSolutionLoadEnd(
        selectedQuestionCode: String,
        selectedQuestionAttemptType: String
    ) {
        val params = EventParams()
        params.test_session = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.selectedQuestionCode = selectedQuestionCode
        params.selectedQuestionAttemptType = selectedQuestionAttemptType
        runInBackground { }
    }
}
