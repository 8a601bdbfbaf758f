package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.doAsync
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import gtm.GtmEvents

// Segment event trackers for the test feedback screens and the test home screen.
class SegmentUtils {
    fun trackEventTestFeedbackYourQuestionWiseAnalysisClick(
        type: String,
        tileValue: String
    ) {
        val event = "Track"
        val screenCode = "TFB"
        val eventSource = "Features"
        val screenName = "Test-Feedback"
        val gtmCategory = "Test_Feedback"
        val extension = DataExtension
        val data = PageSessionIdData
        // New Event
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", screenCode)
        // applyTestFeedbackContent is evaluated first and may write to eventParams. Its result is
        // then passed as the content argument of setScreenParams.
        extension.setScreenParams(
            eventParams,
            TestFeedbackEvents.applyTestFeedbackContent(data, extension, eventParams),
            "",
            "",
            screenName,
            ""
        )
        // setInputParams gets tileValue and type again, after buildEventParams has already been
        // seeded with the same pair under "type" and "tileValue".
        extension.setInputParams(eventParams, "", tileValue, type)
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.eventGTMCategory = gtmCategory
        // Safe calls leave content_id, learnpath_name and content_type null when PageSessionIdData
        // has no testFeedbackContent. PageSessionIdData is shared state read at call time.
        eventParams.content_id = data.testFeedbackContent?.contentId
        eventParams.learnpath_name = data.testFeedbackContent?.learnpathName
        eventParams.content_type = data.testFeedbackContent?.type

        // All fields are assigned before the block starts. The background track call should not be
        // given a params object that is still being filled in.
        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestFeedbackYourTopSkillAnalysisClick(
        type: String,
        tileValue: String
    ) {
        val event = "Track"
        val screenCode = "TFB"
        val eventSource = "Features"
        val screenName = "Test-Feedback"
        val gtmCategory = "Test_Feedback"
        val extension = DataExtension
        val data = PageSessionIdData
        // New Event
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", screenCode)
        extension.setScreenParams(
            eventParams,
            TestFeedbackEvents.applyTestFeedbackContent(data, extension, eventParams),
            "",
            "",
            screenName,
            ""
        )
        extension.setInputParams(eventParams, "", tileValue, type)
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.eventGTMCategory = gtmCategory
        eventParams.content_id = data.testFeedbackContent?.contentId
        // This tracker clears event_label and leaves content_type unset, unlike the question-wise
        // tracker above.
        eventParams.event_label = ""
        eventParams.learnpath_name = data.testFeedbackContent?.learnpathName

        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestFeedbackYourTopSkillAnalysisPaintEnd(
        type: String,
        tileValue: String
    ) {
        // Page/Paint events carry no GTM category and no content id or learn path, unlike the
        // click trackers.
        val event = "Page"
        val screenCode = "TFB"
        val eventSource = "Paint"
        val screenName = "Test-Feedback"
        val extension = DataExtension
        // New Event
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", screenCode)
        extension.setScreenParams(
            eventParams,
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, extension, eventParams),
            "",
            "",
            screenName,
            ""
        )
        extension.setInputParams(eventParams, "", tileValue, type)
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event

        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    /**
     * Builds the same payload as the paint-end tracker. Only the method called tells start and end
     * apart.
     */
    fun trackEventTestFeedbackYourTopSkillAnalysisPaintStart(
        type: String,
        tileValue: String
    ) {
        val event = "Page"
        val screenCode = "TFB"
        val eventSource = "Paint"
        val screenName = "Test-Feedback"
        val extension = DataExtension
        // New Event
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", screenCode)
        extension.setScreenParams(
            eventParams,
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, extension, eventParams),
            "",
            "",
            screenName,
            ""
        )
        extension.setInputParams(eventParams, "", tileValue, type)
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event

        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestFeedbackYourTopSkillPageLoadEnd(alignmentToExamPercentage: String) {
        val data = PageSessionIdData
        // New Event
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        // test_session is null when applyTimerValue returns null or there is no feedback content.
        eventParams.test_session = TimerEvents.applyTimerValue(data.testFeedbackContent?.duration, eventParams, data)?.source
        eventParams.test_name = data.testFeedbackContent?.title
        eventParams.test_id = data.testFeedbackContent?.contentId
        eventParams.learning_map = data.testFeedbackContent?.learnpathName
        // Both embium fields take the same embiumCoins value.
        eventParams.embiums_to_be_earned = data.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = data.testFeedbackContent?.embiumCoins
        // applyTestDuration gets the duration, which may be null, and writes its results into
        // eventParams.
        TestDurationEvents.applyTestDuration(data.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage)

        doAsync {
        }
    }

    fun trackEventTestFeedbackYourTopSkillPageLoadStart(alignmentToExamPercentage: String) {
        val data = PageSessionIdData
        // New Event
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        eventParams.test_session = TimerEvents.applyTimerValue(data.testFeedbackContent?.duration, eventParams, data)?.source
        eventParams.test_name = data.testFeedbackContent?.title
        eventParams.test_id = data.testFeedbackContent?.contentId
        eventParams.learning_map = data.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = data.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = data.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(data.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage)

        doAsync {
        }
    }

    fun trackEventTestFeedbackYourTopSkillTileClick(alignmentToExamPercentage: String) {
        val data = PageSessionIdData
        // New Event
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        eventParams.test_session = TimerEvents.applyTimerValue(data.testFeedbackContent?.duration, eventParams, data)?.source
        eventParams.test_name = data.testFeedbackContent?.title
        eventParams.test_id = data.testFeedbackContent?.contentId
        eventParams.learning_map = data.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = data.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = data.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(data.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage)

        doAsync {
        }
    }

    fun trackEventTestHomeAchieveAdClick(scrollDepthVertical: String, scrollDepthHorizontal: String, eventLable: String) {
        val eventSource = "Features"
        // The category is lowercase "track" here, while the other trackers send "Track". Values
        // are sent exactly as written.
        val event = "track"
        val scrollDepth_horizontal = scrollDepthHorizontal
        val scrollDepth_vertical = scrollDepthVertical
        val featureCode = "TH_Ad_Achieve"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Ad_Achieve"
        // The caller's label is used both as event_label and as title.
        val eventLabel = eventLable
        val eventName = "Ad_Achieve"
        val title = eventLable
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        /* Scroll depth horizontal */
        eventParams.scroll_depth_horizontal = scrollDepth_horizontal
        // Scroll depths are passed through as the caller's strings, with no parsing or range
        // check.
        eventParams.scroll_depth_vertical = scrollDepth_vertical
        // Error fields are sent as empty strings rather than left null.
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = featureCode
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        eventParams.eventGTMCategory = gtmCategory
        eventParams.event_label = eventLabel
        eventParams.title = title
        eventParams.eventName = eventName
        // page_session_id is only filled when a test home session id exists and is non-empty.
        // Otherwise EventParams keeps its own default.
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    /**
     * Play, pause and end-play build the same payload. Only the method name differs between them.
     */
    fun trackEventTestHomeAchieveAdEndPlay(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Ad_Achieve"
        val eventLabel = content.title
        val extension = DataExtension
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        // content_id here is content.id, unlike the chapter and full test trackers, which send the
        // bundle id.
        eventParams.content_id = content.id
        extension.setScreenParams(
            eventParams,
            content,
            "",
            "",
            screenName,
            ""
        )
        extension.setGtmEventParams(
            eventParams,
            gtmCategory,
            eventLabel ?: "Ad_Achieve",
            ""
        )
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestHomeAchieveAdPause(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Ad_Achieve"
        val eventLabel = content.title
        val extension = DataExtension
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.content_id = content.id
        extension.setScreenParams(
            eventParams,
            content,
            "",
            "",
            screenName,
            ""
        )
        extension.setGtmEventParams(
            eventParams,
            gtmCategory,
            eventLabel ?: "Ad_Achieve",
            ""
        )
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestHomeAchieveAdPlay(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Ad_Achieve"
        val eventLabel = content.title
        val extension = DataExtension
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.content_id = content.id
        extension.setScreenParams(
            eventParams,
            content,
            "",
            "",
            screenName,
            ""
        )
        extension.setGtmEventParams(
            eventParams,
            gtmCategory,
            eventLabel ?: "Ad_Achieve",
            ""
        )
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    /**
     * Only source and category are fixed here. Every other field comes from setContentDetails.
     */
    fun trackEventTestHomeChapterFullSubjectTestClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        // New Event
        val eventParams = EventParams()
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        // setContentDetails runs inside the background block, so content is read when the block
        // runs, not when this method is called. Changes the caller makes to content in between can
        // show up in the event.
        doAsync {
            DataExtension.setContentDetails(eventParams, content)
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestHomeChapterFullTestClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val featureCode = "TH_Ch_Test"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Full_Test"
        val contentSubType = "Full Test"
        val extension = DataExtension
        // New Event
        val eventParams = ContentEventParamsFactory.buildEventParams(content, "content")
        extension.setContentDetails(
            eventParams,
            content
        )
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        // Error code, type and message are sent empty. This call also carries the feature code,
        // screen name and screen code.
        extension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            featureCode,
            screenName,
            screenCode
        )
        extension.setScreenParams(
            eventParams,
            content,
            "",
            "",
            screenName,
            ""
        )
        extension.setGtmEventParams(
            eventParams,
            gtmCategory,
            content.title ?: "Full_Test",
            ""
        )
        eventParams.learnpath_name = content.learnpathName
        // content_id is the bundle id, not content.id. It is set after the DataExtension calls, so
        // this value is the one sent even if those calls filled content_id.
        eventParams.content_id = content.bundleId
        eventParams.content_subtype = contentSubType
        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestHomeChapterTestClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val featureCode = "TH_Ch_Test"
        val screenName = "Test Home"
        val screenCode = "TH"
        // The GTM category is "chapter_Test", while the subject variant below uses
        // "subject_chapter_Test".
        val gtmCategory = "chapter_Test"
        val contentSubType = "Chapter Test"
        val extension = DataExtension
        // New Event
        val eventParams = EventParams()
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        extension.setContentDetails(
            eventParams,
            content
        )
        extension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            featureCode,
            screenName,
            screenCode
        )
        extension.setScreenParams(
            eventParams,
            content,
            "",
            "",
            screenName,
            ""
        )
        // Same rule as the full-test tracker: the bundle id, assigned after the shared setters so
        // it is not overwritten by them.
        eventParams.content_id = content.bundleId
        eventParams.learnpath_name = content.learnpathName
        extension.setGtmEventParams(
            eventParams,
            gtmCategory,
            java.lang.String.valueOf(content.title),
            ""
        )
        eventParams.content_subtype = contentSubType
        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestHomeChapterTestSubjectClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val featureCode = "TH_Ch_Test"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "subject_chapter_Test"
        val contentSubType = "Chapter Test"
        val extension = DataExtension
        // New Event
        val eventParams = EventParams()
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        extension.setContentDetails(
            eventParams,
            content
        )
        extension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            featureCode,
            screenName,
            screenCode
        )
        extension.setScreenParams(
            eventParams,
            content,
            "",
            "",
            screenName,
            ""
        )
        extension.setGtmEventParams(
            eventParams,
            gtmCategory,
            java.lang.String.valueOf(content.data?.get(0)?.type),
            ""
        )
        // Assigned after setGtmEventParams, so the title is what goes out as event_label, even if
        // that call set a label. The GTM call itself gets the first data item's type.
        eventParams.event_label = content.title
        eventParams.content_id = content.bundleId
        eventParams.learnpath_name = content.learnpathName
        eventParams.content_subtype = contentSubType
        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestHomeContinueTestClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val featureCode = "TH_Ch_Test"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Continue"
        // This tracker uses the "TH_Ch_Test" feature code like the chapter trackers, but with the
        // "Continue" GTM category.
        val extension = DataExtension
        // New Event
        val eventParams = ContentEventParamsFactory.buildEventParams(content, "content")
        extension.setContentDetails(
            eventParams,
            content
        )
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        extension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            featureCode,
            screenName,
            screenCode
        )
        extension.setScreenParams(
            eventParams,
            content,
            "",
            "",
            screenName,
            ""
        )
        // Label falls back to the first data item's title when the content has none
        extension.setGtmEventParams(
            eventParams,
            gtmCategory,
            if (!content.title.isNullOrEmpty()) java.lang.String.valueOf(
                content.title
            ) else java.lang.String.valueOf(content.data?.get(0)?.title),
            ""
        )
        extension.setGtmEventParams(
            eventParams,
            gtmCategory,
            content.title ?: "Continue",
            ""
        )
        eventParams.content_id = content.bundleId
        eventParams.learnpath_name = content.learnpathName
        // content_subtype comes from the content's test_type instead of a fixed string.
        eventParams.content_subtype = content.test_type
        doAsync {
            SegmentIO.getInstance().track(eventParams)
        }
    }

    fun trackEventTestHomeCustomTestClick(content: Content) {
        // New Event
        val eventParams = ContentEventParamsFactory.buildEventParams(content, "content")
        // Content details are read on the background thread here too, so content should stay
        // unchanged after this call. This tracker sets no eventSource or eventCategory of its own.
        doAsync {
            DataExtension.setContentDetails(eventParams, content)
            SegmentIO.getInstance().track(eventParams)
        }
    }

    /**
     * This marks the end of the test home paint. It sends a screen call named "TH_Paint_Stop" with
     * source "Paint".
     */
    fun trackEventTestHomeEnd() {
        val eventSource = "Paint"
        val event = "Page"
        val featureCode = "TH"
        val screenName = "Test Home"
        val screenCode = "TH"
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        /*Error Params*/
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = featureCode
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        GtmEvents.applyGtmParams(eventParams, "<this>", "", "eventGTMCategory", "", "eventName", "", "", "", "")
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        // This call runs on the caller's thread. Every other tracker here sends from a doAsync
        // block.
        SegmentIO.getInstance().screen("", "TH_Paint_Stop", "", "Paint", eventParams)
    }
}
