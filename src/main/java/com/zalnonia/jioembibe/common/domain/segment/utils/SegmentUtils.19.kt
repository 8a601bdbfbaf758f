package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import dispatcher.send
import app.notifications.UserSession

/**
 * Each method builds one EventParams from fixed screen codes, categories and sources, optionally
 * adds a stored page session id, and hands it to SegmentIO.
 */
class SegmentUtils {

/**
 *     send screen load start for the video player screen
 */

fun trackEventVideoLoadingStart(startTime:Long, endTime:Long, bufferTime:Long, videoBuffered:Int?, videoSizeMB:String?, errorType:String?) {

    val params = EventParams()
    params.screen_name = "Learn - Video player"
    params.screenCode = "LV"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventSource = "Paint"
    params.eventCategory = "Page"

    // The session id is copied only when present; a null or empty id leaves page_session_id at
    // whatever EventParams starts with.
    if (!SegmentUtils.PageSessionIdData.videoPlayerPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.videoPlayerPageSessionId
    }

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackEventVideoLoadingEnd(endTime:Long, drm_protection:String, videoBuffered:Int?, videoLabel:String?, video_url:String) {

    val params = EventParams()
    params.screen_name = "Learn - Video player"
    params.screenCode = "LV"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventSource = "Paint"
    params.eventCategory = "Page"

    if (!SegmentUtils.PageSessionIdData.videoPlayerPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.videoPlayerPageSessionId
    }

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackEventVideoPauseClick(content: Content?, position:Long) {
    val params = EventParams()
    // With a null content the screen parameters and content details are skipped, but the event is
    // still sent with the fixed fields.
    content?.let {
        DataExtension.setScreenParams(
            params,
            it,
            "",
            "",
            "",
            ""
        )

        // Content details are applied before the fixed assignments below, so any field both set
        // here and below ends up with the value assigned below.
        DataExtension.setContentDetails(params, it)
    }
    params.error_code = ""
    params.error_type = ""
    params.error_message = ""
    params.featureCode = ""
    params.screen_name = "Learn - Video player"
    params.screenCode = "Learn - Video player"
    params.eventGTMCategory = "Video"
    // The string template turns a null content or title into the literal text "null", never a null
    // value.
    params.event_label = "${content?.title}"
    params.title = "${content?.title}"
    params.eventName = "Video"
    params.eventSource = "Features"
    params.eventCategory = "Track"
    params.video_views = ("Full screen mode")
    // This stays null when either the content or its length is null.
    params.video_length = (content?.length?.toLong())
    params.learnpath_name = content?.learningMap?.topicLearnpathName
    params.content_subtype = "explainer"

    if (!SegmentUtils.PageSessionIdData.videoPlayerPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.videoPlayerPageSessionId
    }

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackEventTopicSummaryHomeStart() {
    val params = EventParams()
    params.error_code = ""
    params.error_type = ""
    params.error_message = ""
    params.featureCode = ("TPSum_Paint")
    params.screen_name = ("Learn Topic Summary ")
    params.screenCode = ("TPSum")

    if (!SegmentUtils.PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.topicSummaryPageSessionId
    }
    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackEventTopicSummaryHomeEnd() {
    send(this) {
        // The event is tracked with a freshly constructed EventParams and no fields set here.
        SegmentIO.instance.track(EventParams())
    }
}

/**
 *     track event for video summary page start
 */

fun trackEventVideoSummaryHomeStart(content: Content) {
    send(this) {
        // apply fills the content details on the new params before they reach track.
        SegmentIO.instance.track(EventParams().apply { DataExtension.setContentDetails(this, content) })
    }
}

/**
 *     track event for video summary page end
 */

fun trackEventVideoSummaryHomeEnd(content: Content) {
    send(this) {
        SegmentIO.instance.track(EventParams().apply { DataExtension.setContentDetails(this, content) })
    }
}

fun trackEventTestTakingSubmitPopupLoad(learningMap: String) {
    val params = EventParams()
    params.learning_map = learningMap
    // Test id, name, timer and tree are filled only while a test-taking session id exists;
    // otherwise they keep their defaults.
    if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
        // The Content returned here supplies test_id, while name, timer and tree come from
        // testTakingContent.
        val content = TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, params)
        params.test_id = content?.contentId
        params.test_name = PageSessionIdData.testTakingContent?.title
        // A missing testTakingContent or source yields the text "null" here, not an empty value.
        params.timer_value = "${PageSessionIdData.testTakingContent?.source}"
        params.test_im_tree = PageSessionIdData.testTakingContent?.xpath
    }
    val testInstructions: Content? = PageSessionIdData.testInstructionsContent
    // Instruction fields are read whether or not a test session exists; with no instructions
    // content this becomes the text "null".
    params.tqs = "${testInstructions?.totalQuestions}"

    val duration = testInstructions?.duration
    // The duration may be null when no instructions content is stored; it is passed through
    // unchanged with a null third argument.
    TestAlignmentEvents.applyTestAlignment(
        duration,
        params,
        null
    )

    params.embiums_to_be_earned = testInstructions?.embiumCoins
    params.test_session = testInstructions?.objectId

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackEventTestTakingSubmitPopupLoadEnd(learningMap: String) {
    val params = EventParams()
    params.learning_map = learningMap
    var content: Content? = null
    // This mirrors the popup-load start event; content is declared outside the block so it stays
    // null when no session id exists.
    if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
        content = TestTakingSessionEvents.applyPageSessionId(SegmentUtils.PageSessionIdData, params)
        params.test_id = content?.contentId
        params.test_name = PageSessionIdData.testTakingContent?.title
        params.timer_value = "${PageSessionIdData.testTakingContent?.source}"
        params.test_im_tree = PageSessionIdData.testTakingContent?.xpath
    }
    val testInstructions: Content? = PageSessionIdData.testInstructionsContent
    params.tqs = "${testInstructions?.totalQuestions}"

    val duration = testInstructions?.duration
    TestAlignmentEvents.applyTestAlignment(
        duration,
        params,
        null
    )

    params.embiums_to_be_earned = testInstructions?.embiumCoins
    params.test_session = testInstructions?.objectId

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackEventTestViewPaper(
    learningMap: String,
    qsSequence: String,
) {
    send(this) {
        // Only learning_map and event_label are set here; every other field keeps its EventParams
        // default.
        SegmentIO.instance.track(EventParams().apply {
            learning_map = learningMap
            event_label = qsSequence
        })
    }
}

fun trackEventTestTakingViewPaperType(
    eventType: String,
    eventFeature: String
) {
    send(this) {
        // Only feature_name and eventName are set from the arguments.
        SegmentIO.instance.track(EventParams().apply {
            feature_name = eventFeature
            eventName = eventType
        })
    }
}

fun trackExamSelectionPageLoadStart() {
    val params = EventParams()
    params.learnpath_name = ""
    params.learnpath_format_name = ""
    params.goal = ""
    params.exam = ""
    params.subject = ""
    params.chapter = ""
    params.topic = ""
    params.format_reference = ""
    params.format_reference = ""
    params.scroll_depth_vertical = ""
    params.scroll_depth_horizontal = ""

    params.screen_name = "Goal Selection"
    params.screenCode = "GS"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventCategory = "Page"
    params.eventSource = "Paint"

    // The exam selection events take the login page session id, not a page-specific one.
    if (!SegmentUtils.PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.loginPageSessionId
    }

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackExamSelectionPageLoadEnd() {
    val params = EventParams()
    params.learnpath_name = ""
    params.learnpath_format_name = ""
    params.goal = ""
    params.exam = ""
    params.subject = ""
    params.chapter = ""
    params.topic = ""
    params.format_reference = ""
    params.format_reference = ""
    params.scroll_depth_vertical = ""
    params.scroll_depth_horizontal = ""

    params.screen_name = "Goal Selection"
    params.screenCode = "GS"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventCategory = "Page"
    params.eventSource = "Paint"

    if (!SegmentUtils.PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.loginPageSessionId
    }

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackGoalSelectionPageLoadStart() {
    val params = EventParams()
    params.screen_name = "Goal Selection"
    params.screenCode = "GS"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName = ""
    params.eventCategory = "Page"
    params.eventSource = "Paint"

    if (!SegmentUtils.PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.loginPageSessionId
    }

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackGoalSelectionPageLoadEnd() {
    val params = EventParams()
    params.screen_name = "Goal Selection"
    params.screenCode = "GS"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventCategory = "Page"
    params.eventSource = "Paint"

    if (!SegmentUtils.PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.loginPageSessionId
    }

    send(this) {
        SegmentIO.instance.track(params)
    }
}

/**
 *      Goal Selection Page Back Button Click
 */

fun trackGoalBackPress(){
    val params = EventParams()

    params.learnpath_name = ""
    params.learnpath_format_name = ""
    // Goal and exam are read from UserSession when the back press happens, so they reflect the
    // session at that moment.
    params.goal = UserSession.goal
    params.exam = UserSession.exam
    params.subject = ""
    params.chapter = ""
    params.topic = ""
    params.format_reference = ""
    params.format_reference = ""
    params.scroll_depth_vertical = ""
    params.scroll_depth_horizontal = ""
    // Screen and feature name are set to the sign-up success screen here, while screenCode is
    // still the goal selection code.
    params.screen_name = "SignUp Success"
    params.feature_name = "SignUp Success"

    params.screenCode = "GS"
    params.error_code = ""
    params.error_type = ""
    params.error_message = ""
    params.featureCode = ""
    params.eventGTMCategory = "Goal_Back"
    params.event_label = ""
    params.title = ""
    params.eventName = "Goal_Back"
    params.eventSource = "Features"
    params.eventCategory = "Track"

    // Both back-press events use the sign-up page session id rather than the login one.
    if (!SegmentUtils.PageSessionIdData.signUpPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.signUpPageSessionId
    }

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackForgetPasswordProceedClick() {
    val params = EventParams()
    params.eventGTMCategory = "Sign_In"
    params.event_label = "Sign_In"
    params.title = "Sign_In"
    params.eventName = "Sign_In"
    params.screenCode = "LS"
    params.screen_name = "Landing Screen"
    params.eventSource = "Features"
    params.eventCategory = "Track"

    if (!SegmentUtils.PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.loginPageSessionId
    }
    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackTelnoLioBackPress() {
    val params = EventParams()

    params.learnpath_name = ""
    params.learnpath_format_name = ""
    params.goal = UserSession.goal
    params.exam = UserSession.exam
    params.subject = ""
    params.chapter = ""
    params.topic = ""
    params.format_reference = ""
    params.format_reference = ""
    params.scroll_depth_vertical = ""
    params.scroll_depth_horizontal = ""
    params.screen_name = "Goal Selection"

    params.screenCode = "GS"
    params.error_code = ""
    params.error_type = ""
    params.error_message = ""
    params.featureCode = ""
    params.eventSource = "Features"
    params.eventCategory = "Track"

    // The apply block sets the event name fields after the shared fields, so it decides the exam
    // back naming.
    params.apply {
        eventGTMCategory = "exam_Back"
        event_label = ""
        title = ""
        eventName = "exam_Back"
    }
    if (!SegmentUtils.PageSessionIdData.signUpPageSessionId.isNullOrEmpty()) {
        params.page_session_id = SegmentUtils.PageSessionIdData.signUpPageSessionId
    }

    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackEventWhenSignInScreenStartsLoading() {
    val params = EventParams()
    params.screenCode = "LS"
    params.screen_name = "Landing Screen"
    params.eventSource = "Paint"
    params.eventCategory = "Page"
    // The screen call is made directly rather than through send, and the event name and source are
    // passed as arguments rather than stored in params.
    SegmentIO.instance.screen("", "LS_Signin_Password_Paint_start", "", "Paint", params)
}

fun trackEventWhenSignInScreenStopsLoading() {
    val params = EventParams()
    params.screenCode = "LS"
    params.screen_name = "Landing Screen"
    params.eventSource = "Paint"
    params.eventCategory = "Page"
    SegmentIO.instance.screen("", "LS_Signin_Password_Paint_stop", "", "Paint", params)
}

// Only builds the parameters; no event is sent.
fun trackEventWhenUserClicksOnThePasswordTextField() {
    val params = EventParams()
    params.eventSource = "Features"
    params.eventCategory = "Track"
}

fun trackEventWhenUserNotExistButTryingToSignUp() {
    val params = EventParams()
    params.screenCode = "LS"
    params.screen_name = "SignUp - User Details"
    params.eventCategory = "Track"
    params.eventSource = "Features"
    params.eventGTMCategory = "Sign_In"
    params.event_label = ""
    params.title = ""
    params.eventName = "Sign_In"
    send(this) {
        SegmentIO.instance.track(params)
    }
}

fun trackEventWhenUserStartsTypingThePassword() {
    val params = EventParams()
    params.screenCode = ("LS")
    params.screen_name = ("Landing Screen")
    params.eventSource = ("Features")
    params.eventCategory = "Track"
    params.eventGTMCategory = ("Sign_In")
    params.event_label = ("")
    params.title = ("")
    params.eventName = ("Sign_In")
    send(this) {
        SegmentIO.instance.track(params)
    }
}

}
