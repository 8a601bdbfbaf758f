/*
 * Builds and sends analytics click events for the sign-in, sign-up, get-started, onboarding-video,
 * select-intent and terms-of-service screens. The mutable strings at the top hold the feature,
 * screen, module and category labels that the track methods copy into each event. Each track
 * method either fills a fresh EventParams itself and hands it to commonClickEventSendApi with a
 * fixed action string, or delegates to sendSignUpEvents, which does the same from its arguments
 * and returns the object it sent. Values are read when a method runs: the object's vars,
 * UserSession.instance for user id and primary exam, and, in the two success trackers,
 * SegmentIO.instance, which is called before the event is built.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession

/**
 * As a Kotlin object there is one shared instance, so every var below is process-wide: a
 * reassignment from any caller changes the labels on all events built after it, on any thread that
 * reads it.
 */
object SignSignUpSegmentUtils {
    var achieve = "Achieve"
    var askADoubt = "Ask a doubt"
    var search = "Search"
    var liveClass = "Live Class"
    var learn = "Learn"
    var practice = "Practice"
    var test = "Test"

    var selectIntentScreenName = "Select Intent"
    var selectIntentCategory = "Select_Intent"


    /**
     * The onboarding-video and landing labels below are read only by trackSkipOnBoardingVideoClick
     * and trackSignUpButtonClick. Other landing-screen trackers write the same text as literals,
     * so reassigning these vars does not reach them.
     */
    var onBoardingVideoScreenName = "Product Landing Screen"
    var onBoardingVideoFeatureName = "Onboarding Video"
    var onBoardingVideoEventName = "Onboarding_Video"
    var onBoardingVideoCategory = "Onboarding_Video"
    var onBoardingVideoModuleName = "Landing"

    var signInModuleName = "Sign In"
    var signInFeatureName = "Sign In"
    /**
     * This text differs from getStartedSignInSignUpFeatureName, which has a hyphen.
     * trackLoginButtonClick sends this one, and the Enter-Using and input trackers send the other,
     * so their feature_name values do not match.
     */
    var getStartedFeatureName = "Get Started SignIn/SignUp"
    var saveAccountDetailsCompletion: String = "Save Account Details Completion"
    var getStartedModuleName: String = "Get_Started"

    var signUpModuleName = "Sign Up"
    var signUpFeatureName = "Sign Up"

    var whatsappRecommendationsFeatureName = "Opt In For Whatsapp Recommendations"

    var signInUserDetailsFeatureName = "SignIn - User Details"

    var signInOtpVerificationFeatureName = "SignIn - OTP Verification"
    var signInSuccessFeatureName = "SignIn Success"

    var forgotPasswordScreenName = "Forgot Password"
    var forgotPasswordAcountVerification = "Forgot Password - Account Verification"
    var productLandingScreen = "Product Landing Screen"

    var completeAccountDetails = "Complete Account Details"
    var completeAccountDetailsEventCategory = "Complete_Account_Details"
    var getStartedEventCategory = "Get_Started"

    var signUpUserDetailsFeatureName = "SignUp - User Details"
    var signUpAccountVerificationFeatureName = "SignUp - Account Verification"
    var signUpGoalSelectionFeatureName = "SignUp - Goal Selection"
    var signUpExamSelectionFeatureName = "SignUp - Exam Selection"
    var signUpLangSelectionFeatureName = "SignUp - Language Selection"
    var signUpSuccessFeatureName = "SignUp Success"
    var signUpOtpVerification = "SignIn - OTP Verification"
    var getStartedSignInSignUpFeatureName = "Get Started - SignIn/SignUp"
    var accountRegistration = "Account Registration"

    /**
     * Each screen-name var in this block copies its feature-name var once, when the object is
     * initialised. For example, reassigning signUpUserDetailsFeatureName to "X" later leaves
     * signUpUserDetailsScreenName at "SignUp - User Details", so the two must be changed together
     * if both should move.
     */
    var signInOtpVerificationScreenName = signInOtpVerificationFeatureName.toString()
    var signUpUserDetailsScreenName = signUpUserDetailsFeatureName
    var signUpAccountVerificationScreenName = signUpAccountVerificationFeatureName
    var signUpGoalSelectionScreenName = signUpGoalSelectionFeatureName
    var signUpExamSelectionScreenName = signUpExamSelectionFeatureName
    var signUpLangSelectionScreenName = signUpLangSelectionFeatureName
    var signUpSuccessScreenName = signUpSuccessFeatureName
    var getStartedSignInSignUpScreenName = "Get Started - SignIn/SignUp"
    var getStartedEventName = "Get_Started"

    /**
     * The property already compiles to a JVM getter with the same name as the Kotlin function
     * below, so the function is given a different JVM name to avoid a platform declaration clash.
     * From Java it is reached as forgotPasswordAccountVerificationScreenNameOf().
     */
    var forgotPasswordAccountVerificationScreenName =
        forgotPasswordAcountVerification.toString()
    // The getter, for the callers that name it so
    @JvmName("forgotPasswordAccountVerificationScreenNameOf")
    fun getForgotPasswordAccountVerificationScreenName() = forgotPasswordAccountVerificationScreenName

    /**
     * Fills one EventParams from the arguments, sends it with eventAction, and returns that same
     * instance. Default arguments are evaluated on every call, so an omitted featureName,
     * screenName or moduleName takes the var's current value, and an omitted examCategory takes
     * the session's current primaryExam. For example, trackSignUpMobileInputName yields feature
     * and screen "SignUp - User Details", module "Sign Up", category and eventName "Sign_Up", and
     * action "SU_Input_Name".
     */
    fun sendSignUpEvents(
        featureName: String = signUpUserDetailsFeatureName,
        screenName: String = signUpUserDetailsScreenName,
        category: String,
        eventLabel: String,
        contentType: String,
        examCategory: String = UserSession.instance.primaryExam,
        eventAction: String,
        eventName: String = "Sign_Up",
        moduleName: String = signUpModuleName,
        accountId: String = "",
        searchSource: String? = null,
        searchTerm: String? = null
    ): EventParams {

        val eventParams = EventParams()
        eventParams.eventGTMCategory = category
        eventParams.event_label = eventLabel
        // The title always mirrors the label, so every event built here carries the same text in
        // both fields.
        eventParams.title = eventParams.event_label
        // the event name always follows the category
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.feature_name = featureName
        eventParams.content_type = contentType
        // content_subtype is always cleared, and user_id is never set here, so callers that need a
        // user id must set it on the returned object themselves or use a direct tracker.
        eventParams.content_subtype = ""
        eventParams.screen_name = screenName
        // When no account is passed, account_id is the empty string, never null.
        eventParams.account_id = accountId
        eventParams.moduleName = moduleName
        eventParams.examCategory = examCategory
        // A null search argument leaves that field untouched.
        if (searchSource != null) eventParams.search_source = searchSource
        if (searchTerm != null) eventParams.search_term = searchTerm

        // The event is sent before it is returned, and the caller receives the same instance that
        // was passed to the send call.
        eventParams.commonClickEventSendApi(eventParams, eventAction)

        return eventParams
    }

    /**
     * Builds the event by hand with literal values, so the sign-in vars have no effect on it.
     * screenName defaults to the same text as forgotPasswordScreenName, but that default is a
     * literal, not the var.
     */
    fun trackForgetPasswordScreenEvent(
        eventLabel: String, eventAction: String,
        screenName: String = "Forgot Password"
    ) {

        val eventParams = EventParams()
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = eventLabel
        eventParams.title = eventLabel
        eventParams.eventName = "Sign_In"
        eventParams.feature_name = "Reset Password"
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = screenName
        eventParams.moduleName = "Sign In"
        eventParams.examCategory = ""

        eventParams.commonClickEventSendApi(eventParams, eventAction)
    }

    fun trackForgotPasswordMobileOtpBackClick(eventLabel: String) {
        // Goes through sendSignUpEvents with a sign-in category, an empty exam category and the
        // "Reset Password" feature. Its screen comes from
        // forgotPasswordAccountVerificationScreenName as it stands when the method is called.
        sendSignUpEvents(
            featureName = "Reset Password",
            screenName = forgotPasswordAccountVerificationScreenName,
            category = "Sign_In",
            eventLabel = eventLabel,
            contentType = "",
            examCategory = "",
            eventAction = "FP_OTP_Verification_Back_Click",
            moduleName = signInModuleName
        )
    }

    /**
     * Fired before login, so user_id is the literal "guest" and the label and screen are both
     * "Landing Screen".
     */
    fun trackLoginButtonClick() {

        val eventParams = EventParams()
        eventParams.user_id = "guest"
        eventParams.eventGTMCategory = "Get_Started"
        eventParams.event_label = "Landing Screen"
        eventParams.title = eventParams.event_label
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.feature_name = getStartedFeatureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = "Landing Screen"
        eventParams.moduleName = getStartedModuleName
        eventParams.examCategory = ""

        eventParams.commonClickEventSendApi(eventParams, "LS_Get_Started_Click")
    }

    /**
     * This method and the three after it send identical fields and differ only in their action
     * string. user_id is taken from the session at the moment of the call.
     */
    fun trackEnterUsingOTP(eventLabel: String) {

        val eventParams = EventParams()

        eventParams.user_id = UserSession.instance.userId
        eventParams.eventGTMCategory = getStartedEventCategory
        eventParams.event_label = eventLabel
        eventParams.title = eventParams.event_label
        eventParams.eventName = getStartedEventName
        eventParams.feature_name = getStartedSignInSignUpFeatureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = getStartedSignInSignUpScreenName
        eventParams.moduleName = getStartedModuleName
        eventParams.examCategory = ""

        eventParams.commonClickEventSendApi(eventParams, "Get_Started_Enter_Using_OTP_Click")
    }

    fun trackEnterUsingPassword(eventLabel: String) {

        val eventParams = EventParams()

        eventParams.user_id = UserSession.instance.userId
        eventParams.eventGTMCategory = getStartedEventCategory
        eventParams.event_label = eventLabel
        eventParams.title = eventParams.event_label
        eventParams.eventName = getStartedEventName
        eventParams.feature_name = getStartedSignInSignUpFeatureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = getStartedSignInSignUpScreenName
        eventParams.moduleName = getStartedModuleName
        eventParams.examCategory = ""

        eventParams.commonClickEventSendApi(eventParams, "Get_Started_Enter_Using_Password_Click")
    }

    fun trackMobileEmailInput(eventLabel: String) {

        val eventParams = EventParams()
        eventParams.user_id = UserSession.instance.userId
        eventParams.eventGTMCategory = getStartedEventCategory
        eventParams.event_label = eventLabel
        eventParams.title = eventParams.event_label
        eventParams.eventName = getStartedEventName
        eventParams.feature_name = getStartedSignInSignUpFeatureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = getStartedSignInSignUpScreenName
        eventParams.moduleName = getStartedModuleName
        eventParams.examCategory = ""

        eventParams.commonClickEventSendApi(eventParams, "Get_Started_Mobile_Email_Input")
    }

    fun trackPasswordInput(eventLabel: String) {

        val eventParams = EventParams()
        eventParams.user_id = UserSession.instance.userId
        eventParams.eventGTMCategory = getStartedEventCategory
        eventParams.event_label = eventLabel
        eventParams.title = eventParams.event_label
        eventParams.eventName = getStartedEventName
        eventParams.feature_name = getStartedSignInSignUpFeatureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = getStartedSignInSignUpScreenName
        eventParams.moduleName = getStartedModuleName
        eventParams.examCategory = ""

        eventParams.commonClickEventSendApi(eventParams, "Get_Started_Input_Password")
    }

    fun trackSUSelectIntentClick(intentNameForEvents: String) {

        val eventParams = EventParams()
        eventParams.feature_name = selectIntentScreenName
        eventParams.screen_name = selectIntentScreenName
        eventParams.eventName = selectIntentCategory
        eventParams.eventGTMCategory = selectIntentCategory



        // Kotlin's lowercase() uses the invariant locale, so an intent name such as "Live Class"
        // is sent as "live class" whatever the device language is.
        eventParams.event_label = intentNameForEvents.lowercase()
        eventParams.title = eventParams.event_label
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.moduleName = signUpModuleName
        eventParams.examCategory = ""

        // This method and trackSkipOnBoardingVideoClick are the two callers that pass false here.
        // Both also leave content_type and content_subtype as a fresh EventParams holds them.
        eventParams.commonClickEventSendApi(eventParams, "SU_Select_Intent", false)
    }

    /**
     * The action is supplied by the caller, while feature, screen and module are fixed to the
     * sign-in user-details values and user_id is always "guest".
     */
    fun trackSignInMobileEmailMobile(eventLabel: String, eventAction: String) {

        val eventParams = EventParams()
        eventParams.user_id = "guest"
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = eventLabel
        eventParams.title = eventParams.event_label
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.feature_name = signInUserDetailsFeatureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        // This copies feature_name after it has been assigned, so these two lines must stay in
        // this order or the screen name would take the earlier value.
        eventParams.screen_name = eventParams.feature_name
        eventParams.moduleName = signInFeatureName
        eventParams.examCategory = ""
        eventParams.commonClickEventSendApi(
            eventParams,
            eventAction
        )
    }

    fun trackSignInMobileOtpBackClick(eventLabel: String) {
        // The arguments are positional. In order they fill featureName, screenName, category
        // "Sign_In", eventLabel, contentType "", examCategory "", eventAction
        // "SI_OTP_Verification_Back_Click" and eventName "Sign_In". The sent eventName still comes
        // from the category, which is also "Sign_In".
        sendSignUpEvents(
            signInOtpVerificationFeatureName,
            signInOtpVerificationScreenName,
            "Sign_In",
            eventLabel,
            "",
            "",
            "SI_OTP_Verification_Back_Click",
            "Sign_In",
            moduleName = signInModuleName
        )
    }

    fun trackSignInMobileOtpInput(eventLabel: String) {
        // screenName is filled from the feature-name var, not from
        // signInOtpVerificationScreenName. The two hold the same text after initialisation but can
        // diverge if either is reassigned. The proceed and resend trackers below do the same.
        sendSignUpEvents(
            featureName = signInOtpVerificationFeatureName,
            screenName = signInOtpVerificationFeatureName,
            category = "Sign_In",
            eventLabel = eventLabel,
            contentType = "",
            examCategory = "",
            eventAction = "SI_Input_OTP",
            moduleName = signInModuleName
        )
    }

    fun trackSignInMobileOtpProceedClick(eventLabel: String) {
        sendSignUpEvents(
            featureName = signInOtpVerificationFeatureName,
            screenName = signInOtpVerificationFeatureName,
            category = "Sign_In",
            eventLabel = eventLabel,
            contentType = "",
            examCategory = "",
            eventAction = "SI_OTP_Proceed_Click",
            moduleName = signInModuleName
        )
    }

    fun trackSignInMobileReSendOtpClick(eventLabel: String) {
        sendSignUpEvents(
            featureName = signInOtpVerificationFeatureName,
            screenName = signInOtpVerificationFeatureName,
            category = "Sign_In",
            eventLabel = eventLabel,
            contentType = "",
            examCategory = "",
            eventAction = "SI_Resend_OTP_Click",
            moduleName = signInModuleName
        )
    }

    fun trackSignInSuccess(userId: String, examCategory: String) {
        // The session call runs before the event is built, and here it takes no argument, unlike
        // the account-id form used in trackSignUpAccountRegisterSuccessClick.
        SegmentIO.instance.setUserIdAccountId()
        val eventParams = EventParams()
        eventParams.user_id = userId
        eventParams.eventGTMCategory = "Sign_In_Success"
        // The user id is sent as both user_id and the label, and through the title copy it also
        // ends up as the title.
        eventParams.event_label = userId
        eventParams.title = eventParams.event_label
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.feature_name = "SignIn Success"
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = "SignIn Success"
        eventParams.moduleName = signInFeatureName
        eventParams.examCategory = examCategory

        eventParams.commonClickEventSendApi(eventParams, "SI_Sign_In_Success")
    }

    fun trackSignUpAccountRegisterSuccessClick(eventLabel: String, accountId: String) {
        // The same accountId goes to SegmentIO first and then into the event's account_id.
        // Positionally, the category "Account_Register_Success" also becomes the eventName, the
        // screen is the accountRegistration var, and the module falls back to the "Sign Up"
        // default.
        SegmentIO.instance.setUserIdAccountId(accountId)
        sendSignUpEvents(
            "Sign Up",
            accountRegistration,
            "Account_Register_Success",
            eventLabel,
            "",
            "",
            "SU_Account_Register_Success",
            accountId = accountId
        )
    }

    /**
     * The label comes from the productLandingScreen var, but screen_name is a literal with the
     * same text, so only the label follows a reassignment of that var.
     */
    fun trackSignUpButtonClick() {

        val eventParams = EventParams()
        val eventLabel = productLandingScreen
        eventParams.eventGTMCategory = "Sign_Up"
        eventParams.event_label = eventLabel
        eventParams.title = eventParams.event_label
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.user_id = "guest"
        eventParams.feature_name = signUpFeatureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = "Product Landing Screen"
        eventParams.moduleName = signUpModuleName
        eventParams.examCategory = ""

        eventParams.commonClickEventSendApi(eventParams, "LS_Sign_Up_Click")
    }

    /**
     * skip_password and skip_password_count are set only when given. A null argument leaves
     * whatever a fresh EventParams holds, so these fields appear only on events that pass them.
     */
    fun trackSignUpCompleteAccountDetails(
        eventLabel: String,
        eventAction: String,
        skipPassword: String? = null,
        skipPasswordCount: String? = null
    ) {
        val eventParams = EventParams()
        if (skipPassword != null) {
            eventParams.skip_password = skipPassword
        }
        if (skipPasswordCount != null) {
            eventParams.skip_password_count = skipPasswordCount
        }
        eventParams.user_id = UserSession.instance.userId
        eventParams.eventGTMCategory = completeAccountDetailsEventCategory
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.event_label = eventLabel
        eventParams.title = eventParams.event_label
        eventParams.feature_name = completeAccountDetails
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = completeAccountDetails
        eventParams.moduleName = signUpModuleName
        eventParams.examCategory = ""
        eventParams.commonClickEventSendApi(eventParams, eventAction)
    }

    fun trackSignUpExistingUserSignInClick(): EventParams {
        // The arguments are positional up to the action. Feature and screen are the sign-up
        // user-details vars, the label is "Existing User Sign In", and the module and eventName
        // come from the defaults.
        return sendSignUpEvents(
            signUpUserDetailsFeatureName,
            signUpUserDetailsScreenName,
            "Sign_Up",
            "Existing User Sign In",
            "",
            "",
            "SU_Existing_User_SignIn_Click"
        )
    }

    /**
     * This sends the same fields as trackSignUpLanguageSelect below, with the chosen language as
     * the label. Only the action, "GS_Language_Next", tells the two apart.
     */
    fun trackSignUpGSLanguageSelectNextClick(selectedLanguage: String): EventParams {
        return sendSignUpEvents(
            signUpLangSelectionFeatureName,
            signUpLangSelectionScreenName,
            "Select_Language",
            selectedLanguage,
            "",
            "",
            "GS_Language_Next"
        )
    }

    fun trackSignUpLanguageSelect(selectedLanguage: String): EventParams {
        return sendSignUpEvents(
            signUpLangSelectionFeatureName,
            signUpLangSelectionScreenName,
            "Select_Language",
            selectedLanguage,
            "",
            "",
            "GS_Select_Language_Click"
        )
    }

    /**
     * The avatar feature and screen are literals that have no var in this object. The exam
     * category is passed by the caller rather than read from the session.
     */
    fun trackSignUpMobileChooseAvatar(examCategory: String): EventParams {
        return sendSignUpEvents(
            "SignUp - Avatar Selection",
            "SignUp - Avatar Selection",
            category = "Sign_Up",
            eventLabel = "Choose Avatar",
            contentType = "",
            examCategory = examCategory,
            eventAction = "SU_Choose_Avatar"
        )
    }

    /**
     * Only featureName is positional. The screen is named explicitly as the user-details text, so
     * feature and screen differ on this event.
     */
    fun trackSignUpMobileEditAvatar(): EventParams {
        return sendSignUpEvents(
            "SignUp - Avatar Selection",
            category = "Sign_Up",
            eventLabel = "Edit Avatar",
            screenName = "SignUp - User Details",
            contentType = "",
            examCategory = "",
            eventAction = "SU_Edit_Avatar_Click"
        )
    }

    /**
     * This relies on the defaults, so feature and screen are the sign-up user-details vars and the
     * module is "Sign Up". examCategory is forced to "" so the session's exam is not read.
     */
    fun trackSignUpMobileEmailFieldType() {
        sendSignUpEvents(
            category = "Sign_Up",
            eventLabel = "Enter Mobile",
            contentType = "",
            examCategory = "",
            eventAction = "SU_Input_Mobile"
        )
    }

    fun trackSignUpMobileExistingUserSignInClick(): EventParams {
        return sendSignUpEvents(
            "SignUp - User Details",
            category = "Sign_Up",
            eventLabel = "Existing User Sign In",
            screenName = "SignUp - User Details",
            contentType = "",
            examCategory = "",
            eventAction = "SU_Existing_User_SignIn_Click",
            eventName = "Sign_Up"
        )
    }

    fun trackSignUpMobileGoalBackClick(category: String, eventLabel: String) {
        // The when has no else branch, so any category other than the three listed sends empty
        // feature and screen names. For example, "Select_Goal" yields "SignUp - Goal Selection"
        // for both, while "Other" yields "" for both.
        var featureName = ""
        var screenName = ""
        when (category) {
            "Select_Language" -> {
                featureName = signUpLangSelectionFeatureName
                screenName = signUpLangSelectionScreenName
            }
            "Select_Exam" -> {
                featureName = signUpExamSelectionFeatureName
                screenName = signUpExamSelectionScreenName
            }
            "Select_Goal" -> {
                featureName = signUpGoalSelectionFeatureName
                screenName = signUpGoalSelectionScreenName
            }
        }
        sendSignUpEvents(
            featureName = featureName,
            screenName = screenName,
            category = category,
            eventLabel = eventLabel,
            contentType = "",
            examCategory = "",
            eventAction = "GS_Back_Click"
        )
    }

    /**
     * Like the field-type trackers, this method depends on the sendSignUpEvents defaults, but it
     * returns the sent EventParams.
     */
    fun trackSignUpMobileInputName(): EventParams {
        return sendSignUpEvents(
            category = "Sign_Up",
            eventLabel = "Enter Name",
            contentType = "",
            examCategory = "",
            eventAction = "SU_Input_Name"
        )
    }

    /**
     * The feature and screen are literals that match the initial text of the account-verification
     * vars, so reassigning those vars does not affect this event the way it affects the OTP input,
     * proceed and resend trackers.
     */
    fun trackSignUpMobileOtpBackClick(eventLabel: String, accountId: String): EventParams {
        return sendSignUpEvents(
            "SignUp - Account Verification",
            "SignUp - Account Verification",
            "Sign_Up",
            eventLabel,
            "",
            "",
            "SU_OTP_Verification_Back_Click",
            accountId = accountId
        )
    }

    fun trackSignUpMobileOtpInput(eventLabel: String, accountId: String) {
        // Calling toString() on a String returns the same text, so the label is sent unchanged.
        sendSignUpEvents(
            signUpAccountVerificationFeatureName,
            signUpAccountVerificationScreenName,
            "Sign_Up",
            eventLabel.toString(),
            "",
            "",
            "SU_Input_OTP",
            accountId = accountId
        )
    }

    fun trackSignUpMobileOtpProceedClick(eventLabel: String, accountId: String) {
        sendSignUpEvents(
            signUpAccountVerificationFeatureName,
            signUpAccountVerificationScreenName,
            "Sign_Up",
            eventLabel.toString(),
            "",
            "",
            "SU_OTP_Proceed_Click",
            accountId = accountId
        )
    }

    fun trackSignUpMobilePasswordFieldType() {
        sendSignUpEvents(
            category = "Sign_Up",
            eventLabel = "Enter Password",
            contentType = "",
            examCategory = "",
            eventAction = "SU_Input_Password"
        )
    }

    fun trackSignUpMobileProceedToSignUp(): EventParams {
        return sendSignUpEvents(
            category = "Sign_Up",
            eventLabel = "Proceed To Sign Up",
            contentType = "",
            examCategory = "",
            eventAction = "SU_Sign_Up_Proceed_Click"
        )
    }

    /**
     * eventLabel has a default but accountId follows it without one, so a caller wanting the
     * "Mobile" default must pass accountId by name.
     */
    fun trackSignUpMobileReSendOtpClick(eventLabel: String = "Mobile", accountId: String) {
        sendSignUpEvents(
            signUpAccountVerificationFeatureName,
            signUpAccountVerificationScreenName,
            "Sign_Up",
            eventLabel.toString(),
            "",
            "",
            "SU_Resend_OTP_Click",
            accountId = accountId
        )
    }

    /**
     * This forwards optional search details to sendSignUpEvents and returns the sent instance. The
     * selected goal becomes the label under the "Select_Exam" category.
     */
    fun trackSignUpMobileSelectExamClick(
        selectedGoal: String,
        searchSource: String? = null,
        searchTerm: String? = null
    ): EventParams {
        val eventParams = sendSignUpEvents(
            signUpExamSelectionFeatureName,
            signUpExamSelectionScreenName,
            "Select_Exam",
            selectedGoal,
            "",
            "",
            "GS_Select_Exam_Click",
            searchSource = searchSource,
            searchTerm = searchTerm
        )
        return eventParams
    }

    fun trackSignUpWhatsAppOptIn() {
        // The category is "Whatsapp_Recommendations_Opt_In", which therefore also becomes the sent
        // eventName. The label repeats the feature-name text, and the screen is the sign-up
        // user-details screen var.
        sendSignUpEvents(
            whatsappRecommendationsFeatureName,
            signUpUserDetailsScreenName,
            "Whatsapp_Recommendations_Opt_In",
            "Opt In For Whatsapp Recommendations",
            "",
            "",
            "SU_Whatsapp_Recommendations_Opt_In",
            "Whatsapp_Recommendations_Opt_In",
            moduleName = signUpModuleName
        )
    }

    /**
     * No label is available here, so both the label and the title are sent as empty strings.
     */
    fun trackSkipOnBoardingVideoClick() {
        val eventParams = EventParams()
        eventParams.feature_name = onBoardingVideoFeatureName
        eventParams.screen_name = onBoardingVideoScreenName
        eventParams.eventName = onBoardingVideoEventName
        eventParams.eventGTMCategory = onBoardingVideoCategory
        eventParams.event_label = ""
        eventParams.title = eventParams.event_label
        // This overwrites the eventName set from onBoardingVideoEventName with the category. Both
        // vars start as "Onboarding_Video", so the result differs only if one of them is
        // reassigned.
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.moduleName = onBoardingVideoModuleName
        eventParams.examCategory = ""

        eventParams.commonClickEventSendApi(eventParams, "LS_Skip_Onboarding_Video", false)
    }

    fun trackTermsAndConditionLandingScreenClick() {

        val eventParams = EventParams()
        eventParams.user_id = "guest"
        eventParams.eventGTMCategory = "Terms_Of_Service"
        eventParams.event_label = "Product Landing Screen"
        eventParams.title = eventParams.event_label
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.moduleName = "Landing"
        eventParams.examCategory = ""
        eventParams.feature_name = "Terms And Conditions"
        eventParams.screen_name = "Product Landing Screen"
        // This is the only method here that sets eventCategory, copying the GTM category
        // "Terms_Of_Service".
        eventParams.eventCategory = eventParams.eventGTMCategory

        eventParams.commonClickEventSendApi(eventParams, "LS_Read_TOS_Click")
    }

    /**
     * The three terms trackers share the action "LS_Read_TOS_Click" but differ in category, label,
     * feature, screen and module. Here everything is set to sign-in values with a guest user.
     */
    fun trackTermsAndConditionSignInUpClick() {

        val eventParams = EventParams()
        eventParams.user_id = "guest"
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = signInUserDetailsFeatureName
        eventParams.title = eventParams.event_label
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.feature_name = signInFeatureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = signInUserDetailsFeatureName
        eventParams.moduleName = signInFeatureName
        eventParams.examCategory = ""
        eventParams.commonClickEventSendApi(eventParams, "LS_Read_TOS_Click")
    }

    fun trackTermsAndConditionSignUpClick() {

        val eventParams = EventParams()
        eventParams.user_id = "guest"
        eventParams.eventGTMCategory = "Sign_Up"
        // Because of toString(), the label is the current value of the sign-up user-details screen
        // var, which is also used as screen_name two lines below.
        eventParams.event_label = signUpUserDetailsScreenName.toString()
        eventParams.title = eventParams.event_label
        eventParams.eventName = eventParams.eventGTMCategory
        eventParams.feature_name = signUpFeatureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = signUpUserDetailsScreenName
        eventParams.moduleName = signUpModuleName
        eventParams.examCategory = ""
        eventParams.commonClickEventSendApi(eventParams, "LS_Read_TOS_Click")
    }
}
