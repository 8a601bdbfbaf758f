package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import dispatch.EventDispatcher2

/**
 * Analytics for the test feedback screen. Each method builds a fresh EventParams, so nothing
 * carries over between events. Content fields come from PageSessionIdData.testFeedbackContent and
 * are null when it is unset.
 */
object SegmentUtils {
    fun trackEventTestFeedbackTileCollapseClick(
        type: String,
        description: String,
        verticalScrollIndex: String,
        horizontalScrollIndex: String,
        alignmentToExamPercentage: String
    ) {
        val params = EventParams()
        // Every read uses ?., so a missing testFeedbackContent leaves these fields null instead of
        // throwing.
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        // params is passed into applyTimerValue, so the fields assigned above are already set when
        // it runs, and any of its writes to fields assigned below are overwritten afterwards.
        params.test_im_tree =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.xpath
        params.test_session = PageSessionIdData.testFeedbackContent?.source
        params.vertical_scroll_index = verticalScrollIndex
        // When testFeedbackContent or its duration is null, Kotlin's toString() on a nullable
        // gives the string "null", so test_duration is never null here, unlike the other content
        // fields.
        params.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        params.horizontal_scroll_index = horizontalScrollIndex
        params.alignment_to_exam_percentage = alignmentToExamPercentage
        params.embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // Milliseconds since the epoch, taken when this method runs.
        params.timestamp = System.currentTimeMillis()
        // page_session_id is only assigned for a non-null, non-empty id; otherwise it keeps
        // whatever value EventParams() starts with.
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        params.tile_name = type
        params.tile_description = description
        EventDispatcher2.send(this) { tileCollapseClickEvent(params) }
    }

    //region too fast
    fun trackEventTestFeedbackTooFastCorrectAttemptsButtonClick(alignmentToExamPercentage: String) {
        // The second argument is the key name that goes with the value, passed as a fixed literal.
        val params = EventParamsBuilder.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // applyTestDuration runs after the content fields are assigned, so it sees them set, and
        // nothing later in this method overwrites what it writes.
        TestDurationParams.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        EventDispatcher2.send(this) { TooFastCorrectAttemptsButtonClickEvent }
    }

    fun trackEventTestFeedbackTooFastCorrectAttemptsPageLoadEnd(alignmentToExamPercentage: String) {
        val params = EventParamsBuilder.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationParams.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        EventDispatcher2.send(this) { TooFastCorrectAttemptsPageLoadEndEvent }
    }

    fun trackEventTestFeedbackTooFastCorrectAttemptsPageLoadStart(alignmentToExamPercentage: String) {
        val params = EventParamsBuilder.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationParams.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        EventDispatcher2.send(this) { TooFastCorrectAttemptsPageLoadStartEvent }
    }


    //endregion too fast

    //region unattempts
    fun trackEventTestFeedbackUnattemptsButtonClick(alignmentToExamPercentage: String) {
        val params = EventParamsBuilder.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")

        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationParams.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)

        EventDispatcher2.send(this) { UnattemptsButtonClickEvent }
    }

    fun trackEventTestFeedbackUnattemptsPageLoadEnd(alignmentToExamPercentage: String) {
        val params = EventParamsBuilder.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationParams.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        EventDispatcher2.send(this) { UnattemptsPageLoadEndEvent }
    }

    fun trackEventTestFeedbackUnattemptsPageLoadStart(alignmentToExamPercentage: String) {
        val params = EventParamsBuilder.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationParams.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        EventDispatcher2.send(this) { UnattemptsPageLoadStartEvent }
    }

    //endregion unattempts

    //region mistakes_made
    fun trackEventTestFeedbackWastedAttemptsButtonClick(alignmentToExamPercentage: String) {
        val params = EventParamsBuilder.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")

        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationParams.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)

        EventDispatcher2.send(this) { WastedAttemptsButtonClickEvent }
    }

    fun trackEventTestFeedbackWastedAttemptsPageLoadEnd(alignmentToExamPercentage: String) {
        val params = EventParamsBuilder.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationParams.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        EventDispatcher2.send(this) { WastedAttemptsPageLoadEndEvent }
    }

    fun trackEventTestFeedbackWastedAttemptsPageLoadStart(alignmentToExamPercentage: String) {
        val params = EventParamsBuilder.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationParams.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        EventDispatcher2.send(this) { WastedAttemptsPageLoadStartEvent }
    }

    //endregion mistakes_made

    //region TestFeedbackWidgets
    fun trackEventTestFeedbackWidgetPaintEnd(
        type: String,
        tileValue: String
    ) {
        val params = EventParams()

        // Kotlin evaluates arguments left to right, so applyTestFeedbackContent has already run
        // against params before setScreenParams receives its result.
        DataExtension.setScreenParams(
            params,
            TestFeedbackContentParams.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test-feedback",
            ""
        )
        // These are set after setScreenParams, so they win over anything it wrote to the same
        // fields.
        params.eventSource = "Paint"
        params.eventCategory = "Page"
        DataExtension.setInputParams(
            params,
            "",
            tileValue,
            type
        )

        // The dispatched event is chosen from type, and params are attached to it separately.
        val tfbWidgetPaintEndEvent = getTFBWidgetPaintEndEvent(type)
        EventDispatcher2.send(this) {
            WidgetPaintEndEvent(tfbWidgetPaintEndEvent, params = params)
        }
    }

    fun trackEventTestFeedbackWidgetPaintStart(
        type: String,
        tileValue: String
    ) {
        val params = EventParams()

        DataExtension.setScreenParams(
            params,
            TestFeedbackContentParams.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test-feedback",
            ""
        )
        DataExtension.setInputParams(
            params,
            "",
            tileValue,
            type
        )
        // Here source and category are set after setInputParams. The start event reports category
        // "Track" while the matching end event reports "Page".
        params.eventSource = "Paint"
        params.eventCategory = "Track"

        val tfbWidgetPaintStartEvent = getTFBWidgetPaintStartEvent(type)
        EventDispatcher2.send(this) {
            WidgetPaintStartEvent(tfbWidgetPaintStartEvent, params = params)
        }
    }

    // endregion TestFeedbackWidgets

    //region mistakes_made_qwa
    fun trackEventTestFeedbackYourQWAexpandedPaintEnd(
        type: String,
        tileValue: String
    ) {

        // Params start from both inputs with their key names and the "TFB" tag. setScreenParams
        // and setInputParams then add to the same object.
        val params = TileEventParamsBuilder.buildTileEventParams(type, "type", tileValue, "tileValue", "TFB")
        DataExtension.setScreenParams(
            params,
            TestFeedbackContentParams.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test-Feedback",
            ""
        )

        // The arguments follow the same order as in the widget paint events: an empty first value,
        // then tileValue, then type.
        DataExtension.setInputParams(
            params,
            "",
            tileValue,
            type
        )
        params.eventSource = "Paint"
        params.eventCategory = "Page"

        EventDispatcher2.send(this) {
            YourQWAexpandedPaintEndEvent(params = params)
        }
    }

    fun trackEventTestFeedbackYourQWAexpandedPaintStart(
        type: String,
        tileValue: String
    ) {
        val params = TileEventParamsBuilder.buildTileEventParams(type, "type", tileValue, "tileValue", "TFB")
        DataExtension.setScreenParams(
            params,
            TestFeedbackContentParams.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test-Feedback",
            ""
        )
        DataExtension.setInputParams(
            params,
            "",
            tileValue,
            type
        )
        params.eventSource = "Paint"
        params.eventCategory = "Page"
        EventDispatcher2.send(this) {
            YourQWAexpandedPaintStartEvent(params = params)
        }
    }
    //endregion mistakes_made_qwa

    //region wastedAttemptsExpanded
    fun trackEventTestFeedbackWAexpandedPaintEnd(
        type: String,
        tileValue: String
    ) {
        val params = TileEventParamsBuilder.buildTileEventParams(type, "type", tileValue, "tileValue", "TFB")
        // The screen label is sent verbatim, and this region spells it "Test - Feedback" where the
        // others use "Test-Feedback" or "Test-feedback", so the strings are not interchangeable.
        DataExtension.setScreenParams(
            params,
            TestFeedbackContentParams.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test - Feedback",
            ""
        )
        DataExtension.setInputParams(
            params,
            "",
            tileValue,
            type
        )
        params.eventSource = "Paint"
        params.eventCategory = "Page"
        EventDispatcher2.send(this) { WAexpandedPaintEndEvent(params) }
    }

    fun trackEventTestFeedbackWAexpandedPaintStart(
        type: String,
        tileValue: String
    ) {
        val params = TileEventParamsBuilder.buildTileEventParams(type, "type", tileValue, "tileValue", "TFB")
        DataExtension.setScreenParams(
            params,
            TestFeedbackContentParams.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test - Feedback",
            ""
        )

        DataExtension.setInputParams(
            params,
            "",
            tileValue,
            type
        )
        params.eventSource = "Paint"
        params.eventCategory = "Page"
        EventDispatcher2.send(this) { WAexpandedPaintStartEvent(params) }
    }

    // endregion wastedAttemptsExpanded
}
