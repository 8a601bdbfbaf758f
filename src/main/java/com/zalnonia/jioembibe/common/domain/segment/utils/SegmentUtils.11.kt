package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import tracking.sendSegmentEvent

// Tracks segment events; the test-feedback methods build event parameters from the current
// test feedback content before sending their event.
class SegmentUtils {

    /**
     * Builds the parameters for the perfect-attempt button click from the current test feedback
     * content. The timer step must run before test_session is set, because test_session comes from
     * the content that applyTimerValue returns. When testFeedbackContent is null, every field read
     * from it through ?. becomes null. Both embiums_to_be_earned and embiums_earned take the same
     * embiumCoins value. The event is sent by calling
     * clickToUnderstandPerfectAttemptButtonClickEvent() with no arguments.
     */
    fun trackEventTestFeedbackClickToUnderstandPerfectAttemptButtonClick(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send clickToUnderstandPerfectAttemptButtonClickEvent event to segment
        sendSegmentEvent { clickToUnderstandPerfectAttemptButtonClickEvent() }
    }

    /**
     * Builds the parameters for a revision list item click field by field. applyTimerValue
     * receives eventParams, so it sees only the fields set above it. Any field assigned below it
     * replaces what that call wrote to the same field. When testFeedbackContent is null,
     * test_duration becomes the text "null", because toString() on a null Any? returns "null".
     * revisionListPosition is stored as text, so 3 becomes "3". improve_strategy_list_name is
     * always the empty string here. test_session is read straight from the content, not from the
     * timer result.
     */
    fun trackEventTestFeedbackGetYourRevisionListValueClick(title: String, revisionListPosition: Int, alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams = EventParams()

        // set content id to eventParams
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id

        // set content type to eventParams
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type

        // set test learningMap value to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set test id value to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test name at eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set test duration value to eventParams
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set alignment to exam percentage to eventParams
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage

        // apply timer test feedback data, set test im tree to eventParams
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            PageSessionIdData)?.xpath

        // set test session to eventParams
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source

        // update current timestamp in milliseconds
        eventParams.timestamp = System.currentTimeMillis()

        // set revision list name to eventParams
        eventParams.revision_list_name = title

        // set revision list position to event params
        eventParams.revision_list_position = revisionListPosition.toString()

        // set improve strategy list name to eventParams, left empty here
        eventParams.improve_strategy_list_name = ""

        // set page session id value to eventParams
        if (PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty().not()) {
            // page_session_id is written only when the stored id is neither null nor empty.
            // Otherwise the field keeps the value the new EventParams already holds.
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }

        // send getYourRevisionListValueClickEvent event to segment
        sendSegmentEvent { getYourRevisionListValueClickEvent() }
    }

    /**
     * Builds the parameters for the end of the grade page load. It follows the same order as the
     * perfect-attempt click: the timer runs first so that test_session can take the source it
     * returns, and the duration is applied last with the alignment percentage. A null
     * testFeedbackContent turns every content-derived field into null.
     */
    fun trackEventTestFeedbackGradePageLoadEnd(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send gradePageLoadEndEvent event to segment
        sendSegmentEvent { gradePageLoadEndEvent() }
    }


    /**
     * Builds the parameters for the start of the grade page load. The order and null handling
     * match the grade page load end. Only the event sent, gradePageLoadStartEvent(), differs.
     */
    fun trackEventTestFeedbackGradePageLoadStart(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send gradePageLoadStartEvent event to segment
        sendSegmentEvent { gradePageLoadStartEvent() }
    }

    /**
     * Builds the parameters for a grade tile click. The steps match the grade page load methods:
     * the timer runs before test_session, and applyTestDuration runs last on the same eventParams.
     */
    fun trackEventTestFeedbackGradeTileClick(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send gradeTileClickEvent event to segment
        sendSegmentEvent { gradeTileClickEvent() }
    }

    /**
     * Builds the parameters for an improve-strategy list item click. Fields set after
     * applyTimerValue, such as test_session, replace anything that call wrote to them.
     * test_duration becomes "null" when testFeedbackContent is null. improveStrategyPosition is
     * stored as text, for example 0 becomes "0". Unlike the revision list click,
     * revision_list_name and revision_list_position are not assigned here.
     */
    fun trackEventTestFeedbackImproveTestTakingStrategyValueClick(title: String, improveStrategyPosition: Int, alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams = EventParams()

        // set content id to eventParams
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id

        // set content type to eventParams
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test name at eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // apply timer test feedback data, set test im tree to eventParams
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            PageSessionIdData)?.xpath

        // set test session to eventParams
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source

        // set test duration value to eventParams
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set alignment to exam percentage to eventParams
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage

        // update current timestamp in milliseconds
        eventParams.timestamp = System.currentTimeMillis()

        // set improve strategy list name to eventParams
        eventParams.improve_strategy_list_name = title

        // set improve strategy list position to eventParams
        eventParams.improve_strategy_list_position = improveStrategyPosition.toString()

        // set page session id value to eventParams
        if (PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty().not()) {
            // This runs only for a non-null, non-empty stored page session id. An empty or null id
            // leaves page_session_id at the value it has in the new EventParams.
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }

        // send improveTestTakingStrategyValueClickEvent event to segment
        sendSegmentEvent { improveTestTakingStrategyValueClickEvent() }
    }

    /**
     * Builds the parameters for a strategy video click. videoName and videoId may be null and are
     * stored unchanged. videoUrl and sectionName are non-null parameters. The timer call sees only
     * the fields set before it. test_duration becomes "null" when testFeedbackContent is null.
     */
    fun trackEventTestFeedbackImproveTestTakingStrategyVideoClick(sectionName: String, videoName: String?, videoId: String?, alignmentToExamPercentage: String, videoUrl: String) {
        // add static parameters to EventParams object
        val eventParams = EventParams()

        // set content id to eventParams
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id

        // set content type to eventParams
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test name at eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // apply timer test feedback data, set test im tree to eventParams
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            PageSessionIdData)?.xpath

        // set test session to eventParams
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source

        // update current timestamp in milliseconds
        eventParams.timestamp = System.currentTimeMillis()

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set test duration value to eventParams
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()

        // set alignment to exam percentage to eventParams
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage

        // set video url to eventParams
        eventParams.video_url = videoUrl

        // set improve strategy section name to eventParams
        eventParams.improve_strategy_section_name = sectionName

        // set video name to eventParams
        eventParams.video_name = videoName

        // set video id to eventParams
        eventParams.video_id = videoId

        // set page session id value to eventParams
        if (PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty().not()) {
            // page_session_id is set only for a non-null, non-empty stored id. The null or empty
            // case leaves the field as constructed.
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }

        // send improveTestTakingStrategyVideoClickEvent event to segment
        sendSegmentEvent { improveTestTakingStrategyVideoClickEvent() }
    }

    /**
     * Builds the parameters for the incorrect-attempts button click. The steps match the
     * perfect-attempt click: test_session comes from the timer result, so the timer must run
     * first. Content-derived fields are null when testFeedbackContent is null.
     */
    fun trackEventTestFeedbackInCorrectAttemptsButtonClick(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send inCorrectAttemptsButtonClickEvent event to segment
        sendSegmentEvent { inCorrectAttemptsButtonClickEvent() }
    }

    /**
     * Builds the parameters for the end of the incorrect-attempts page load. The order matches the
     * other StringEventParamsFactory-based methods: the factory runs first, then the timer, then
     * the content fields, then the duration.
     */
    fun trackEventTestFeedbackInCorrectAttemptsPageLoadEnd(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send inCorrectAttemptsPageLoadEndEvent event to segment
        sendSegmentEvent { inCorrectAttemptsPageLoadEndEvent() }
    }

    /**
     * Builds the parameters for the start of the incorrect-attempts page load. It is identical in
     * order and null handling to the load-end method. Only the event sent differs.
     */
    fun trackEventTestFeedbackInCorrectAttemptsPageLoadStart(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send inCorrectAttemptsPageLoadStartEvent event to segment
        sendSegmentEvent { inCorrectAttemptsPageLoadStartEvent() }
    }

    /**
     * Builds the parameters for the end of the expanded paint and sends them with the event. The
     * factory receives type and tileValue under the keys "type" and "tileValue", plus "TFB".
     * applyTestFeedbackContent is evaluated as an argument, so it runs on eventParams before
     * setScreenParams. setInputParams runs after setScreenParams, so its writes win for any field
     * they share. eventSource and eventCategory are assigned last, so "Paint" and "Page" replace
     * any value the earlier calls set for them.
     */
    fun trackEventTestFeedbackNBexpandedPaintEnd(type: String, tileValue: String) {
        // add static parameters to EventParams object
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")

        // set test feedback content to eventParams
        DataExtension.setScreenParams(eventParams,
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData,
                DataExtension, eventParams),
            "",
            "",
            "Test - Feedback",
            "")
        // set input parameter to eventParams
        DataExtension.setInputParams(eventParams, "", tileValue, type)

        // set eventSource to eventParams
        eventParams.eventSource = "Paint"

        // set EVENT_CATEGORY to eventParams
        eventParams.eventCategory = "Page"

        // send getNBexpandedPaintEndEvent event with eventParams to segment
        sendSegmentEvent { getNBexpandedPaintEndEvent(eventParams) }
    }

    /**
     * Builds the parameters for the start of the expanded paint. The steps mirror the paint-end
     * method: applyTestFeedbackContent runs first as an argument, setInputParams runs after
     * setScreenParams, and the fixed "Paint"/"Page" values are written last. eventParams is passed
     * into getNBexpandedPaintStartEvent.
     */
    fun trackEventTestFeedbackNBexpandedPaintStart(type: String, tileValue: String) {
        // add static parameters to EventParams object
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")

        // set test feedback content to eventParams
        DataExtension.setScreenParams(eventParams,
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData,
                DataExtension, eventParams),
            "",
            "",
            "Test - Feedback",
            "")
        // set input parameter to eventParams
        DataExtension.setInputParams(eventParams, "", tileValue, type)

        // set eventSource to eventParams
        eventParams.eventSource = "Paint"

        // set EVENT_CATEGORY to eventParams
        eventParams.eventCategory = "Page"

        // send getNBexpandedPaintStartEvent event with eventParams to segment
        sendSegmentEvent { getNBexpandedPaintStartEvent(eventParams) }
    }
}
