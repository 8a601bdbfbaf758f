package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import tracking.fireEvent

// Test feedback tracking events (overtime and perfect attempts, primary concepts,
// question navigation and question-wise analysis). Each one fills in event parameters
// from the current test feedback content and dispatches the event.
class SegmentUtils {

    /**
     * The overtime, perfect-attempt and primary-concept events share one shape. They build params
     * keyed by "alignmentToExamPercentage", apply the timer value, copy test fields from
     * testFeedbackContent, apply the duration, then fire. A null testFeedbackContent leaves every
     * copied field null rather than failing.
     */
    fun trackEventTestFeedbackOvertimeCorrectAttemptsButtonClick(
        alignmentToExamPercentage: String
    ) {
        // The factory pairs the value with its key name "alignmentToExamPercentage".
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        // PageSessionIdData is referenced without construction, so all events read the same shared
        // state at call time. An event fired after the feedback content changes reports the new
        // test.
        val sessionIdData = PageSessionIdData
        // The helper receives the params being built and the shared session data. Any test_* or
        // embium field it writes is overwritten by the assignments below, because they run after
        // it.
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        // test_session comes from the Content returned by the timer helper, so it is null whenever
        // that helper returns null, even if testFeedbackContent is present.
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        // Both embium fields read embiumCoins, so in every event of this class they carry the same
        // value.
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        // Duration is applied last, after every field assignment. Anything this helper sets wins
        // over the lines above, so moving it earlier would change which value is sent.
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    fun trackEventTestFeedbackOvertimeCorrectAttemptsPageLoadEnd(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    fun trackEventTestFeedbackOvertimeCorrectAttemptsPageLoadStart(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    fun trackEventTestFeedbackOvertimeInCorrectAttemptsButtonClick(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    fun trackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadEnd(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    fun trackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadStart(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    fun trackEventTestFeedbackPerfectAttemptButtonClick(alignmentToExamPercentage: String) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    fun trackEventTestFeedbackPerfectAttemptPageLoadEnd(alignmentToExamPercentage: String) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    fun trackEventTestFeedbackPerfectAttemptPageLoadStart(alignmentToExamPercentage: String) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    fun trackEventTestFeedbackPrimaryConceptsClick(alignmentToExamPercentage: String) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerValueHelper.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        // Primary concepts also records content_id from id and content_type. These are separate
        // from test_id, which is taken from contentId.
        eventParams.content_id = sessionIdData.testFeedbackContent?.id
        eventParams.content_type = sessionIdData.testFeedbackContent?.type
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationHelper.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        fireEvent { }
    }

    /**
     * The question-wise analysis events pair type and tileValue with their key names and "TFB".
     * They fill test feedback content and input params, tag the source and category, and then pass
     * the params to the tracker.
     */
    fun trackEventTestFeedbackQWAquestionListExpandLoadEnd(type: String, tileValue: String) {
        val eventParams: EventParams = ScreenEventParamsFactory.buildEventParams(
            type, "type",
            tileValue, "tileValue",
            "TFB"
        )
        // resolveEventContent receives the eventParams built just above, so it must stay after the
        // factory call.
        DataExtension.setTestFeedbackEventContent(
            eventParams,
            FeedbackContentHelper.resolveEventContent(PageSessionIdData, DataExtension, eventParams),
            "", "",
            "Test - Feedback", ""
        )
        // Input params are set after the event content. eventSource and eventCategory are then
        // assigned last, so they hold "Features" and "Track" whatever the earlier helpers wrote.
        DataExtension.setInputParams(eventParams, "", tileValue, type)
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        // The built params reach the tracker only through it.track inside this lambda.
        fireEvent { it.track(eventParams) }
    }

    fun trackEventTestFeedbackQWAquestionListExpandLoadStart(type: String, tileValue: String) {
        val eventParams: EventParams = ScreenEventParamsFactory.buildEventParams(
            type, "type",
            tileValue, "tileValue",
            "TFB"
        )
        DataExtension.setTestFeedbackEventContent(
            eventParams,
            FeedbackContentHelper.resolveEventContent(PageSessionIdData, DataExtension, eventParams),
            "", "",
            "Test-Feedback", ""
        )
        DataExtension.setInputParams(eventParams, "", tileValue, type)
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        fireEvent { it.track(eventParams) }
    }

    fun trackEventTestFeedbackQWAunderstandAnalysisAttemptClick(
        type: String,
        tileValue: String
    ) {
        val eventParams: EventParams = ScreenEventParamsFactory.buildEventParams(
            type, "type",
            tileValue, "tileValue",
            "TFB"
        )
        DataExtension.setTestFeedbackEventContent(
            eventParams,
            FeedbackContentHelper.resolveEventContent(PageSessionIdData, DataExtension, eventParams),
            "", "",
            "Test-Feedback", ""
        )
        DataExtension.setInputParams(eventParams, "", tileValue, type)
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        // The tag content is applied after eventSource and eventCategory. Any of those fields it
        // writes replaces the values just set, and it must stay before fireEvent to be included.
        DataExtension.setTestFeedbackGTMEventContent(
            eventParams,
            "Test_Feedback_Questionwise",
            "Understand_Attempt", ""
        )
        fireEvent { it.track(eventParams) }
    }

    /**
     * Backward icon sets its fields inside apply in a different order from the other events. It
     * also adds test_im_tree and a timestamp.
     */
    fun trackEventTestFeedbackQuestionBackwardIconClick(alignmentToExamPercentage: String) {
        val eventParams: EventParams = EventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        eventParams.apply {
            this.content_id = sessionIdData.testFeedbackContent?.id

            this.content_type = sessionIdData.testFeedbackContent?.type

            this.learning_map = sessionIdData.testFeedbackContent?.learnpathName

            this.test_id = sessionIdData.testFeedbackContent?.contentId

            this.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins

            this.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins

            // When testFeedbackContent is null, duration.toString() is called on null and yields
            // the four-character string "null", so test_duration becomes "null" rather than null.
            this.test_duration = sessionIdData.testFeedbackContent?.duration.toString()

            this.alignment_to_exam_percentage = alignmentToExamPercentage

            this.test_name = sessionIdData.testFeedbackContent?.title

            // Inside apply, eventParams and this are the same object, so the helper writes into
            // the params being filled. It runs after the fields above, so any of them it sets
            // replace those values. It runs before test_im_tree, test_session and timestamp are
            // assigned.
            val content: Content? = TimerValueHelper.applyTimerValue(
                sessionIdData.testFeedbackContent?.duration,
                eventParams,
                sessionIdData
            )
            // test_im_tree takes the xpath of the helper's returned Content and is null when that
            // Content is null.
            this.test_im_tree = content?.xpath

            // Unlike the other feedback events, test_session here comes from
            // testFeedbackContent.source, not from the Content the timer helper returns.
            this.test_session = sessionIdData.testFeedbackContent?.source

            // The timestamp is read while the params are built, in milliseconds since the Unix
            // epoch, just before the event is fired.
            val currentTime = System.currentTimeMillis()
            this.timestamp = currentTime
        }
        fireEvent { }
    }

}
