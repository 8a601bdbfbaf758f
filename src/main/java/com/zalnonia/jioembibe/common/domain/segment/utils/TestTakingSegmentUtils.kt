/*
 * Builds and sends analytics click events for a test's instruction, taking and submission screens.
 * Each tracking method creates a fresh EventParams and fills it through the DataExtension setters:
 * GTM event, content info, feature params, then module params. Most methods then copy in optional
 * session and path fields, each only when it is non-empty. Every method finishes by handing the
 * object to commonClickEventSendApi with an action name and a boolean flag. The object's name
 * strings are mutable vars read as defaults by several methods, so reassigning one changes what
 * every later event reports, except where a method uses a literal of the same text instead.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentInfo

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

/**
 * Being an object, all fields below are one shared instance for the whole process, and no method
 * keeps any other state between calls.
 */
object TestTakingSegmentUtils {
    var ANDROID_WEBVIEW = "android_webview"
    /**
     * Default source for the option-click methods: the first overload sets it unless the caller
     * passes an empty string, and the view-paper overload gets it only through that default since
     * it passes no source.
     */
    var ANDROID = "android"
    var ACHIEVE = "Achieve"

    /**
     * Used as the default module by the instruction, submission and option-click methods, and as
     * the fallback when the view-paper overload receives a null module.
     */
    var testModuleName = "Test"
    var testInstructionsScreenName = "Test Instructions"
    var testInstructionsFeatureName = "Test Instructions"
    var testInstructionsEventName = "Test_Instruction"
    var testTakingScreenName = "Test Taking"
    var testQuestionEventName = "Test_Question"
    var testTakingAnsQuestionFeatureName = "Test Taking - Answer Question"
    var testTakingSecChangeFeatureName = "Test Taking - Section Change"
    var testTakingSaveContinueFeatureName = "Test Taking - Save and Continue"
    var testTakingMarkForReviewFeatureName = "Test Taking - Mark for Review"
    var testTakingGoToPreviousFeatureName = "Test Taking - Go to Previous"
    var testTakingTestSummaryFeatureName = "Test Taking - View Test Summary"
    var testTakingViewTestInstructionFeatureName = "Test Taking - View Test Instructions"
    var testTakingViewTestPaperFeatureName = "Test Taking - View Test Paper"
    var testTakingAttemptOverviewFeatureName = "Test Taking - Attempt Overview"
    var testTakingTestSubmissionFeatureName = "Test Taking - Test Submission"
    var testSubmissionScreenName = "Test Submission"
    var testFeedBackFeatureName = "Test Feedback"
    var testViewTestFeedbackEventName = "View_Test_Feedback"

    // The getters, for the callers that name them so
    @JvmName("testModuleNameOf") fun getTestModuleName() = testModuleName
    /**
     * On the JVM, each public var already has a getter with this exact name, so these explicit
     * getters need a different JVM name to avoid a signature clash. Kotlin callers still call them
     * as getTestTakingAnsQuestionFeatureName() and so on.
     */
    @JvmName("testTakingAnsQuestionFeatureNameOf") fun getTestTakingAnsQuestionFeatureName() = testTakingAnsQuestionFeatureName
    @JvmName("testTakingGoToPreviousFeatureNameOf") fun getTestTakingGoToPreviousFeatureName() = testTakingGoToPreviousFeatureName
    @JvmName("testTakingSaveContinueFeatureNameOf") fun getTestTakingSaveContinueFeatureName() = testTakingSaveContinueFeatureName
    @JvmName("testTakingTestSubmissionFeatureNameOf") fun getTestTakingTestSubmissionFeatureName() = testTakingTestSubmissionFeatureName
    @JvmName("testTakingTestSummaryFeatureNameOf") fun getTestTakingTestSummaryFeatureName() = testTakingTestSummaryFeatureName
    @JvmName("testTakingViewTestInstructionFeatureNameOf") fun getTestTakingViewTestInstructionFeatureName() = testTakingViewTestInstructionFeatureName
    @JvmName("testTakingViewTestPaperFeatureNameOf") fun getTestTakingViewTestPaperFeatureName() = testTakingViewTestPaperFeatureName


    /*
        Common params method like Section Click, TestSelectedTheme
    */



    fun trackEventForSectionClick(
        testCode: String, questionId: String,
        questionType: String, pajSessionId: String?, pajId: String?
    ) {
        // A new EventParams per call, so nothing from an earlier event leaks into this one.
        val eventParams = EventParams()
        eventParams.eventName
        val dataExtension = DataExtension
        // The event name is a literal equal to the current value of testQuestionEventName, not a
        // read of it, so reassigning that var does not change this event.
        eventParams.setGtmEventParams("Test_Question", testCode, "")
        // Nullable ids become empty strings here, so the content info always receives three
        // non-null values.
        eventParams.setContentInfo(questionId,
            pajSessionId ?: "", pajId ?: ""
        )
        // The feature and screen names are literals matching testTakingSecChangeFeatureName and
        // testTakingScreenName, so they stay fixed even if those vars are reassigned.
        eventParams
            .setFeatureParams(
                "Test Taking - Section Change",
                "question",
                questionType,
                "Test Taking"
            )
        eventParams.setModuleParams("Test", "")
        // The action is fixed for every section tab click, whatever the caller's data.
        eventParams.commonClickEventSendApi(eventParams, "TQ_Section_Tab_Click", true)
    }

    fun trackEventForSelectTestTheme(
        moduleName: String,
        screenName: String,
        selectTestTheme: String,
        eventLabel: String,
        contentId: String,
        contentType: String,
        pajSessionId: String?,
        language: String?,
        testId: String?,
    ) {
        val eventParams = EventParams()
        eventParams.eventName
        // The caller's selectTestTheme is used as the GTM event name, so the event name depends
        // entirely on the caller.
        eventParams.setGtmEventParams(selectTestTheme, eventLabel, "")
        // Content info takes contentId, language and testId in that order; null language or testId
        // becomes an empty string.
        eventParams.setContentInfo(contentId,
            language ?: "", testId ?: ""
        )
        // screenName fills both the first and the last feature slot, and the session id, or an
        // empty string when it is null, goes in the third.
        eventParams.setFeatureParams(screenName, contentType, pajSessionId ?: "", screenName)
        eventParams.setModuleParams(moduleName, "")
        // Unlike the instruction-screen and test-taking methods, this send passes false as its
        // flag.
        eventParams.commonClickEventSendApi(eventParams, "TINS_Select_Test_Theme", false)
    }

    fun trackEventForUpdateInstructionLanguage(
        moduleName: String,
        screenName: String,
        eventLabel: String,
        testId: String?,
        contentType: String,
        testSource: String?,
        language: String?,
        learnPathName: String,
    ) {
        val eventParams = EventParams()
        eventParams.eventName
        // The screen name is used as the GTM event name, so two screens with the same name report
        // the same event.
        eventParams.setGtmEventParams(screenName, eventLabel, "")
        // A null testId or language becomes an empty string; learnPathName is non-null and passes
        // as is.
        eventParams.setContentInfo(testId ?: "",
            language ?: "", learnPathName
        )
        // testSource fills the third feature slot, and an empty string is used when it is null.
        eventParams.setFeatureParams(screenName, contentType, testSource ?: "", screenName)
        eventParams.setModuleParams(moduleName, "")
        eventParams.commonClickEventSendApi(eventParams, "TINS_Update_Instructions_Language", false)
    }

    fun trackEventForUpdateQuestionLanguage(
        moduleName: String,
        screenName: String,
        eventLabel: String,
        language: String?,
        contentType: String,
        questionType: String?,
        testTitle: String?,
        featureName: String,
        events: String,
        pajID: String?
    ) {
        val eventParams = EventParams()
        eventParams.eventName
        // The caller's events string is the GTM event name, so this method has no fixed event of
        // its own.
        eventParams.setGtmEventParams(events, eventLabel, "")
        // Language comes first here, ahead of the title and the path id, so the slot order differs
        // from the other methods of this object.
        eventParams.setContentInfo(language ?: "",
            testTitle ?: "", pajID ?: ""
        )
        // A null questionType becomes an empty string; featureName and screenName are the caller's
        // values.
        eventParams.setFeatureParams(featureName, contentType, questionType ?: "", screenName)
        eventParams.setModuleParams(moduleName, "")
        // The action is fixed and the flag is false, the same as for the other language and theme
        // events.
        eventParams.commonClickEventSendApi(eventParams, "TQ_Switch_Question_Language", false)
    }



    /*
       Test instructions screen analytics
   */

    fun trackEventTestInstructionDefaultLanguageScreen(
        eventLabel: String, eventAction: String, title: String, learnPathName: String = "",
        testType: String, testId: String, pajSessionId: String? = null,
        module: String = testModuleName, pajId: String? = null,
        certificationTestState: String? = null, pajTotalSteps: String? = null
    ) {
        val eventParams = EventParams()
        // Example: eventAction "TINS_Start_Test_Click" gives event "Start_Test"; any other action
        // gives the current testInstructionsEventName, which starts as "Test_Instruction".
        val gtmEventName = if (eventAction == "TINS_Start_Test_Click") "Start_Test" else testInstructionsEventName
        eventParams.setGtmEventParams(gtmEventName, eventLabel, "")
        eventParams.setContentInfo(testId, title, learnPathName)
        // The content type is always "test", and the feature and screen names come from the
        // instruction-screen vars.
        eventParams.setFeatureParams(testInstructionsFeatureName, "test",
            testType, testInstructionsScreenName
        )
        eventParams.setModuleParams(module, "")
        // A null or empty value leaves the field as EventParams initialises it, so an empty string
        // never overwrites it. The same rule holds for the three checks below.
        if (!pajSessionId.isNullOrEmpty()) {
            eventParams.pajSessionId = pajSessionId
        }
        if (!pajId.isNullOrEmpty()) {
            eventParams.pajID = pajId
        }
        if (!certificationTestState.isNullOrEmpty()) {
            eventParams.certificationTestState = certificationTestState
        }
        if (!pajTotalSteps.isNullOrEmpty()) {
            eventParams.pajTotalSteps = pajTotalSteps
        }
        // The caller's eventAction is sent unchanged; only the GTM event name above depends on it.
        eventParams.commonClickEventSendApi(eventParams, eventAction, true)
    }

    fun trackEventTestInstructionScreenCommonClickEvent(
        eventLabel: String, eventAction: String, title: String, learnPathName: String = "",
        testType: String, testId: String, pajSessionId: String? = null,
        module: String = testModuleName, pajId: String? = null,
        certificationTestState: String? = null, pajTotalSteps: String? = null
    ) {
        val eventParams = EventParams()
        // The body matches the default-language method above, so a change to one usually has to be
        // repeated in the other to keep their events alike.
        val gtmEventName = if (eventAction == "TINS_Start_Test_Click") "Start_Test" else testInstructionsEventName
        eventParams.setGtmEventParams(gtmEventName, eventLabel, "")
        eventParams.setContentInfo(testId, title, learnPathName)
        eventParams.setFeatureParams(
            testInstructionsFeatureName,
            "test",
            testType,
            testInstructionsScreenName
        )
        // module defaults to testModuleName, read at call time, so a reassigned var takes effect
        // on the next call.
        eventParams.setModuleParams(module, "")
        if (!pajSessionId.isNullOrEmpty()) {
            eventParams.pajSessionId = pajSessionId
        }
        if (!pajId.isNullOrEmpty()) {
            eventParams.pajID = pajId
        }
        if (!certificationTestState.isNullOrEmpty()) {
            eventParams.certificationTestState = certificationTestState
        }
        if (!pajTotalSteps.isNullOrEmpty()) {
            eventParams.pajTotalSteps = pajTotalSteps
        }
        eventParams.commonClickEventSendApi(eventParams, eventAction, true)
    }



    /*
            Test Taking screen analytics
     */

    fun trackEventTestSubmissionClick(
        eventLabel: String,
        eventAction: String,
        testTitle: String,
        learnPathName: String = "",
        testType: String,
        testCode: String,
        featureName: String,
        module: String = testModuleName,
        pajSessionId: String? = null,
        pajId: String? = null,
        certificationTestState: String? = null,
        pajTotalSteps: String? = null
    ) {
        val eventParams = EventParams()
        // Every submission click reports the question event name, and the caller's featureName
        // tells the clicks apart.
        eventParams.setGtmEventParams(testQuestionEventName, eventLabel, "")
        eventParams.setContentInfo(testCode, testTitle, learnPathName)
        // The content type is fixed to "test" and the screen to testTakingScreenName, whatever
        // featureName is passed.
        eventParams.setFeatureParams(featureName, "test", testType, testTakingScreenName)
        eventParams.setModuleParams(module, "")
        // As elsewhere, each optional id is copied only when non-empty.
        if (!pajSessionId.isNullOrEmpty()) {
            eventParams.pajSessionId = pajSessionId
        }
        if (!pajId.isNullOrEmpty()) {
            eventParams.pajID = pajId
        }
        if (!certificationTestState.isNullOrEmpty()) {
            eventParams.certificationTestState = certificationTestState
        }
        if (!pajTotalSteps.isNullOrEmpty()) {
            eventParams.pajTotalSteps = pajTotalSteps
        }
        // The caller chooses the action, unlike the feedback method below, whose action is fixed.
        eventParams.commonClickEventSendApi(eventParams, eventAction, true)
    }

    fun trackEventTestSubmissionFeedbackClick(
        eventLabel: String,
        testTitle: String,
        learnPathName: String = "",
        testType: String,
        testCode: String,
        module: String = testModuleName,
        pajSessionId: String? = null,
        pajId: String? = null,
        certificationTestState: String? = null,
        pajTotalSteps: String? = null
    ) {
        val eventParams = EventParams()
        // Uses the feedback event name instead of the question event name that the other
        // test-taking methods use.
        eventParams.setGtmEventParams(testViewTestFeedbackEventName, eventLabel, "")
        eventParams.setContentInfo(testCode, testTitle, learnPathName)
        // The feature name is a literal matching testFeedBackFeatureName, so reassigning that var
        // does not change it, while the screen name is read from testSubmissionScreenName.
        eventParams.setFeatureParams("Test Feedback", "test", testType, testSubmissionScreenName)
        eventParams.setModuleParams(module, "")
        if (!pajSessionId.isNullOrEmpty()) {
            eventParams.pajSessionId = pajSessionId
        }
        if (!pajId.isNullOrEmpty()) {
            eventParams.pajID = pajId
        }
        if (!certificationTestState.isNullOrEmpty()) {
            eventParams.certificationTestState = certificationTestState
        }
        if (!pajTotalSteps.isNullOrEmpty()) {
            eventParams.pajTotalSteps = pajTotalSteps
        }
        // The action is fixed, so this method takes no eventAction parameter.
        eventParams.commonClickEventSendApi(eventParams, "TS_View_Test_Feedback_Click", true)
    }

    fun trackEventTestTakingOptionClick(
        eventLabel: String,
        eventAction: String,
        title: String,
        learnPathName: String = "",
        questionType: String,
        questionId: String,
        featureName: String,
        contentType: String = "question",
        module: String = testModuleName,
        pajSessionId: String? = null,
        pajId: String? = null,
        certificationTestState: String? = null,
        pajTotalSteps: String? = null,
        source: String = ANDROID
    ) {
        val eventParams = EventParams()
        eventParams.setGtmEventParams(testQuestionEventName, eventLabel, "")
        // The question id, not the test code, goes first in content info, so option events are
        // keyed by question.
        eventParams.setContentInfo(questionId, title, learnPathName)
        // contentType defaults to "question". Only the view-paper overload can change it, through
        // its segment argument.
        eventParams.setFeatureParams(featureName, contentType, questionType, testTakingScreenName)
        eventParams.setModuleParams(module, "")
        if (!pajSessionId.isNullOrEmpty()) {
            eventParams.pajSessionId = pajSessionId
        }
        if (!pajId.isNullOrEmpty()) {
            eventParams.pajID = pajId
        }
        if (!certificationTestState.isNullOrEmpty()) {
            eventParams.certificationTestState = certificationTestState
        }
        if (!pajTotalSteps.isNullOrEmpty()) {
            eventParams.pajTotalSteps = pajTotalSteps
        }
        // Source is set unless the caller passes an empty string; with the default ANDROID it is
        // always set.
        if (source.isEmpty().not()) {
            eventParams.source = source
        }
        // All three option-click overloads reach this call, so a change to this body affects every
        // option event.
        eventParams.commonClickEventSendApi(eventParams, eventAction, true)
    }

    /** The option click of a test question under the names the question screens pass. */
    fun trackEventTestTakingOptionClick(
        test_code: String,
        action: String,
        set_type: String,
        sub_goal_name: String,
        subject_name: String,
        question_code: String,
        feature_source: String,
        module_name: String,
        session_id: String?,
        pajId: String? = null,
        certificationTestState: String? = null,
        pajTotalSteps: String? = null,
        widget: String = ANDROID
    ) = trackEventTestTakingOptionClick(
        eventLabel = test_code, eventAction = action, title = set_type, learnPathName = sub_goal_name,
        questionType = subject_name, questionId = question_code, featureName = feature_source, module = module_name,
        pajSessionId = session_id, pajId = pajId, certificationTestState = certificationTestState,
        pajTotalSteps = pajTotalSteps, source = widget
    )

    /** The option click of a test question under the names the view-paper screen passes. */
    @JvmName("trackEventViewPaperOptionClick")
    fun trackEventTestTakingOptionClick(
        testCode: String?,
        eventName: String?,
        testName: String?,
        learnPath: String?,
        testType: String?,
        itemCode: String?,
        segment: String? = null,
        flowType: String?,
        module: String?,
        achieveSessionID: String?,
        generatedPAJID: String?,
        certificationTestState: String?,
        numberOfSteps: String?
    ) = trackEventTestTakingOptionClick(
        eventLabel = testCode.orEmpty(), eventAction = eventName.orEmpty(), title = testName.orEmpty(),
        learnPathName = learnPath.orEmpty(), questionType = testType.orEmpty(), questionId = itemCode.orEmpty(),
        featureName = flowType.orEmpty(), contentType = segment ?: "question", module = module ?: testModuleName,
        pajSessionId = achieveSessionID, pajId = generatedPAJID, certificationTestState = certificationTestState,
        pajTotalSteps = numberOfSteps
    )
}
