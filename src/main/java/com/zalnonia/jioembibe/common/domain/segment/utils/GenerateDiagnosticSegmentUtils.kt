/*
 * Sends click events for the Achieve diagnostic and prerequisite tests. Each public tracker fixes
 * an event name, feature name, screen, GTM action and category, then calls
 * sendGenerateDiagnosticEvent. That method copies the values into a fresh EventParams and hands it
 * straight to the SegmentIO singleton on the calling thread. The session id doubles as the event
 * label, optional content fields are written only when supplied, and no state is kept between
 * calls.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object GenerateDiagnosticSegmentUtils {
    /**
     * Each of these serves as both event name and category for a single tracker.
     */
    private const val DIAGNOSTIC_TEST = "Diagnostic_Test"
    private const val ACHIEVE_TEST = "Achieve_Test"
    private const val ACHIEVE_PLAN_TARGET = "Achieve_Plan_Target"

    /**
     * GTM action names; each one is passed as eventAction by exactly one tracker and becomes the
     * second argument to SegmentIO.track.
     */
    private const val EVENT_TAKE_TEST_LATER_CLICK = "AD_Take_Test_Later_Click"
    private const val EVENT_START_DIAGNOSTIC_CLICK = "AD_Start_Achieve_Diagnostic_Test_Click"
    private const val EVENT_CONTINUE_CLICK = "AT_Continue_To_ADT_Click"
    private const val EVENT_PREREQUISITE_TEST_START_CLICK = "AD_Start_Preq_Diagnostic_Test_Click"
    private const val EVENT_PREREQUISITE_TEST_VIEW_FEEDBACK_CLICK =
        "AD_VFB_Preq_Diagnostic_Test_Click"
    private const val EVENT_PLAN_YOUR_TARGET_CLICK = "AD_Plan_Target_Click"

    /**
     * Feature names; the prerequisite start and view-feedback trackers share
     * FN_PREREQUISITE_DIAGNOSTIC_TEST as event name and category, and differ only in that
     * view-feedback uses the Feedback feature name.
     */
    private const val FN_ACHIEVE_DIAGNOSTIC_TEST = "Achieve Diagnostic Test"
    private const val FN_PREREQUISITE_DIAGNOSTIC_TEST = "Prerequisite Diagnostic Test"
    private const val FN_PREREQUISITE_DIAGNOSTIC_TEST_SUBMISSION =
        "Prerequisite Diagnostic Test Feedback"

    /**
     * Public, unlike most neighbouring constants, and the default screen of the two trackers that
     * accept a screenName argument.
     */
    const val DIAGNOSTIC_TEST_SELECT_TEST = "Diagnostic Test - Select Test"
    private const val SCREEN_SELECT_TEST = "ADT - Select Test"
    const val SCREEN_TEST_SUBMISSION = "Achieve Test Submission"

    /**
     * Builds and sends one event; category is written to both eventCategory and eventGTMCategory,
     * and sessionId to both pajSessionId and event_label, so callers cannot set these pairs to
     * different values.
     */
    fun sendGenerateDiagnosticEvent(
        eventName: String,
        featureName: String,
        screenName: String,
        eventAction: String,
        category: String,
        sessionId: String,
        contentId: String? = null,
        contentType: String? = null,
        contentSubtype: String? = null,
        contentTitle: String? = null
    ) {
        val eventParams = EventParams()

        // run makes the params the receiver, so the bare names below are its properties;
        // this.eventName is required because the parameter of the same name would otherwise shadow
        // the property.
        eventParams.run {
            moduleName = "Achieve"
            screen_name = screenName
            feature_name = featureName
            this.eventName = eventName
            eventCategory = category
            pajSessionId = sessionId
            event_action = eventAction
            event_label = sessionId
            eventGTMCategory = category

            // A null content argument skips the assignment, so that field keeps whatever
            // EventParams() starts with, whereas an empty string is written as given.
            if (contentId != null) {
                content_id = contentId
            }
            if (contentType != null) {
                content_type = contentType
            }
            if (contentSubtype != null) {
                content_subtype = contentSubtype
            }
            if (contentTitle != null) {
                content_title = contentTitle
            }
        }
        // Sent synchronously on the caller's thread; the module, eventAction and the fixed
        // "button" and "Click" values are passed as separate arguments alongside the filled
        // params.
        SegmentIO.getInstance().track("Achieve", eventAction, "button", "Click", eventParams, true)
    }

    /**
     * Track when user clicks on plan target CTA
     * @param[sessionId] pajSessionId
     * @param[screenName] screen from which the event was dispatched
     */
    fun trackClickOnContinuePlanYourTargetClick(
        sessionId: String,
        screenName: String = DIAGNOSTIC_TEST_SELECT_TEST
    ) {
        // The feature name is derived: "Achieve_Plan_Target" with underscores replaced by spaces
        // and an "s" appended gives "Achieve Plan Targets".
        sendGenerateDiagnosticEvent(
            eventName = ACHIEVE_PLAN_TARGET,
            featureName = "${ACHIEVE_PLAN_TARGET.replace("_", " ")}s",
            screenName = screenName,
            eventAction = EVENT_PLAN_YOUR_TARGET_CLICK,
            category = ACHIEVE_PLAN_TARGET,
            sessionId = sessionId
        )
    }

    /**
     * Track when user clicks on continue diagnostic
     * @param[sessionId] pajSessionId
     * @param[testCode] code of the test
     * @param[testType] type of the test
     */
    fun trackContinueDiagnosticButtonClick(
        sessionId: String,
        testCode: String,
        testType: String
    ) {
        // The only tracker fixed to SCREEN_TEST_SUBMISSION; it sends the test code and type as
        // content fields but no content title.
        sendGenerateDiagnosticEvent(
            eventName = ACHIEVE_TEST,
            featureName = FN_ACHIEVE_DIAGNOSTIC_TEST,
            screenName = SCREEN_TEST_SUBMISSION,
            eventAction = EVENT_CONTINUE_CLICK,
            category = ACHIEVE_TEST,
            sessionId = sessionId,
            contentId = testCode,
            contentType = "test",
            contentSubtype = testType
        )
    }

    /**
     * Track when user clicks on start prerequisite test
     * @param[sessionId] pajSessionId
     * @param[testName] name of the test
     * @param[testCode] code of the test
     * @param[testType] type of the test
     */
    fun trackPrerequisiteTestStartButtonClick(
        sessionId: String,
        testName: String,
        testCode: String,
        testType: String?
    ) {
        // A null testType leaves content_subtype unset, while testName, testCode and "test" are
        // always written.
        sendGenerateDiagnosticEvent(
            screenName = DIAGNOSTIC_TEST_SELECT_TEST,
            featureName = FN_PREREQUISITE_DIAGNOSTIC_TEST,
            eventName = FN_PREREQUISITE_DIAGNOSTIC_TEST,
            eventAction = EVENT_PREREQUISITE_TEST_START_CLICK,
            category = FN_PREREQUISITE_DIAGNOSTIC_TEST,
            sessionId = sessionId,
            contentTitle = testName,
            contentId = testCode,
            contentType = "test",
            contentSubtype = testType,
        )
    }

    /**
     * Track when user clicks on prerequisite test view feedback button
     * @param[sessionId] pajSessionId
     * @param[screenName] screen from which the event was dispatched
     * @param[testName] name of the test
     * @param[testCode] code of the test
     * @param[testType] type of the test
     */
    fun trackPrerequisiteTestViewFeedbackButtonClick(
        sessionId: String,
        screenName: String = DIAGNOSTIC_TEST_SELECT_TEST,
        testName: String,
        testCode: String,
        testType: String?,
    ) {
        sendGenerateDiagnosticEvent(
            screenName = screenName,
            featureName = FN_PREREQUISITE_DIAGNOSTIC_TEST_SUBMISSION,
            eventName = FN_PREREQUISITE_DIAGNOSTIC_TEST,
            eventAction = EVENT_PREREQUISITE_TEST_VIEW_FEEDBACK_CLICK,
            category = FN_PREREQUISITE_DIAGNOSTIC_TEST,
            sessionId = sessionId,
            contentTitle = testName,
            contentId = testCode,
            contentType = "test",
            contentSubtype = testType,
        )
    }

    /**
     * Track when user clicks on take test later button
     * @param[sessionId] pajSessionId
     */
    fun trackTakeTestLaterButtonClick(
        sessionId: String
    ) {
        // Passes no content arguments, so only the session, screen and naming fields are set on
        // the params.
        sendGenerateDiagnosticEvent(
            eventName = DIAGNOSTIC_TEST,
            featureName = FN_ACHIEVE_DIAGNOSTIC_TEST,
            screenName = DIAGNOSTIC_TEST_SELECT_TEST,
            eventAction = EVENT_TAKE_TEST_LATER_CLICK,
            category = DIAGNOSTIC_TEST,
            sessionId = sessionId
        )
    }

    /**
     * Track when user clicks on start diagnostic button
     * @param[sessionId] pajSessionId
     * @param[testName] name of the test
     * @param[testCode] code of the test
     * @param[testType] type of the test
     */
    fun trackStartDiagnosticButtonClick(
        sessionId: String,
        testName: String,
        testCode: String,
        testType: String?
    ) {
        // One constant supplies the event name, feature name and category alike.
        sendGenerateDiagnosticEvent(
            eventName = FN_ACHIEVE_DIAGNOSTIC_TEST,
            featureName = FN_ACHIEVE_DIAGNOSTIC_TEST,
            screenName = DIAGNOSTIC_TEST_SELECT_TEST,
            eventAction = EVENT_START_DIAGNOSTIC_CLICK,
            category = FN_ACHIEVE_DIAGNOSTIC_TEST,
            sessionId = sessionId,
            contentTitle = testName,
            contentId = testCode,
            contentType = "test",
            contentSubtype = testType
        )
    }
}
