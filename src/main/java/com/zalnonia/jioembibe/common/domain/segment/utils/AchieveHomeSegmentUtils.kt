/*
 * Sends analytics click events for the Achieve Home screen's journey flow and its Explore Mastery
 * flow. Each public track method fills an EventParams with screen, module, feature, label and
 * content fields. Then, inside Anko's doAsync, it takes one of two paths. Some methods call
 * SegmentIO.getInstance().track directly, and these attach
 * PageSessionIdData.learnHomePageSessionId as page_session_id when it is non-empty. The others
 * hand the params to the private AchieveHomeEvents, which adds GTM and content fields through
 * DataExtension helpers and sends them with commonClickEventSendApi. Every call builds its own
 * EventParams, so no params object is shared between calls.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync
import app.notifications.UserSession
import analytics.fillEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentFeature
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

/**
 * Holds no state and needs no setup; callers read the constants and call the track methods
 * directly.
 */
object AchieveHomeSegmentUtils {
    const val SN_EXPLORE_MASTERY = "AH - Explore Mastery"

    /**
     * The methods here put EVENT_N_ACH_ACHIEVE_JOURNEYS and EVENT_N_ACH_EXPLORE_MASTERY into
     * eventName and eventGTMCategory, and pass them as toSN and fromEN to AchieveHomeEvents.
     */
    const val EVENT_N_ACH_ACHIEVE_LANDING = "Achieve_Landing"
    const val EVENT_N_ACH_ACHIEVE_JOURNEYS = "AH_Achieve_Journeys"
    const val EVENT_N_ACH_EXPLORE_MASTERY = "AH_Explore_Mastery"
    /**
     * Feature names reach eventParams.feature_name, either by direct assignment or through
     * setContentFeature; the private ones can only be used inside this object.
     */
    const val FN_ACHIEVE_JOURNEY = "Achieve Journey"
    private const val FN_CONTINUE_ACHIEVE_JOURNEY = "Continue Achieve Journey"
    private const val FN_ACHIEVE_JOURNEY_FEEDBACK = "Achieve Journey Feedback"
    private const val FN_ACHIEVE_JOURNEY_CREATION = "Achieve Journey Creation"
    private const val FN_ACHIEVE_CERTIFY_ACHIEVEMENT = "Certify Achievement"
    const val FN_EXPLORE_MASTERY = "Explore Mastery"
    private const val FN_EXPLORE_MASTERY_SUBJECT_CARD = "Subject Cards"
    private const val FN_EXPLORE_MASTERY_CHAPTERS = "Explore Mastery - Chapters"
    private const val FN_EXPLORE_MASTERY_TOPICS = "Explore Mastery - Topics"
    private const val FN_EXPLORE_MASTERY_VIDEOS = "Explore Mastery - Videos"

    /**
     * Tab-click action names; the two tab methods send them with the element string "tab".
     */
    const val EVENT_ACH_ACHIEVE_JOURNEYS_TAB_CLICK = "AH_Achieve_Journey_Tab_Click"
    const val EVENT_ACH_EXPLORE_MASTERY_TAB_CLICK = "AH_Explore_Mastery_Tab_Click"

    /**
     * Action names for journey tiles and buttons; the certify test start and resume pair is chosen
     * at runtime by the isResume flag.
     */
    private const val EVENT_ACH_ACHIEVE_CREATE_JOURNEY_CLICK = "AC_Create_Journey_Tile_Click"
    private const val EVENT_ACH_ACHIEVE_RESUME_JOURNEY_CLICK = "AC_Continue_Tile_Resume_Click"
    private const val EVENT_ACH_ACHIEVE_JOURNEY_CONTINUE_JOURNEY_CLICK = "APAJ_Continue_Click"
    const val EVENT_ACH_VIEW_JOURNEY_DETAILS_CLICK = "APAJ_View_Journey_Details_Click"
    const val EVENT_ACH_ACHIEVE_VIEW_FEEDBACK_CLICK = "APAJ_View_Feedback_Click"
    private const val EVENT_ACH_ACHIEVE_CERTIFY_TEST_START_CLICK =
        "APAJ_Start_Certify_Achievement_Test_Click"
    const val EVENT_ACH_ACHIEVE_CERTIFY_TEST_FEEDBACK_CLICK =
        "APAJ_Certified_Achievement_Feedback_Click"
    private const val EVENT_ACH_ACHIEVE_CERTIFY_TEST_RESUME_CLICK =
        "APAJ_Resume_Certify_Achievement_Test_Click"

    /**
     * Explore Mastery actions, each sent through AchieveHomeEvents with
     * EVENT_N_ACH_EXPLORE_MASTERY as both toSN and fromEN.
     */
    const val EVENT_EM_SUBJECT_CARD_CLICK = "AH_EM_Subject_Card_Click"
    private const val EVENT_EM_CHAPTER_CARD_CLICK = "AH_EM_Chapter_Click"
    private const val EVENT_EM_TOPIC_CARD_CLICK = "AH_EM_Topics_Click"
    private const val EVENT_EM_TOPIC_VIDEO_CLICK = "AH_EM_Topic_Video_Click"

    /**
     * Records a view-journey-details click through AchieveHomeEvents, using pajId as both title
     * and content id and the current step as content subtype. For pajId "P1" and step "2", title
     * and contentId are "P1" and contentSubType is "2". screenName keeps its "Achieve Home"
     * default.
     */
    fun trackAchieveExpiryViewJourneyDetailsEvent(
        pajId: String,
        pajCurrentStep: String,
        pajTotalSteps: String,
        certificationTestState: String,
        pajSessionId: String
    ) {
        // The PAJ fields are set on the caller's thread; AchieveHomeEvents fills the remaining
        // fields later, inside the background block.
        val eventParams = EventParams()
        eventParams.pajTotalSteps = pajTotalSteps
        eventParams.pajSessionId = pajSessionId
        eventParams.certificationTestState = certificationTestState
        eventParams.pajID = pajId
        // Because of doAsync, the method returns before the event is completed and sent.
        doAsync {
            AchieveHomeEvents(
                feature_name_from = FN_ACHIEVE_JOURNEY_FEEDBACK,
                title = pajId,
                contentId = pajId,
                contentType = "PAJ",
                contentSubType = pajCurrentStep,
                eventActionName = EVENT_ACH_VIEW_JOURNEY_DETAILS_CLICK,
                toSN = EVENT_N_ACH_ACHIEVE_JOURNEYS,
                fromEN = EVENT_N_ACH_ACHIEVE_JOURNEYS,
                eventParams = eventParams
            )
        }
    }

    /**
     * Tracks a tap on the Explore Mastery tab by calling SegmentIO directly, with the feature name
     * as label and title.
     */
    fun trackAchieveExploreMasteryTabClickEvent() {
        val eventParams = EventParams()
        eventParams.screen_name = "Achieve Home"
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS
        eventParams.moduleName = "Achieve"
        eventParams.event_action = EVENT_ACH_EXPLORE_MASTERY_TAB_CLICK
        eventParams.feature_name = FN_EXPLORE_MASTERY

        eventParams.eventGTMCategory = EVENT_N_ACH_ACHIEVE_JOURNEYS
        eventParams.event_label = FN_EXPLORE_MASTERY
        eventParams.title = FN_EXPLORE_MASTERY
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS

        // page_session_id is attached only when the learn-home session id is neither null nor
        // empty; otherwise the field keeps whatever value a new EventParams starts with.
        val pageSession = PageSessionIdData.learnHomePageSessionId
        if (!pageSession.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        // The element string is "tab" here, matching the other tab-click method.
        doAsync {
            SegmentIO.getInstance().track(
                "Achieve",
                EVENT_ACH_EXPLORE_MASTERY_TAB_CLICK,
                "tab",
                "Click",
                eventParams,
                true
            )
        }
    }

    /**
     * Tracks a tap on the journeys tab, using the two scores, joined with " | ", as label and
     * title. For example, "72" and "85" give "72 | 85".
     */
    fun trackAchieveJourneyTabClickEvent(
        predictedScore: String,
        potentialScore: String, featureName: String?
    ) {
        // Unlike the other direct-track methods, this one builds its params inside the background
        // block and sets no page_session_id.
        doAsync {
            val eventParams = EventParams()
            eventParams.screen_name = "Achieve Home"
            eventParams.eventName = EVENT_N_ACH_EXPLORE_MASTERY
            eventParams.event_action = EVENT_ACH_ACHIEVE_JOURNEYS_TAB_CLICK
            eventParams.moduleName = "Achieve"
            // A null featureName is sent as an empty string.
            eventParams.feature_name = featureName ?: ""
            val title = "$predictedScore | $potentialScore"
            eventParams.eventGTMCategory = EVENT_N_ACH_EXPLORE_MASTERY
            eventParams.event_label = title
            eventParams.title = title
            eventParams.eventName = EVENT_N_ACH_EXPLORE_MASTERY

            SegmentIO.getInstance().track(
                "Achieve",
                EVENT_ACH_ACHIEVE_JOURNEYS_TAB_CLICK,
                "tab",
                "Click",
                eventParams,
                true
            )
        }

    }

    /**
     * Tracks the feedback click on a certified achievement test, tagged with content type "test"
     * and the test code as content id.
     */
    fun trackEventAchieveCertifyTestFeedbackClick(
        testCode: String,
        testTitle: String,
        eventLabel: String,
        isFromTest: Boolean,
        pajTotalSteps: String,
        certificationTestState: String,
        pajSessionId: String,
        pajId: String
    ) {
        val eventParams = EventParams()
        eventParams.pajTotalSteps = pajTotalSteps
        eventParams.pajSessionId = pajSessionId
        eventParams.certificationTestState = certificationTestState
        eventParams.pajID = pajId
        doAsync {
            // The positional arguments map in order to feature_name_from, screenName, title,
            // contentId, contentType and contentSubType. With isFromTest true the screen becomes
            // "Achieve Test Submission"; otherwise it is "Achieve Home".
            AchieveHomeEvents(
                FN_ACHIEVE_JOURNEY_FEEDBACK, if (isFromTest) "Achieve Test Submission" else "Achieve Home", eventLabel, testCode,
                "test",
                "certification diagnostic test",
                eventActionName = EVENT_ACH_ACHIEVE_CERTIFY_TEST_FEEDBACK_CLICK,
                toSN = EVENT_N_ACH_ACHIEVE_JOURNEYS,
                fromEN = EVENT_N_ACH_ACHIEVE_JOURNEYS,
                eventParams = eventParams
            )
        }
    }

    /**
     * Tracks starting or resuming the certification test; the isResume flag switches both the
     * title and the action.
     */
    fun trackEventAchieveCertifyTestStartClick(
        pajId: String,
        testCode: String,
        testTitle: String,
        eventLabel: String,
        pajTotalSteps: String,
        certificationTestState: String,
        pajSessionId: String,
        isResume: Boolean,
    ) {
        val eventParams = EventParams()
        eventParams.pajTotalSteps = pajTotalSteps
        eventParams.pajSessionId = pajSessionId
        eventParams.certificationTestState = certificationTestState
        eventParams.pajID = pajId
        doAsync {
            // With isResume true, the title is pajId and the action is the resume constant. With
            // false, the title is eventLabel and the action is the start constant.
            AchieveHomeEvents(
                FN_ACHIEVE_CERTIFY_ACHIEVEMENT, "Achieve Home", if (isResume) pajId else eventLabel, testCode, "test",
                "certification diagnostic test",
                eventActionName = if (isResume) EVENT_ACH_ACHIEVE_CERTIFY_TEST_RESUME_CLICK else EVENT_ACH_ACHIEVE_CERTIFY_TEST_START_CLICK,
                toSN = EVENT_N_ACH_ACHIEVE_JOURNEYS,
                fromEN = EVENT_N_ACH_ACHIEVE_JOURNEYS,
                eventParams = eventParams
            )
        }
    }

    /**
     * Tracks the continue click on a journey directly through SegmentIO, carrying the PAJ
     * identifiers as content fields.
     */
    fun trackEventAchieveContinueClick(
        pajID: String,
        contenSubType: Int,
        eventLabel: String,
        pajSessionId: String?,
        certificationTestState: String?,
        pajTotalSteps: Int?
    ) {
        val eventParams = EventParams()
        eventParams.screen_name = "Achieve Home"
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS
        eventParams.moduleName = "Achieve"
        eventParams.event_action = EVENT_ACH_ACHIEVE_JOURNEY_CONTINUE_JOURNEY_CLICK
        eventParams.feature_name = FN_CONTINUE_ACHIEVE_JOURNEY

        eventParams.content_id = pajID
        eventParams.content_type = "PAJ"
        // The Int subtype is stored as text, so 3 becomes "3".
        eventParams.content_subtype = contenSubType.toString()
        eventParams.pajID = pajID
        eventParams.pajSessionId = pajSessionId
        eventParams.certificationTestState = certificationTestState
        // The safe call leaves the field null when the count is null, rather than storing the
        // string "null"; 5 becomes "5".
        eventParams.pajTotalSteps = pajTotalSteps?.toString()

        eventParams.eventGTMCategory = EVENT_N_ACH_ACHIEVE_JOURNEYS
        eventParams.event_label = eventLabel
        eventParams.title = eventLabel
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS

        // The same page-session rule as the tab-click method applies here and in the three
        // direct-track methods below.
        val pageSession = PageSessionIdData.learnHomePageSessionId
        if (!pageSession.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        // The element string is "button", as in the resume and view-feedback methods.
        doAsync {
            SegmentIO.getInstance().track(
                "Achieve",
                EVENT_ACH_ACHIEVE_JOURNEY_CONTINUE_JOURNEY_CLICK,
                "button",
                "Click",
                eventParams,
                true
            )
        }

    }

    /**
     * Tracks the create-journey tile click with a fixed label and title and the element string
     * "tile".
     */
    fun trackEventAchieveCreateJourneyClick() {
        val eventParams = EventParams()
        eventParams.screen_name = "Achieve Home"
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS
        eventParams.moduleName = "Achieve"
        eventParams.event_action = EVENT_ACH_ACHIEVE_CREATE_JOURNEY_CLICK
        eventParams.feature_name = FN_ACHIEVE_JOURNEY_CREATION

        eventParams.eventGTMCategory = EVENT_N_ACH_ACHIEVE_JOURNEYS
        eventParams.event_label = "Create New Achieve Journey"
        eventParams.title = "Create New Achieve Journey"
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS

        val pageSession = PageSessionIdData.learnHomePageSessionId
        if (!pageSession.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync {
            SegmentIO.getInstance().track(
                "Achieve",
                EVENT_ACH_ACHIEVE_CREATE_JOURNEY_CLICK,
                "tile",
                "Click",
                eventParams,
                true
            )
        }

    }

    /**
     * Tracks the resume-journey click; the session id, which may be null, serves as label and
     * title as well as pajSessionId.
     */
    fun trackEventAchieveResumeJourneyClick(pajSessionId: String?) {
        val eventParams = EventParams()
        eventParams.screen_name = "Achieve Home"
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS
        eventParams.moduleName = "Achieve"
        eventParams.event_action = EVENT_ACH_ACHIEVE_RESUME_JOURNEY_CLICK
        eventParams.feature_name = FN_ACHIEVE_JOURNEY_CREATION

        eventParams.pajSessionId = pajSessionId
        eventParams.eventGTMCategory = EVENT_N_ACH_ACHIEVE_JOURNEYS
        // When pajSessionId is null, label and title are null too, because no fallback is applied.
        eventParams.event_label = pajSessionId
        eventParams.title = pajSessionId
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS

        val pageSession = PageSessionIdData.learnHomePageSessionId
        if (!pageSession.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync {
            SegmentIO.getInstance().track(
                "Achieve",
                EVENT_ACH_ACHIEVE_RESUME_JOURNEY_CLICK,
                "button",
                "Click",
                eventParams,
                true
            )
        }
    }

    /**
     * Tracks the view-feedback click directly through SegmentIO with the PAJ identifiers and the
     * caller's label.
     */
    fun trackEventAchieveViewFeedbackClick(
        pajID: String,
        pajCurrentStep: String,
        eventLabel: String,
        pajSessionId: String?,
        certificationTestState: String?,
        pajTotalSteps: Int?
    ) {
        val eventParams = EventParams()
        eventParams.screen_name = "Achieve Home"
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS
        eventParams.moduleName = "Achieve"
        eventParams.event_action = EVENT_ACH_ACHIEVE_VIEW_FEEDBACK_CLICK
        eventParams.feature_name = FN_ACHIEVE_JOURNEY_FEEDBACK

        eventParams.content_id = pajID
        // content_type and content_subtype are fixed values here; they do not depend on any
        // argument.
        eventParams.content_type = "paj"
        eventParams.content_subtype = "0"
        eventParams.pajID = pajID
        eventParams.pajSessionId = pajSessionId
        eventParams.certificationTestState = certificationTestState
        // A null count stays null; an Int such as 4 is sent as "4".
        eventParams.pajTotalSteps = pajTotalSteps?.toString()
        eventParams.eventGTMCategory = EVENT_N_ACH_ACHIEVE_JOURNEYS
        eventParams.event_label = eventLabel
        eventParams.title = eventLabel
        eventParams.eventName = EVENT_N_ACH_ACHIEVE_JOURNEYS

        val pageSession = PageSessionIdData.learnHomePageSessionId
        if (!pageSession.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync {
            SegmentIO.getInstance().track(
                "Achieve",
                EVENT_ACH_ACHIEVE_VIEW_FEEDBACK_CLICK,
                "button",
                "Click",
                eventParams,
                true
            )
        }
    }

    /**
     * Tracks a subject card tap; only the subject name identifies the card.
     */
    fun trackEventExploreMasterySubjectClick(subjectName: String) {
        doAsync {
            // No params are passed, so AchieveHomeEvents builds a fresh EventParams and the
            // content id, type and subtype stay empty strings.
            AchieveHomeEvents(
                feature_name_from = FN_EXPLORE_MASTERY_SUBJECT_CARD,
                title = subjectName,
                contentId = "",
                contentType = "",
                contentSubType = "",
                eventActionName = EVENT_EM_SUBJECT_CARD_CLICK,
                toSN = EVENT_N_ACH_EXPLORE_MASTERY,
                fromEN = EVENT_N_ACH_EXPLORE_MASTERY
            )
        }

    }

    /**
     * Tracks a chapter tap, sending the chapter id as content id with content type "chapter".
     */
    fun trackEventExploreMasteryChapterClick(chapterId: String, chapterName: String) {
        val eventParams = EventParams()
        // content_title is the only field set before the helper runs; the helpers fill everything
        // else.
        eventParams.content_title = chapterName
        doAsync {
            AchieveHomeEvents(
                feature_name_from = FN_EXPLORE_MASTERY_CHAPTERS,
                title = chapterName,
                contentId = chapterId,
                contentType = "chapter",
                contentSubType = "",
                eventActionName = EVENT_EM_CHAPTER_CARD_CLICK,
                toSN = EVENT_N_ACH_EXPLORE_MASTERY,
                fromEN = EVENT_N_ACH_EXPLORE_MASTERY,
                eventParams = eventParams
            )
        }

    }

    /**
     * Tracks a topic tap; it mirrors the chapter method, with content type "topic".
     */
    fun trackEventExploreMasteryTopicClick(topicId: String, topicTitle: String) {
        val eventParams = EventParams()
        eventParams.content_title = topicTitle
        doAsync {
            AchieveHomeEvents(
                feature_name_from = FN_EXPLORE_MASTERY_TOPICS,
                title = topicTitle,
                contentId = topicId,
                contentType = "topic",
                contentSubType = "",
                eventActionName = EVENT_EM_TOPIC_CARD_CLICK,
                toSN = EVENT_N_ACH_EXPLORE_MASTERY,
                fromEN = EVENT_N_ACH_EXPLORE_MASTERY,
                eventParams = eventParams
            )
        }

    }

    /**
     * Tracks a topic video tap; the numeric id becomes the content id and videoType becomes the
     * content subtype.
     */
    fun trackEventExploreMasteryTopicVideoClick(videoId: Int, videoTitle: String, videoType: String) {
        val eventParams = EventParams()
        eventParams.content_title = videoTitle
        doAsync {
            AchieveHomeEvents(
                feature_name_from = FN_EXPLORE_MASTERY_VIDEOS,
                title = videoTitle,
                contentId = "$videoId",
                contentType = "video",
                contentSubType = videoType,
                eventActionName = EVENT_EM_TOPIC_VIDEO_CLICK,
                toSN = EVENT_N_ACH_EXPLORE_MASTERY,
                fromEN = EVENT_N_ACH_EXPLORE_MASTERY,
                eventParams = eventParams
            )
        }

    }

    // Fills the shared Achieve Home fields on the params and tracks the event.
    private fun AchieveHomeEvents(
        feature_name_from: String = FN_ACHIEVE_JOURNEY,
        screenName: String = "Achieve Home",
        title: String,
        contentId: String = "",
        contentType: String = "",
        contentSubType: String = "",
        subject: String? = UserSession.instance.getPrimaryExam(),
        eventActionName: String,
        toSN: String = EVENT_N_ACH_ACHIEVE_JOURNEYS,
        fromEN: String = EVENT_N_ACH_ACHIEVE_JOURNEYS,
        eventParams: EventParams = EventParams(),
    ) {
        // toSN is passed first and fromEN third. Every caller here passes the same value for both,
        // either EVENT_N_ACH_ACHIEVE_JOURNEYS or EVENT_N_ACH_EXPLORE_MASTERY.
        eventParams.setGtmEventParams(toSN, title, fromEN)
        // screenName is passed last, so the screen chosen by isFromTest in the certify feedback
        // method reaches the params at this step.
        eventParams.setContentFeature(
            feature_name_from,
            contentId,
            contentType,
            contentSubType,
            screenName
        )

        // moduleName is assigned after both helper calls, so "Achieve" is the value sent even if
        // those calls write one.
        eventParams.moduleName = "Achieve"
        // The same params object is both the receiver and the first argument.
        eventParams.commonClickEventSendApi(
            eventParams,
            eventActionName,
            true
        )

    }


}
