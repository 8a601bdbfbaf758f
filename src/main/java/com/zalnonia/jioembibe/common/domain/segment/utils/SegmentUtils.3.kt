package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import coroutines.launchAsync

// Builds and sends segment analytics events for the learn-home ad banners, the books
// section, the error screen, practice completion and the create-own-test settings screen.

object SegmentUtils {

    /**
     * Load-start event for the create-own-test settings screen. If no create-own-test content is
     * stored, content id, type and learning map are sent as null.
     */
    fun trackEventCreateTestSelectTestSettingLoadStart() {
        val eventParams = EventParams()
        val content = PageSessionIdData.createYourOwnTestContent
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.learning_map = content?.learnpathName
        // The page session id is copied only when it is non-null and non-empty, so a missing id
        // leaves whatever default EventParams carries rather than sending an empty string. The
        // same guard appears in every learn-home method below.
        if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.createOwnTestPageSessionId
        }

        launchAsync {
            // If segmentIns is null when the coroutine runs, the event is dropped without error.
            // All params are filled before the launch, so the coroutine only reads eventParams.
            SegmentInit.segmentIns?.track(
                createTestSelectTestSettingLoadStartEvent(
                    eventParams
                )
            )
        }
    }

    /**
     * Sends an error-screen event tagged with screen code "TFB", carrying the caller's screen name
     * and error description.
     */
    fun trackEventErrorScreen(screeName: String, errorDescription: String) {
        val eventParams = EventParams()
        // screenCode is set before applyTestFeedbackContent receives eventParams, so that call
        // already sees "TFB".
        eventParams.screenCode = "TFB"

        // The screen name comes from the caller; the other three string slots are passed as empty
        // strings.
        eventParams.setScreenParams(
            PageSessionIdData.applyTestFeedbackContent(
                eventParams
            ),
            "",
            "",
            screeName,
            ""
        )

        launchAsync {
            SegmentInit.segmentIns?.track(
                errorScreenEvent(
                    eventParams,
                    screeName,
                    errorDescription
                )
            )
        }
    }

    /**
     * Sends the end-of-practice event for an adaptive practice session. contentId is used as both
     * the event label and the content id.
     */
    fun trackEventForAdaptivePracticeCompletion(contentId: String, contentType: String) {
        val eventParams = EventParams()
        eventParams.moduleName = "Practice"
        eventParams.screen_name = "Practice Taking"
        eventParams.feature_name = "Practice Session End"
        eventParams.eventName = "End_Practice"
        eventParams.eventCategory = "End_Practice"
        eventParams.event_label = contentId
        eventParams.content_id = contentId
        // content_type is always "practice"; the caller's contentType goes into content_subtype
        // instead.
        eventParams.content_type = "practice"
        eventParams.content_subtype = contentType
        // This launch uses eventParams as its receiver. The event built by trackEvent is sent as a
        // separate name and properties, not as a single event object.
        eventParams.launchAsync {
            val clickEvent = trackEvent(
                eventParams,
                "PQ_Practice_Session_Ended",
                "PQ_Practice_Session_Ended",
            )
            SegmentInit.segmentIns?.track(clickEvent.eventName, clickEvent.properties)
        }
    }

    /**
     * Click on the learn-home Achieve ad banner at the given list position. A null content sends
     * null content id and type.
     */
    fun trackEventLHAdAchieveClick(index: Int, title: String, content: Content?) {
        val eventParams = EventParams()

        // The error fields are set to empty strings, not left unset, because this is not an error
        // event. Every ad-banner method below does the same.
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Achieve"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        // The caller's index is zero-based and the reported depth is one-based, so index 0 gives
        // "1" and index 2 gives "3". The horizontal depth is fixed at "1".
        eventParams.scroll_depth_vertical = (index + 1).toString()
        eventParams.scroll_depth_horizontal = "1"
        eventParams.eventGTMCategory = "Ad_Achieve"
        eventParams.eventName = "Ad_Achieve"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_title = title
        eventParams.content_subtype = "AD_BANNER_ACHIEVE"

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_ACHIEVE_CLICK,
                eventParams
            )
        }
    }

    /**
     * Pause on the learn-home Achieve ad banner; it shares the feature code, category and subtype
     * with the click, play and play-end events.
     */
    fun trackEventLHAdAchievePause(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Achieve"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Achieve"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_ACHIEVE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_ACHIEVE_PAUSE,
                eventParams
            )
        }
    }

    /**
     * This is the only ad-banner method whose content is non-null. Its id and type are read
     * directly, without a null check.
     */
    fun trackEventLHAdAchievePlay(title: String, content: Content) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Achieve"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Achieve"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content.id
        eventParams.content_type = content.type
        eventParams.content_subtype = "AD_BANNER_ACHIEVE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_ACHIEVE_PLAY,
                eventParams
            )
        }
    }

    fun trackEventLHAdAchievePlayEnds(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Achieve"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Achieve"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_ACHIEVE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_ACHIEVE_PLAY_ENDS,
                eventParams
            )
        }
    }

    /**
     * Click on the learn-home Practice ad banner. Unlike the Achieve and Test clicks, it takes no
     * index and sends empty scroll depths.
     */
    fun trackEventLHAdPracticeClick(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Practice"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.scroll_depth_vertical = ""
        eventParams.scroll_depth_horizontal = ""
        eventParams.eventGTMCategory = "Ad_Practice"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        // The subtype string is spelled "PRACTISE" in all four Practice ad events.
        eventParams.content_subtype = "AD_BANNER_PRACTISE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_PRACTICE_CLICK,
                eventParams
            )
        }
    }

    fun trackEventLHAdPracticePause(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Practice"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Practice"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_PRACTISE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_PRACTICE_PAUSE,
                eventParams
            )
        }
    }

    fun trackEventLHAdPracticePlay(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Practice"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Practice"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_PRACTISE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_PRACTICE_PLAY,
                eventParams
            )
        }
    }

    fun trackEventLHAdPracticePlayEnds(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Practice"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Practice"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_PRACTISE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_PRACTICE_PLAY_ENDS,
                eventParams
            )
        }
    }

    /**
     * Click on the learn-home Test ad banner at the given list position.
     */
    fun trackEventLHAdTestClick(index: Int, title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Test"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        // The caller's index is zero-based and the reported depth is one-based, so index 0 gives
        // "1" and index 2 gives "3". The horizontal depth is fixed at "1".
        eventParams.scroll_depth_vertical = (index + 1).toString()
        eventParams.scroll_depth_horizontal = "1"
        eventParams.eventGTMCategory = "Ad_Test"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_TEST"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_TEST_CLICK,
                eventParams
            )
        }
    }

    fun trackEventLHAdTestPause(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Test"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Test"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_TEST"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_TEST_PAUSE,
                eventParams
            )
        }
    }

    fun trackEventLHAdTestPlay(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Test"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Test"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_TEST"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_TEST_PLAY,
                eventParams
            )
        }
    }

    fun trackEventLHAdTestPlayEnds(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH_Ad_Test"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Test"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_TEST"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                SegmentConstants.LEARN_HOME_AD_TEST_PLAY_ENDS,
                eventParams
            )
        }
    }

    /**
     * Click on a book in the learn-home books section. The index parameter is not read. The label
     * is content.title with no fallback, so a null title gives a null label.
     */
    fun trackEventLHBooksClick(content: Content, index: Int) {

        val eventParams = EventParams()
        // Content details are applied before the screen params, so any field both calls write ends
        // with the screen-params value.
        eventParams.setContentDetails(content)

        eventParams.setScreenParams(
            content,
            "",
            "",
            "Learn Home",
            ""
        )

        eventParams.eventGTMCategory = "Books"
        eventParams.event_label = content.title

        launchAsync {
            SegmentInit.segmentIns?.track(
                lhBooksClickEvent(
                    eventParams
                )
            )
        }
    }

    /**
     * Long-press on a book. Error params are filled with empty codes plus the feature code
     * "LH_Books" and screen code "LH".
     */
    fun trackEventLHBooksLongPressClick(content: Content) {

        val eventParams = EventParams()

        eventParams.setContentDetails(content)

        eventParams.setScreenParams(
            content,
            "",
            "",
            "Learn Home",
            ""
        )

        eventParams.setErrorParams(
            "",
            "",
            "",
            "LH_Books",
            "Learn Home",
            "LH"
        )

        // The GTM category "Books" is shared by every books-section event.
        eventParams.eventGTMCategory = "Books"

        // Falls back to the first data item's title when the content title is empty
        eventParams.event_label =
            if (content.title?.isEmpty() == true)
                // A null title is not empty here, so it stays as a null label. With an empty
                // title, a null data list gives a null label, but an empty data list makes get(0)
                // throw before anything is launched.
                content.data?.get(0)?.title
            else
                content.title

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                lhBooksLongPressClickEvent(eventParams)
            )
        }
    }

    /**
     * Sent when the long-press preview of a book finishes playing.
     */
    fun trackEventLHBooksLongPressEndPlay(content: Content) {

        val eventParams = EventParams()

        eventParams.setContentDetails(content)

        eventParams.setScreenParams(
            content,
            "",
            "",
            "Learn Home",
            ""
        )

        eventParams.eventGTMCategory = "Books"

        // Falls back to the first data item's title when the content title is empty
        eventParams.event_label =
            if (content.title?.isEmpty() == true)
                // A null title is not empty here, so it stays as a null label. With an empty
                // title, a null data list gives a null label, but an empty data list makes get(0)
                // throw before anything is launched.
                content.data?.get(0)?.title
            else
                content.title

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                lhBooksLongPressEndPlayEvent(
                    eventParams
                )
            )
        }
    }

    /**
     * Pause of the long-press preview. No content is passed in, so every content, learn-path and
     * scroll field is sent as an empty string instead of being left unset.
     */
    fun trackEventLHBooksLongPressPause() {

        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Books"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.content_id = ""
        eventParams.title = ""
        eventParams.url = ""
        eventParams.learnpath_name = ""
        eventParams.learnpath_format_name = ""
        eventParams.goal = ""
        eventParams.exam = ""
        eventParams.subject = ""
        eventParams.chapter = ""
        eventParams.topic = ""
        eventParams.format_reference = ""
        eventParams.formatId = ""
        eventParams.scroll_depth_horizontal = ""
        eventParams.scroll_depth_vertical = ""
        eventParams.carouselName = ""

        eventParams.eventGTMCategory = "Books"

        eventParams.event_label = ""

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        launchAsync {
            SegmentInit.segmentIns?.track(
                lhBooksLongPressPauseEvent(
                    eventParams
                )
            )
        }
    }

}
