package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import events.onEvent
import app.notifications.UserSession

/**
 * Every method reads the shared PageSessionIdData when it is called, so that data must be set
 * before the event fires. Each method builds its params eagerly and only the dispatch goes through
 * onEvent.
 */
object SegmentUtils {

    fun trackEventTestHomeStart() {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            eventSource = "Paint"
            eventCategory = "Page"
            eventGTMCategory = ""
            event_label = ""
            title = ""
            eventName = ""
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "TH"
            screen_name = "Test Home"
            screenCode = "TH"
            // Set only when non-empty; a null or empty id leaves page_session_id at its
            // EventParams default instead of sending a blank value.
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
        }
        // A screen call rather than track; the event name "TH_Paint_Start" travels as the second
        // argument.
        SegmentIO.instance.screen(
            "",
            "TH_Paint_Start",
            "",
            "Paint",
            params
        )
    }

    fun trackEventTestHomeMainBtnClick(contentId: String, title: String) {
        val params: EventParams = EventParams().apply {
            DataExtension.setErrorParams(
                this, "", "", "", "TH_HB1", "Test Home", "TH"
            )
            // The helpers run first, and the fields assigned after them win. content_id and title
            // therefore always end up as the arguments passed in, whatever the helpers wrote.
            DataExtension.setContentDetails(this, PageSessionIdData.testHomeContent)
            DataExtension.setScreenParams(this, PageSessionIdData.testHomeContent, "", "", "Test Home", "")
            DataExtension.setGtmEventParams(this, "Hero_Banner", "HB1", "")
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = contentId
            this.title = title
        }
        onEvent {
            // Sent with an empty user id, while the other track calls in this object pass
            // getUserId().
            SegmentIO.instance.track(userId = "", event = eventMainBtnClick, eventParams = params)
        }
    }

    fun trackEventTestHomePracticeAdPlay(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            DataExtension.setScreenParams(
                this, content, "", "", "Test Home", ""
            )
            DataExtension.setGtmEventParams(
                this, "Ad_Practice", content.title ?: "Ad_Practice", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            // Play events also carry the id as concept_id; the pause, end and click variants only
            // set content_id again.
            concept_id = content.id
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventPracticeAdPlay,
                eventParams = params
            )
        }
    }

    fun trackEventTestHomePracticeAdPause(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            DataExtension.setScreenParams(
                this, content, "", "", "Test Home", ""
            )
            DataExtension.setGtmEventParams(
                this, "Ad_Practice", content.title ?: "Ad_Practice", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventPracticeAdPause,
                eventParams = params
            )
        }
    }

    fun trackEventTestHomePracticeAdEndPlay(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            DataExtension.setScreenParams(
                this, content, "", "", "Test Home", ""
            )
            DataExtension.setGtmEventParams(
                this, "Ad_Practice", content.title ?: "Ad_Practice", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventPracticeAdEndPlay,
                eventParams = params
            )
        }
    }

    fun trackEventTestHomePracticeAdClick(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            // The scroll depths are passed through unchanged as strings; the non-click variants
            // pass empty strings in their place.
            DataExtension.setScreenParams(
                this, content, scrollDepthVertical, scrollDepthHorizontal, "Test Home", ""
            )
            DataExtension.setGtmEventParams(
                this, "Ad_Practice", content.title ?: "Ad_Practice", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventPracticeAdClick,
                eventParams = params
            )
        }
    }

    fun trackEventTestHomeLearnAdPlay(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            DataExtension.setScreenParams(
                this, content, "", "", "Test Home", ""
            )
            DataExtension.setGtmEventParams(
                this, "Learn_Now",
                content.title ?: "Learn_Now", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            concept_id = content.id
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventLearnAdPlay,
                eventParams = params
            )
        }
    }

    fun trackEventTestHomeLearnAdPause(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            DataExtension.setScreenParams(
                this, content, "", "", "Test Home", ""
            )
            DataExtension.setGtmEventParams(
                this, "Learn_Now",
                content.title ?: "Learn_Now", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventLearnAdPause,
                eventParams = params
            )
        }
    }

    fun trackEventTestHomeLearnAdEndPlay(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            DataExtension.setScreenParams(
                this, content, "", "", "Test Home", ""
            )
            DataExtension.setGtmEventParams(
                this, "Learn_Now",
                content.title ?: "Learn_Now", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventLearnAdEndPlay,
                eventParams = params
            )
        }
    }

    fun trackEventTestHomeLearnAdClick(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            DataExtension.setScreenParams(
                this, content, scrollDepthVertical, scrollDepthHorizontal, "Test Home", ""
            )
            DataExtension.setGtmEventParams(
                this, "Learn_Now",
                content.title ?: "Learn_Now", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventLearnAdClick,
                eventParams = params
            )
        }
    }

    fun trackEventTestHomeSubfilterSubjectClick(content: Content) {
        val params: EventParams = EventParams().apply {
            eventSource = "Features"
            eventCategory = "Track"
            DataExtension.setErrorParams(this, "", "", "", "TH_Subfilter", "Test Home", "TH")
            DataExtension.setScreenParams(this, content, "", "", "Test Home", "")
            DataExtension.setGtmEventParams(
                this, "subject_Filter", "${content.subject}", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
            // Assigned after the helpers, so the content's own title is what is sent, even when it
            // is null.
            title = content.title
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventSubfilterSubjectClick,
                eventParams = params
            )
        }
    }

    /**
     * Only the first entry of content.data is reported. A null content, or null data, leaves
     * content_id, title, content_title, event_label and content_type null.
     */
    fun trackEventTestHomeGoalSelectionButtonClick(content: Content?) {
        val params: EventParams = EventParams().apply {
            eventSource = "Features"
            eventCategory = "Track"
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "TH_F2"
            screen_name = "Test Home"
            screenCode = "TH"
            content_id = content?.data?.get(0)?.id
            // The order of assignment decides what is sent. title and event_label get the goal
            // first, then lines below replace both with the first entry's title, even when that
            // title is null.
            val goal = UserSession.instance.getGoal()
            eventGTMCategory = "goal"
            event_label = goal
            title = goal
            eventName = "goal"
            title = content?.data?.get(0)?.title
            content_title = content?.data?.get(0)?.title
            event_label = content?.data?.get(0)?.title
            // Fixed subtype for every call, whatever content is passed.
            content_subtype = "TESTBANNER"
            content_type = content?.data?.get(0)?.type
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
        }

        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventGoalSelectionButtonClick,
                eventParams = params
            )
        }
    }

    /**
     * Reads PageSessionIdData.testInstructionsContent. When it is null, the nullable fields go out
     * as null, but the templated fields do not.
     */
    fun trackEventTestInstructionScreenInstructionLoadStart() {
        val params: EventParams = EventParams().apply {
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "TINS"
            screen_name = "Test Taking"
            screenCode = "TINS"
            eventSource = "Paint"
            val content: Content? = PageSessionIdData.testInstructionsContent
            learning_map = content?.learningMap?.learnpathName
            eventCode = "TINS_1"
            test_name = content?.lmName
            // A string template of a null gives the text "null". With no content, tqs and
            // test_duration become "null" rather than null.
            tqs = "${content?.totalQuestions}"
            test_duration = "${content?.duration}"
            embiums_to_be_earned = content?.embiumCoins
            test_session = content?.objectId
            test_id = content?.test_id
            eventCategory = "Page"
            eventCategory = "Page"
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventInstructionLoadStart,
                eventParams = params
            )
        }
    }
    fun trackEventTestInstructionScreenInstructionLoadEnd() {
        val params: EventParams = EventParams().apply {
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "TINS"
            screen_name = "Test Taking"
            screenCode = "TINS"
            eventSource = "Paint"
            val content: Content? = PageSessionIdData.testInstructionsContent
            learning_map = content?.learningMap?.learnpathName
            test_name = content?.lmName
            tqs = "${content?.totalQuestions}"
            // The duration goes through applyTestAlignment instead of a direct assignment, with
            // null as its last argument.
            TestAlignmentEvents.applyTestAlignment(content?.duration, this, null)
            embiums_to_be_earned = content?.embiumCoins
            test_session = content?.objectId
            test_id = content?.test_id
            eventCategory = "Page"
            eventCategory = "Page"
        }
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventInstructionLoadEnd,
                eventParams = params
            )
        }
    }
    /**
     * The content fields are read here the same way as in the load events.
     */
    fun trackEventTestInstructionScreenInstructionBoxCheckClick() {
        val params: EventParams = EventParams().apply {
            val content: Content? = PageSessionIdData.testInstructionsContent
            learning_map = content?.learningMap?.learnpathName
            test_name = content?.lmName
            tqs = "${content?.totalQuestions}"
            TestAlignmentEvents.applyTestAlignment(content?.duration, this, null)
            embiums_to_be_earned = content?.embiumCoins
            test_session = content?.objectId
            test_id = content?.test_id
        }
        // The collected params are not handed to the dispatched event.
        onEvent {
            SegmentIO.instance.track(
                userId = getUserId(),
                event = eventInstructionBoxCheckClick,
                eventParams = EventParams()
            )
        }
    }

}
