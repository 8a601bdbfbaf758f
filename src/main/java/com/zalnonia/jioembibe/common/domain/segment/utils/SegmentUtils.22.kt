package com.zalnonia.jioembibe.common.domain.segment.utils

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import dispatcher.logEvent
import app.util.EventParamsPopulator

/**
 * Each method builds its own EventParams, so no values carry over between calls. Page session ids
 * and practice summary content are read from PageSessionIdData at call time.
 */
class SegmentUtils {

    fun trackPracticeSummaryTestsOnThisChapterClick(content: SummaryResponseItem) {
        val eventParams = EventParams()
        eventParams.screenCode = "PSum"
        DataExtension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            "PSum_Test",
            "Practice Summary",
            "PSum"
        )

        // The applyPracticeSummaryContent argument is evaluated before setScreenParams runs, after
        // setErrorParams has already filled eventParams.
        DataExtension.setScreenParams(
            eventParams,
            PracticeSummaryEvents.applyPracticeSummaryContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Practice Summary",
            ""
        )
        // The event is built inside the lambda passed to logEvent, and it captures eventParams and
        // content.
        logEvent(
            eventTags = { practiceSummaryTestsOnThisChapterClickEvent(eventParams, content) }
        )
    }

    fun trackPracticeSummaryTestsOnThisChapterSideMenuClick() {
        val eventParams = EventParams()
        DataExtension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            "PSum_Test",
            "Practice Summary",
            "PSum-22"
        )
        DataExtension.setScreenParams(
            eventParams,
            PracticeSummaryEvents.applyPracticeSummaryContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Practice Summary",
            ""
        )
        DataExtension.setGtmEventParams(
            eventParams,
            "Test",
            PageSessionIdData.practiceSummaryContent?.title ?: "", ""
        )
        logEvent(
            eventTags = { practiceSummaryTestsOnThisChapterSideMenuClickEvent(eventParams) }
        )
    }

    fun trackPracticeSummaryTopicOnThisChapterClick(content: Content) {
        val eventParams =
            ContentEventParamsFactory.buildEventParams(content, "content")
        // Starts from params built from content under the "content" key instead of an empty
        // EventParams, so the later calls add to content fields.
        DataExtension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            "PSum_Topics",
            "Practice Summary",
            "PSum"
        )
        DataExtension.setScreenParams(
            eventParams,
            PracticeSummaryEvents.applyPracticeSummaryContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Practice Summary",
            ""
        )
        logEvent(
            eventTags = { practiceSummaryTopicOnThisChapterClickEvent(eventParams, content) }
        )
    }


    /**
     * type and tileValue go both to the factory with their labels and to setInputParams.
     */
    fun trackTestFeedbackPBexpandedPainStart(type: String, tileValue: String) {
        val eventParams = ScreenEventParamsFactory.buildEventParams(
            type,
            "type",
            tileValue,
            "tileValue",
            "TFB"
        )
        DataExtension.setScreenParams(
            eventParams,
            TestFeedbackEvents.applyTestFeedbackContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Test - Feedback",
            ""
        )
        DataExtension.setInputParams(eventParams, "", tileValue, type)
        // Assigned after setScreenParams and setInputParams, so any eventSource or eventCategory
        // those calls wrote is replaced by these values.
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        logEvent(
            eventTags = { testFeedbackPBexpandedPainStartEvent(eventParams) }
        )

    }

    fun trackTestFeedbackPBexpandedPainEnd(type: String, tileValue: String) {
        val eventParams = ScreenEventParamsFactory.buildEventParams(
            type,
            "type",
            tileValue,
            "tileValue",
            "TFB"
        )
        DataExtension.setScreenParams(
            eventParams,
            TestFeedbackEvents.applyTestFeedbackContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Test - Feedback",
            ""
        )
        DataExtension.setInputParams(eventParams, "", tileValue, type)
        // Keep in step with trackTestFeedbackPBexpandedPainStart; the two differ only in the event
        // passed to logEvent.
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        logEvent(
            eventTags = { testFeedbackPBexpandedPainEndEvent(eventParams) }
        )
    }

    fun trackPracticeSummaryTPClick() {
        val eventParams = EventParams()
        DataExtension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            "PSum_Recom_Videos",
            "Practice Summary",
            "PSum"
        )

        DataExtension.setScreenParams(
            eventParams,
            PracticeSummaryEvents.applyPracticeSummaryContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Practice Summary",
            ""
        )
        // When the content is absent, or it has no data or first item, the else branch calls
        // toString() on null and passes the text "null", not an empty string.
        DataExtension.setGtmEventParams(
            eventParams,
            "topics",
            // Uses the content title when it is empty, otherwise the first data item's title
            if(PageSessionIdData.practiceSummaryContent?.title?.isEmpty() == true){
                // Reached only when the title is non-null and empty, so this always yields "".
                PageSessionIdData.practiceSummaryContent?.title.toString()
            }else PageSessionIdData.practiceSummaryContent?.data?.getOrNull(0)?.title.toString(), ""
        )
        logEvent(
            eventTags = {
                practiceSummaryTPClickEvent(
                    eventParams
                )
            }
        )
    }

    /**
     * No EventParams is built; the profile alone is handed to the event.
     */
    fun trackProfileClick(profile: LinkedProfile) {
        logEvent(
            eventTags = { profileClickEvent(profile) }
        )
    }

    fun trackResendOtpBtnClick() {

        val eventParams = EventParams()
        eventParams.input_value = ""
        eventParams.title_value = ""
        eventParams.title_label = ""
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "LS_OTP_Resend"
        eventParams.screen_name = "Landing Screen"
        eventParams.screenCode = "LS"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = "Sign_In"
        // Only a non-empty id replaces the default page_session_id from EventParams(); the check
        // is what lets the !! read go through. This screen is "LS", but the id comes from
        // otpPageSessionId, not loginPageSessionId.
        if (PageSessionIdData.otpPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.otpPageSessionId!!
        }
        logEvent(
            eventTags = {
                resendOtpBtnClickEvent(
                    eventParams
                )
            }
        )

    }

    /**
     * Paired with trackSWitchUserLoadEnd, which sends through SegmentIO.instance.screen rather
     * than logEvent. Both must share switchUserPageSessionId for start and stop to match.
     */
    fun trackSWitchUserLoadStart() {
        val eventParams = EventParams()
        eventParams.screen_name = "Who's Learning"
        eventParams.screenCode = "WL"
        if (PageSessionIdData.switchUserPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId!!
        }
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""

        logEvent(
            eventTags = { switchUserLoadStartEvent(eventParams) }
        )
    }

    fun trackSWitchUserLoadEnd() {
        val eventParams = EventParams()
        eventParams.screen_name = "Who's Learning"
        eventParams.screenCode = "WL"
        if (PageSessionIdData.switchUserPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId!!
        }
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""

        // Sent straight to SegmentIO as a screen event named "WL_Profile_Paint_Stop", bypassing
        // logEvent.
        SegmentIO.instance.screen(
            "",
            "WL_Profile_Paint_Stop",
            "",
            "Paint",
            eventParams
        )
    }

    /**
     * The "MO" screen reuses switchUserPageSessionId, so it shares a page session with the "WL"
     * screen.
     */
    fun trackSWitchUserMoreLoadStart() {
        val eventParams = EventParams()
        eventParams.screen_name = "More Options Screen"
        eventParams.screenCode = "MO"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        if (PageSessionIdData.switchUserPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId!!
        }
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        logEvent(
            eventTags = { switchUserMoreLoadStartEvent(eventParams) }
        )
    }

    fun trackSWitchUserMoreLoadEnd() {
        val eventParams = EventParams()
        eventParams.screen_name = "More Options Screen"
        eventParams.screenCode = "MO"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        if (PageSessionIdData.switchUserPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId!!
        }
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        // Ends the paint started in trackSWitchUserMoreLoadStart; sent as a screen event, not
        // through logEvent.
        SegmentIO.instance.screen(
            "",
            "MO_Paint_Ends",
            "",
            "Paint",
            eventParams
        )
    }

    /**
     * Paired with trackSignInLoadEnd. Both send a screen event to SegmentIO under "Landing Screen"
     * with loginPageSessionId, differing only in the Start or Stop event name.
     */
    fun trackSignInLoadStart() {
        val eventParams = EventParams()
        if (PageSessionIdData.loginPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.loginPageSessionId!!
        }
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        // Runs after the screen fields are set, so any field it writes overrides the values above.
        EventParamsPopulator.fillEventParams(
            eventParams, "<this>", "",
            "eventGTMCategory",
            "", "eventName", "", "", "", ""
        )

        SegmentIO.instance.screen(
            "Landing Screen",
            "LS_Start_Learning_Paint_Start",
            "screen_paint",
            "Paint",
            eventParams
        )
    }

    fun trackSignInLoadEnd() {
        val eventParams = EventParams()
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        if (PageSessionIdData.loginPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.loginPageSessionId!!
        }
        SegmentIO.instance.screen(
            "Landing Screen",
            "LS_Start_Learning_Paint_Stop",
            "screen_paint",
            "Paint",
            eventParams
        )
    }

    fun trackStartLearningButtonClick() {

        val eventParams = EventParams()
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = "Start_Learning"
        eventParams.title = "Start_Learning"
        eventParams.eventName = "Sign_In"
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        if (PageSessionIdData.loginPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.loginPageSessionId!!
        }
        // Shares loginPageSessionId with the sign-in paint events, so these clicks fall in the
        // same page session.
        logEvent(eventTags = { startLearningButtonClickEvent(eventParams) })
    }

    fun trackSignInUsingPasswordClick() {
        val eventParams = EventParams()
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = "Sign_In"

        if (PageSessionIdData.loginPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.loginPageSessionId!!
        }

        logEvent(
            eventTags = { signInUsingPasswordClickEvent(eventParams) }
        )
    }

    fun trackSignUpProceedClick(
        eventLabel: String,
        examCategory: String,
        primaryGoal: String,
        primaryExam: String
    ) {
        // goal and exam come from UserSession when this runs, while primary_goal and exam_name
        // come from the caller. The two pairs can differ.
        val eventParams = EventParams()
        eventParams.learnpath_name = ""
        eventParams.learnpath_format_name = ""
        eventParams.goal = UserSession.goal
        eventParams.exam = UserSession.exam
        eventParams.subject = ""
        eventParams.chapter = ""
        eventParams.topic = ""
        eventParams.format_reference = ""
        eventParams.format_reference = ""
        eventParams.scroll_depth_vertical = ""
        eventParams.scroll_depth_horizontal = ""
        eventParams.screen_name = "SignUp Success"
        eventParams.feature_name = "SignUp Success"
        eventParams.screenCode = "GS"
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = ""
        eventParams.moduleName = "Sign Up"
        eventParams.examCategory = examCategory
        eventParams.primary_goal = primaryGoal
        eventParams.exam_name = primaryExam
        eventParams.eventGTMCategory = "Sign_Up_Complete"
        // The caller's label fills both event_label and title.
        eventParams.event_label = eventLabel
        eventParams.title = eventLabel
        eventParams.eventName = "Sign_Up_Complete"
        eventParams.eventName = "Sign_Up_Complete"
        // Uses signUpPageSessionId; if it is null or empty, the default from EventParams() stays.
        if (PageSessionIdData.signUpPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.signUpPageSessionId!!
        }
        logEvent(eventTags = { signUpProceedClickEvent(eventParams) })
    }

    fun trackTestSummaryScreenABoutTheTestClick(content: Content) {
        logEvent(
            eventTags = { testSummaryScreenABoutTheTestClickEvent(content) }
        )
    }

    fun trackTestSummaryScreenMainButtonClick(content: Content) {
        logEvent(
            eventTags = { testSummaryScreenMainButtonClickEvent(content) }
        )
    }

    /**
     * Argument order differs: the event takes content first, then removeBookmark.
     */
    fun trackTestSummaryScreenBookmarkButtonClick(removeBookmark: Boolean, content: Content) {
        logEvent(
            eventTags = { testSummaryScreenBookmarkButtonClickEvent(content, removeBookmark) }
        )
    }

    /**
     * Shares featureCode "TSum_MT" with trackTestSummaryScreenAboutClick. Only event_label and
     * title tell the two clicks apart.
     */
    fun trackTestSummaryScreenRecommendedMoreTestClick() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "TSum_MT"
        eventParams.screen_name = "Test Summary"
        eventParams.screenCode = "TSum"
        eventParams.screen_name = "Test Summary"
        eventParams.screenCode = "TSum"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.eventGTMCategory = "Test_Summary"
        eventParams.event_label = "More_Test_Link"
        eventParams.title = "More_Test_Link"
        eventParams.eventName = "Test_Summary"
        if (PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.testSummaryPageSessionId!!
        }
        logEvent(
            eventTags = { testSummaryScreenRecommendedMoreTestClickEvent(eventParams) }
        )
    }

    /**
     * The event is referenced without arguments, so no EventParams or content is built here.
     */
    fun trackTestSummaryScreenRecommendedLearningClick() {
        logEvent(
            eventTags = { testSummaryScreenRecommendedLearningClickEvent }
        )
    }

    fun trackTestSummaryScreenRecommendedPracticeClick() {
        logEvent(
            eventTags = { testSummaryScreenRecommendedPracticeClickEvent }
        )
    }

    fun trackTestSummaryMoreTestTileClick(content: Content) {
        logEvent(
            eventTags = { testSummaryMoreTestTileClickEvent(content) }
        )
    }

    fun trackTestSummaryRecomLearningTileClick(content: Content) {
        logEvent(
            eventTags = { testSummaryRecomLearningTileClickEvent(content) }
        )
    }

    fun trackTestSummaryScreenAboutClick() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "TSum_MT"
        eventParams.screen_name = "Test Summary"
        eventParams.screenCode = "TSum"
        eventParams.screen_name = "Test Summary"
        eventParams.screenCode = "TSum"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.eventGTMCategory = "Test_Summary"
        eventParams.event_label = "About_this_test"
        eventParams.title = "About_this_test"
        eventParams.eventName = "Test_Summary"
        if (PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.testSummaryPageSessionId!!
        }

        logEvent(
            eventTags = { testSummaryScreenAboutClickEvent(eventParams) }
        )
    }

    fun trackTestSummaryScreenAttemptQualityClick(content: Content) {
        logEvent(
            eventTags = { testSummaryScreenAttemptQualityClickEvent(content) }
        )
    }

    fun trackTestSummaryScreenResumeTestButtonClick(content: Content) {
        logEvent(
            eventTags = { testSummaryScreenResumeTestButtonClickEvent(content) }
        )
    }



}
